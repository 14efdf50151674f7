/*
 * Exposes one lazily created Retrofit implementation of ExamineApi, built on first access.
 */
package com.telrator.community.shop.shop.api

import com.telrator.community.shop.base.http.retrofit

val shopApi: ExamineApi by lazy { retrofit.create(ExamineApi::class.java) }
