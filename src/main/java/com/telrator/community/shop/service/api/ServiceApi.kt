/*
 * Declares the Retrofit endpoints for a merchant's services: listing, lookups, publishing,
 * deleting, opening, details, binding and a staff member's services. Paged listings and the staff
 * list suspend and return the body directly, while the other calls return a Flow for the caller to
 * collect.
 */
package com.telrator.community.shop.service.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.service.entity.EmployeeServiceEntity
import com.telrator.community.shop.service.entity.MatchedServiceEntity
import com.telrator.community.shop.service.entity.ServiceCategoryEntity
import com.telrator.community.shop.service.entity.ServiceDetailsEntity
import com.telrator.community.shop.service.entity.ServiceManageEntity
import com.telrator.community.shop.service.entity.ServiceOptionEntity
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
 * Omitted arguments are still sent: details default to type 2 at coordinates 0.0, 0.0, and binding
 * to type 1. The unbind path starts with a slash, so Retrofit resolves it from the host root, not
 * under the base URL's path.
 */
interface ServiceApi {
    /**
     * The Page body is returned as is, so a failed HTTP status is thrown from the suspend call.
     */
    @GET("merchant/service/info")
    suspend fun serviceManage(
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int
    ): Page<ServiceManageEntity>

    /**
     * The id is appended with no separator, so id 7 requests service/option7; the category, delete
     * and open paths work the same way.
     */
    @GET("service/option{id}")
    fun serviceOption(@Path("id") id: String): Flow<List<ServiceOptionEntity>>

    @GET("service/category{id}")
    fun serviceCategory(@Path("id") id: String): Flow<List<ServiceCategoryEntity>>

    // 发布服务
    @POST("merchant/publish/service/info")
    fun publishService(@Body body: RequestBody): Flow<Empty>

    @POST("delMerchantServiceInfo{id}")
    fun deleteService(@Path("id") id: String): Flow<Empty>

    @POST("merchantServiceOpen{id}")
    fun openService(@Path("id") id: String): Flow<Empty>

    // 服务详情
    @GET("detail/service/info")
    fun serviceDetails(
        @Query("id") id: String,
        @Query("type") type: String = "2",
        @Query("latitude") latitude: Double = 0.0,
        @Query("longitude") longitude: Double = 0.0
    ): Flow<ServiceDetailsEntity?>

    @GET("associationUserServiceInfo")
    suspend fun matchedServiceList(
        @Query("associationStatus") associationStatus: String,
        @Query("type") type: String,
        @Query("current") current: Int,
        @Query("pageSize") pageSize: Int,
        @Query("industryId") industryId: String,
    ): Page<MatchedServiceEntity>

    // 绑定服务
    @FormUrlEncoded
    @POST("associationService")
    fun bindService(
        @Field("merchantServiceId") merchantServiceId: String,
        @Field("serviceId") serviceId: String,
        @Field("type") type: String = "1"
    ): Flow<Empty>

    // 取消关联
    @FormUrlEncoded
    @POST("/remove/associationService")
    fun unbindService(
        @Field("id") id: String
    ): Flow<Empty>

    // 服务接单
    @FormUrlEncoded
    @POST("isAcceptService{id}")
    fun actionService(
        @Path("id") id: String,
        @Field("value") value: String
    ): Flow<Empty>

    /**
     * The staff id goes in the query string, not the path.
     */
    @GET("my/staff/detail")
    suspend fun employeeServiceList(@Query("id") id: String): List<EmployeeServiceEntity>
}
