/*
 * Login and WeChat-binding purpose codes, kept as strings, not ints.
 */
package com.telrator.community.shop.base.util

object EmsCode {
    /**
     * 登录
     */
    const val LOGIN = "3"
    
    /**
     * 绑定微信
     */
    const val BIND_WX = "4"
}
