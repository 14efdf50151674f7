/*
 * Login response carrying a token that may be null.
 */
package com.telrator.community.shop.login.entity

data class LoginEntity(val token: String?)
