/*
 * Carries a shop record in which every property is a nullable string except id, which must always
 * be given.
 */
package com.telrator.community.shop.base.entity

/**
 * The data class derives equality, hashing and copy from all sixteen properties.
 */
data class ShopEntity(
    val businessLicenseImage: String?,
    val checkStatus: String?,
    val checkTime: String?,
    val createDate: String?,
    val errorMsg: String?,
    val id: String,
    val industryId: String?,
    val locationId: String?,
    val logo: String?,
    val merchantId: String?,
    val shopAddress: String?,
    val shopName: String?,
    val shopStatus: String?,
    val updateDate: String?,
    val industryName: String?,
    val snippet: String?,
)
