/*
 * Retrofit endpoint that posts a location body built by the caller. The Flow return type needs a
 * call adapter for Flow on the Retrofit instance.
 */
package com.telrator.community.shop.map.api

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface MapApi {
    /**
     * 上传位置信息
     */
    @POST("location/upload")
    fun uploadLocation(
        @Body
        params: RequestBody
    ): Flow<String?>
}
