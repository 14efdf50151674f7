/*
 * Declares Retrofit endpoints for VIP payment, invite-code lookup and product pricing, each
 * returned as a Flow. Both payment calls post to the same "pay" path and differ only in the
 * response type.
 */
package com.telrator.community.shop.vip.api

import com.telrator.community.shop.vip.entity.ProductPriceEntity
import com.telrator.community.shop.vip.entity.UserInfoEntity
import com.telrator.community.shop.vip.entity.WxPayEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VipApi {

    /**
     * 微信支付
     */
    @POST("pay")
    fun wxPay(@Body body: RequestBody): Flow<WxPayEntity>

    /**
     * 支付宝支付
     */
    @POST("pay")
    fun zfbPay(@Body body: RequestBody): Flow<String>

    /**
     * 根据邀请码获取代理人名称
     */
    @GET("getServiceProviderNameByCode{code}")
    fun getBindNameByCode(@Path("code") code: String): Flow<UserInfoEntity>


    /**
     * The id is appended directly after the path text with no separator, so id 3 gives
     * getProductPrice3. The invite-code lookup uses the same pattern.
     */
    @GET("getProductPrice{id}")
    fun getProductPrice(
        @Path("id") id: Int,
    ): Flow<ProductPriceEntity>



}
