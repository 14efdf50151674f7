/*
 * Creates one OrderApi from the shared retrofit instance on first access, then reuses it.
 */
package com.telrator.community.shop.order.api

import com.telrator.community.shop.base.http.retrofit

val orderApi: OrderApi by lazy {
    retrofit.create(OrderApi::class.java)
}
