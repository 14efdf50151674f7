/*
 * Holds a product price response. The id is required, while type and price may be null.
 */
package com.telrator.community.shop.vip.entity

data class ProductPriceEntity(
    val id : String,
    val type : String?,
    val price : String?
)
