/*
 * Retrofit service: mineShop requests get/shop and delivers a ShopEntity through a Flow.
 */
package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.entity.ShopEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface ShopApi {
    //获取店铺信息
    @GET("get/shop")
    fun mineShop(): Flow<ShopEntity>
}
