/*
 * Builds shop screens by class name rather than by direct reference. Fragments are created by
 * reflection with Class.forName and newInstance. Activities are reached through explicit Intents
 * whose component is appPackageName plus a fully qualified class name. Callers start the returned
 * Intents themselves; only addShopStateFragment commits anything.
 */
package com.telrator.community.shop.base.route

import android.content.ComponentName
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.bridge.appPackageName

/**
 * 将商户状态fragment添加进activity
 */
fun FragmentActivity.addShopStateFragment() {
    // Adds the fragment with no container view, under the tag shopStateFragment. Each call adds a
    // new instance. commit() only schedules the transaction, so the fragment is attached later.
    supportFragmentManager.beginTransaction()
        .add(shopStateFragment(), "shopStateFragment").commit()
}

/**
 * 商户状态
 */
fun shopStateFragment(): Fragment {
    // newInstance needs a public no-argument constructor. A missing class or constructor throws at
    // runtime, and the cast fails if the class is not a Fragment.
    return Class.forName("com.telrator.community.shop.shop.view.ShopStateFragment").newInstance() as Fragment
}

/**
 * 我的商户
 */
@Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
fun mineShopFragment(): Fragment {
    // Created by the same reflection path, with a fresh instance on every call.
    return Class.forName("com.telrator.community.shop.shop.view.MineShopFragment").newInstance() as Fragment
}

/**
 * 创建商户
 */
fun intentCreateShopActivity(detail: String? = null) =
    Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.shop.view.CreateShopActivity")).apply {
        // The detail extra is only added when non-null, so with the default the target sees no
        // such key.
        detail?.let { putExtra("detail", it) }
    }

/**
 * 创建商户 结果
 */
fun intentCreateShopResultActivity() =
    Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.shop.view.CreateShopResultActivity"))

/**
 * 商户类型选择
 */
fun intentShopBusinessTypeActivity(isOpen: Boolean, isVip: Boolean) =
    Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.shop.view.ShopBusinessTypeActivity")).apply {
        // isOpen and isVip are always set under these exact keys, which the target activity has to
        // read by the same names.
        putExtra("isOpen", isOpen)
        putExtra("isVip", isVip)
    }

/**
 * 商户行业选择
 */
fun intentShopIndustryActivity() =
    Intent().setComponent(ComponentName(appPackageName, "com.telrator.community.shop.shop.view.ShopIndustryActivity"))
