/*
 * WeChat login response with a token and a unionId, both nullable.
 */
package com.telrator.community.shop.login.entity

data class LoginWxEntity(val token: String?, val unionId: String?)
