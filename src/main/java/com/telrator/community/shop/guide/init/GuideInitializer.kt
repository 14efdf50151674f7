/*
 * Registers WXHelper, ZfbHelper and MapHelper and sets ZXingLibrary's display options when
 * androidx.startup runs at app launch. The empty dependency list means no other initializer has to
 * run first.
 */
package com.telrator.community.shop.guide.init

import android.content.Context
import androidx.startup.Initializer
import com.telrator.community.shop.map.MapHelper
import com.telrator.community.shop.wx.WXHelper
import com.telrator.community.shop.zfb.ZfbHelper
import com.uuzuche.lib_zxing.activity.ZXingLibrary

class GuideInitializer:Initializer<Unit> {
    override fun create(context: Context) {
        WXHelper.register(context)
        ZfbHelper.register()
        MapHelper.register(context = context)
        ZXingLibrary.initDisplayOpinion(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

}
