/*
 * Builds one shared Retrofit client from the current endpoint path, with fixed timeouts, the token
 * interceptor, the converter and the Flow call adapter, and creates API interfaces from it.
 */
package com.telrator.community.shop.base.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@PublishedApi
internal val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(httpUrl.path)
        .client(OkHttpClient().newBuilder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(LogInterceptor())
                .build())
        .addConverterFactory(ConverterFactory.create())
        .addCallAdapterFactory(FlowCallAdapterFactory.create())
        .build()

public inline fun <reified T : Any> createApi(): T = retrofit.create(T::class.java)
