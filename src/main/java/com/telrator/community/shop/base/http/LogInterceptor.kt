/*
 * Runs on every outgoing request: it copies the request, adds the stored token as an Authorization
 * header when one exists, logs the final URL, and passes the request down the OkHttp chain.
 */
package com.telrator.community.shop.base.http

import android.util.Log

import com.telrator.community.shop.base.util.SP

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addTokenToHead(chain.request())
        Log.e("1234", "request->url = ${request.url()}")
        return chain.proceed(request)
    }

    private fun addTokenToHead(original: Request): Request {
        val builder = original.newBuilder()
        val token = SP.get().token
        // A null or empty token leaves the header off, so requests sent before a token is stored
        // go out without it.
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", token)
        }
        return builder.build()
    }
}
