/*
 * Builds the main screen Intent through a ComponentName. It sets no extras or flags, so callers
 * add any they need.
 */
package com.telrator.community.shop.base.route

import android.content.ComponentName
import android.content.Intent

import io.bridge.appPackageName

fun intentMainActivity(): Intent {
    return Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.main.view.MainActivity"))
}
