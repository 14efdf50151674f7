package com.telrator.community.shop.app.view

import android.app.Application
import com.telrator.community.shop.base.util.SP

class TelratorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity starts, so SP is initialised first.
        SP.init(this)
    }
}
