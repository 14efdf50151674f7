/*
 * Declares the HTTP endpoints for a shop's staff: a paged staff query and a form-encoded POST.
 * Callers share one lazily created Retrofit proxy.
 */
package com.telrator.community.shop.employee.api

import com.telrator.community.shop.base.entity.Empty
import com.telrator.community.shop.base.entity.Page
import com.telrator.community.shop.base.http.retrofit
import com.telrator.community.shop.employee.entity.EmployeeEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.create
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Built on first access from the shared retrofit instance, so every caller reuses one proxy.
 */
val employeeApi by lazy {
    retrofit.create<EmployeeApi>()
}

interface EmployeeApi {

    @GET("my/staff")
    suspend fun shopEmployeeList(
        @Query("current") current: Int, @Query("pageSize") pageSize: Int,
        @Query("serviceId") serviceId: String
    ): Page<EmployeeEntity>

    @FormUrlEncoded
    @POST("addServiceProvider{id}")
    fun addServiceProvider(
        @Path("id") id: String,
        @Field("serviceUserId") serviceUserId: String
    ): Flow<Empty>
}
