/*
 * Lazily creates a single MessageApi from the shared retrofit client.
 */
@file:JvmName("MessageApiKt")

package com.telrator.community.shop.message.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val messageApi by lazy { retrofit.create<MessageApi>() }
