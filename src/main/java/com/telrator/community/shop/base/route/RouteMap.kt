/*
 * Builds explicit Intents for the location search and city picker screens.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import io.bridge.appPackageName

/**
 * isNeedUpload is always put, so the receiving screen never falls back to its default value.
 */
fun intentSearchLocationActivity(isNeedUpload: Boolean): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.map.view.SearchLocationActivity")
            .putExtra("isNeedUpload", isNeedUpload)
}

fun intentCityPickerActivity(): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.map.view.CityPickerActivity")
}
