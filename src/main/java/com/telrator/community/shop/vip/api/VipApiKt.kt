/*
 * Lazily creates one VipApi implementation from the shared retrofit instance on first access.
 */
package com.telrator.community.shop.vip.api

import com.telrator.community.shop.base.http.retrofit

val vipApi: VipApi by lazy {
    retrofit.create(VipApi::class.java)
}
