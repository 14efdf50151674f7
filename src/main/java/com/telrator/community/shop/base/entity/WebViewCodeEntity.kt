/*
 * Holds an entry in which id, code, name, type and content are required and only icon may be null.
 */
package com.telrator.community.shop.base.entity

data class WebViewCodeEntity(
    val id: String,
    val icon: String?,
    val code: String,
    val name: String,
    val type: String,
    val content: String
)
