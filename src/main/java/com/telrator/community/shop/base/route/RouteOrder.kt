/*
 * Routes to order screens: Intents carry service or order identifiers as string extras, and the
 * order fragments are created by reflection through their no-argument constructors.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import androidx.fragment.app.Fragment

import io.bridge.appPackageName

fun intentServiceOrderActivity(serviceId: String): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.order.view.ServiceOrderActivity")
            .putExtra("serviceId", serviceId)
}

fun orderFragment() = Class.forName("com.telrator.community.shop.order.view.OrderFragment")
        .newInstance() as Fragment

fun orderTypeFragment() = Class.forName("com.telrator.community.shop.order.view.OrderTypeFragment")
        .newInstance() as Fragment

/**
 * Both id and type are required strings and are always sent under their own names.
 */
fun intentOrderCodeActivity(id: String, type: String): Intent {
    return Intent().setClassName(appPackageName, "com.telrator.community.shop.order.view.OrderCodeActivity")
            .putExtra("id", id)
            .putExtra("type", type)
}
