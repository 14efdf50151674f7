/*
 * Builds explicit Intents, by class name in the app package, for the LoginActivity and
 * BindWxActivity screens.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import io.bridge.appPackageName

fun intentLoginActivity(): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.login.view.LoginActivity")
}

fun intentBindWxActivity(): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.login.view.BindWxActivity")
}
