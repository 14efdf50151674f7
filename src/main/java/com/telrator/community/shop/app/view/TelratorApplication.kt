/*
 * Runs registerBridge, then SP.init with this application, before any activity is created.
 */
package com.telrator.community.shop.app.view

import android.app.Application
import com.telrator.community.shop.base.util.SP
import io.bridge.registerBridge

class TelratorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        registerBridge()
        SP.init(this)
    }
}
