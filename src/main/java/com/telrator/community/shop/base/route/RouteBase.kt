/*
 * Builds an explicit Intent for the scan screen, named by its class in the app package.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import io.bridge.appPackageName

fun intentScanActivity(): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.base.view.ScanActivity")
}
