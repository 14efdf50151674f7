/*
 * Eagerly creates one UpgradeApi from retrofit when UpgradeApiKt loads.
 */
@file:JvmName("UpgradeApiKt")

package com.telrator.community.shop.base.api

import com.telrator.community.shop.base.http.retrofit
import retrofit2.create

val upgradeApi: UpgradeApi = retrofit.create()
