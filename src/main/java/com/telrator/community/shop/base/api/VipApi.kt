/*
 * getVipInfo GETs an absolute path: the leading slash replaces any base-URL path segments.
 */
package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.entity.VipInfoEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface VipApi {
    //查询vip
    @GET("/getExpirationTime3")
    fun getVipInfo(): Flow<VipInfoEntity>
}
