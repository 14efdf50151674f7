/*
 * Creates one shared LoginApi from the common retrofit instance, lazily on first access.
 */
package com.telrator.community.shop.login.api

import com.telrator.community.shop.base.http.retrofit

val loginApi: LoginApi by lazy {
    retrofit.create(LoginApi::class.java)
}
