/*
 * Declares the Retrofit endpoints for publishing, fetching by id, deleting and listing one's own
 * dynamics, and exposes a single lazily created client built from the shared retrofit instance.
 */
package com.telrator.community.shop.dynamic.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.base.http.retrofit
import com.telrator.community.shop.dynamic.entity.DynamicEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Three calls return a Flow, while getDynamicList is a suspend function returning a Page, so it
 * must be called from a coroutine.
 */
interface DynamicApi {

    /*
    * 发布动态
    * */
    @POST("publish/activity/info")
    fun publishDynamic(
        @Body body: RequestBody
    ): Flow<Empty>

    /*
    * 根据动态id获取动态详情
    * */
    @GET("detail/activity/info")
    fun dynamicDetail(@Query("id") id: String): Flow<DynamicEntity>

    /*
    * 根据id删除动态
    * */
    @POST("del/activity/info{id}")
    fun deleteDynamic(@Path("id") id: String): Flow<Empty>

    /*
    * 获取自己的动态
    * */
    @GET("list/my/activity")
    suspend fun getDynamicList(@Query("current") current: Int, @Query("pageSize") pageSize: Int): Page<DynamicEntity>

}

/**
 * Created on first access and reused for every later call.
 */
val dynamicApi by lazy { retrofit.create(DynamicApi::class.java) }
