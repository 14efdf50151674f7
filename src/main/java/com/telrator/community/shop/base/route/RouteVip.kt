package com.telrator.community.shop.base.route

import android.content.ComponentName
import android.content.Intent
import io.bridge.appPackageName

/**
 * 开通会员
 */
fun intentOpenVipActivity() =
    Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.vip.view.OpenVipActivity"))
