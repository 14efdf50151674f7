/*
 * Declares the Retrofit endpoints for merchant orders. orderList is a suspend call that returns
 * one Page of orders filtered by type and serviceId and paged by current and pageSize. orderAction
 * sends a value to accept or reject one order and returns its result as a Flow.
 */
package com.telrator.community.shop.order.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.order.entity.OrderEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * 获取商家订单列表
     */
    @GET("merchantOrder")
    suspend fun orderList(
        @Query("type") type: Int,
        @Query("serviceId") serviceId: String,
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): Page<OrderEntity>

    /**
     * 接收或拒绝订单
     */
    @POST("isAcceptOrder{id}")
    @FormUrlEncoded
    fun orderAction(@Path("id") id: String, @Field("value") value: Int): Flow<Empty>
}
