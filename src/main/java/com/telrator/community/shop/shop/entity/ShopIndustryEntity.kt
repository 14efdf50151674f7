package com.telrator.community.shop.shop.entity

/**
 * @description 行业
 */
data class ShopIndustryEntity(
    val id:String,
    val industryName:String
)
