/*
 * Declares the Retrofit endpoints for merchant messages: a suspending paged list fetch, plus
 * mark-read and delete-all calls declared as returning Flow.
 */
package com.telrator.community.shop.message.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.message.entity.MessageEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 消息接口
 */
interface MessageApi {

    /**
     * The page index and page size travel as the query parameters current and pageSize.
     */
    @GET("merchant/message/list")
    suspend fun messageList(@Query("current") current: Int, @Query("pageSize") pageSize: Int): Page<MessageEntity>

    /**
     * 设置消息已读
     */
    @FormUrlEncoded
    @POST("read/message")
    fun readMessage(@Field("idS") idS: String): Flow<Empty>

    /**
     * 清空消息
     */
    @POST("del/merchant/message")
    fun deleteAllMessage(): Flow<Empty>
}
