/*
 * Pairs an end date with an expiry flag, both kept as nullable strings.
 */
package com.telrator.community.shop.base.entity

data class VipInfoEntity(
    val endDate: String?,
    val isExpire: String?,
)
