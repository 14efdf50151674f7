/*
 * One UploadApi, created from retrofit when UploadApiKt first loads.
 */
@file:JvmName("UploadApiKt")

package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val uploadApi: UploadApi = retrofit.create()
