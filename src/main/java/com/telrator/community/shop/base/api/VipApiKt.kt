/*
 * One VipApi, built from retrofit as soon as VipApiKt loads.
 */
@file:JvmName("VipApiKt")

package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val vipApi: VipApi = retrofit.create()
