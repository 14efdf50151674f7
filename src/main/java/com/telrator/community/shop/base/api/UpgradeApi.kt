/*
 * version GETs version/new followed by type with no separator; default type 2 gives version/new2.
 */
package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.entity.UpgradeEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

interface UpgradeApi {
    @GET("version/new{type}")
    fun version(@Path("type") type: Int = 2): Flow<UpgradeEntity>
}
