/*
 * Payment type codes. The same names carry different numbers in ProductPriceCode.
 */
package com.telrator.community.shop.base.util

object PayCode {
    const val VIP = 1
    const val MERCHANT_VIP = 2
    const val SERVICE = 3
}
