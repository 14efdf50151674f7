/*
 * Creates WebViewCodeApi lazily on first use; default lazy synchronizes creation.
 */
@file:JvmName("WebViewCodeApiKt")

package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val webViewCodeApi: WebViewCodeApi by lazy { retrofit.create() }
