/*
 * Builds one shared MapApi from the base retrofit on first access.
 */
@file:JvmName("MapApiKt")

package com.telrator.community.shop.map.api

import com.telrator.community.shop.base.http.retrofit

val mapApi: MapApi by lazy { retrofit.create(MapApi::class.java) }
