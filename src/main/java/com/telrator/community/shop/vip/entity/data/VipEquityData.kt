/*
 * Describes one membership benefit: an Int image plus three tip strings.
 */
package com.telrator.community.shop.vip.entity.data

data class VipEquityData(
    val image: Int,
    val tips1: String,
    val tips2: String,
    val tips3: String
)
