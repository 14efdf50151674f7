/*
 * Creates the shared ServiceApi from retrofit on first access only.
 */
@file:JvmName("ServiceApiKt")

package com.telrator.community.shop.service.api

import com.telrator.community.shop.base.http.retrofit

val serviceApi: ServiceApi by lazy {
    retrofit.create(ServiceApi::class.java)
}
