/*
 * getPact GETs get/pact with code as a URL-encoded query parameter, returning a WebViewCodeEntity
 * Flow.
 */
package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.entity.WebViewCodeEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query

interface WebViewCodeApi {

    @GET("get/pact")
    fun getPact(@Query("code") code: String): Flow<WebViewCodeEntity>

}
