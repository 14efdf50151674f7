/*
 * Server error codes for an expired token, a login elsewhere and a failed signature.
 */
package com.telrator.community.shop.base.util

object ServiceErrorCode {
    /**
     * token失效
     */
    const val TOKEN_FAILURE = 1011

    /**
     * 异地登录
     */
    const val OTHER_EQUIPMENT_LOGIN = 2000

    /**
     * 签名失败
     */
    const val SIGNATURE_FAILURE = 3000
}
