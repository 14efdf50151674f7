/*
 * Holds the nullable payment fields that the wxPay request returns and wxPayFlow emits.
 */
package com.telrator.community.shop.vip.entity

data class WxPayEntity(
    val appId: String?,
    val nonceStr: String?,
    val packageValue: String?,
    val partnerId: String?,
    val prepayId: String?,
    val sign: String?,
    val timeStamp: String?
)
