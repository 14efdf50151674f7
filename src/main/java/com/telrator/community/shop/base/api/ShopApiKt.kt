/*
 * Builds one ShopApi from shared retrofit when ShopApiKt first loads.
 */
@file:JvmName("ShopApiKt")

package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val shopApi: ShopApi = retrofit.create()
