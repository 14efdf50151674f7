/*
 * Builds explicit Intents, by class name, for the dynamic publish and list screens.
 */
package com.telrator.community.shop.base.route

import android.content.Intent

import io.bridge.appPackageName

/**
 * With the default null id, the "id" key is left out, so hasExtra can tell the two cases apart.
 */
fun intentPublishDynamicActivity(id: String? = null) :Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.dynamic.view.PublishDynamicActivity").also {
        id?.let { id->
            it.putExtra("id", id)
        }
    }
}

fun intentDynamicListActivity(isOpen: Boolean): Intent {
    return Intent().setClassName(appPackageName ,"com.telrator.community.shop.dynamic.view.DynamicListActivity")
            .putExtra("isOpen", isOpen)
}
