/*
 * Wraps a numeric error code from the service with its message, falling back to fixed text when
 * the message is null.
 */
package com.telrator.community.shop.base.http

class ErrorCodeException(val code: Int, msg: String?) : RuntimeException(msg ?: "service errorMsg ==null")
