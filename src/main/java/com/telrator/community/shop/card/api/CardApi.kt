/*
 * Declares the card endpoints for Retrofit and exposes one shared client. The reads are suspend
 * calls that page by current and pageSize and return a Page; the writes return Flow<Empty>, which
 * needs a Flow-capable call adapter on retrofit.
 */
package com.telrator.community.shop.card.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.base.http.retrofit
import com.telrator.community.shop.card.entity.CardEntity
import com.telrator.community.shop.card.entity.CardUsageRecordEntity
import com.telrator.community.shop.card.entity.CardUserListEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The pay-code path has no slash before its placeholder, so id 12 yields generatePaymentCode12; a
 * null cardJson is left out of the form.
 */
interface CardApi {

    /**
     * 显示我的卡列表。
     */
    @GET("myCard")
    suspend fun cardList(
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): Page<CardEntity>

    /**
     * 使用记录
     */
    @GET("cardDetail/tradeRecord")
    suspend fun cardUsageRecord(
        @Query("id") id: String,
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): Page<CardUsageRecordEntity>

    /**
     *  查看拥有此卡的人列表
     */
    @GET("cardDetail/userList")
    suspend fun cardUserList(
        @Query("id") id: String,
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): Page<CardUserListEntity>

    /**
     * 生成付款码
     */
    @POST("generatePaymentCode{id}")
    @FormUrlEncoded
    fun createPayCode(
        @Path("id") id: String,
        @Field("cardJsonInfo") cardJson: String?,
    ): Flow<Empty>

    /**
     * The caller builds the body, so its content type and encoding are chosen outside this call.
     */
    @POST("card/save")
    fun createCard(@Body body: RequestBody): Flow<Empty>
}

/**
 * Built from retrofit on first access, then reused.
 */
val cardApi: CardApi by lazy { retrofit.create(CardApi::class.java) }
