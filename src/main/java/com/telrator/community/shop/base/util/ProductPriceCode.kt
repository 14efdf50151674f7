/*
 * Price type codes. SERVICE is 2 and MERCHANT_VIP is 3, the reverse of PayCode.
 */
package com.telrator.community.shop.base.util

object ProductPriceCode {
    const val VIP = 1
    const val MERCHANT_VIP = 3
    const val SERVICE = 2
}
