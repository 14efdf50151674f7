/*
 * Helpers that open WebViewCodeActivity and pass a URL or code under the "code" extra, which the
 * activity reads.
 */
@file:JvmName("WebViewCodeActivityKt")

package com.telrator.community.shop.base.view

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

fun Context.startWebView(urlOrCode: String) {
    val intent = Intent(this, WebViewCodeActivity::class.java)
    intent.putExtra("code", urlOrCode)
    this.startActivity(intent)
}

/**
 * The Context extension compiles to the same JVM signature, so this overload needs a separate
 * name.
 */
@JvmName("startWebViewOf")
fun startWebView(context: Context, urlOrCode: String) = context.startWebView(urlOrCode)

fun Fragment.startWebView(urlOrCode: String) {
    // requireContext throws if the fragment is not attached.
    val intent = Intent(this.requireContext(), WebViewCodeActivity::class.java)
    intent.putExtra("code", urlOrCode)
    this.startActivity(intent)
}
