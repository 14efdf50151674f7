/*
 * Declares the login endpoints as Retrofit calls that return Flow. Three of them take a ready-made
 * request body, which the view models build as JSON, and the WeChat login posts a single form
 * field.
 */
package com.telrator.community.shop.login.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.login.entity.LoginEntity
import com.telrator.community.shop.login.entity.LoginWxEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi {
    @POST("merchant/login/mobile")
    fun loginMobile(
        @Body
        body: RequestBody
    ): Flow<LoginEntity>

    /**
     * Typed as Empty because callers only use the fact that it succeeded.
     */
    @POST("verify")
    fun verify(
        @Body
        body: RequestBody
    ): Flow<Empty>

    /**
     * Form-encoded, so the code goes out as a form field rather than a JSON body.
     */
    @FormUrlEncoded
    @POST("login/merchant/weChat")
    fun loginWechat(
        @Field("code")
        code: String
    ): Flow<LoginWxEntity>

    @POST("weChat/merchant/binding/phone")
    fun weChatBindPhone(
        @Body
        body: RequestBody
    ): Flow<LoginEntity>
}
