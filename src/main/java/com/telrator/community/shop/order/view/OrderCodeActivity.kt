/*
 * Shows a scannable code for one order on a white card with rounded corners. The "id" and "type"
 * intent extras go into a nested JSON object, which CodeUtils turns into a square bitmap for
 * ivCode. All the work happens in initView.
 */
package com.telrator.community.shop.order.view

import android.graphics.Color
import com.google.gson.JsonObject
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.order.databinding.ActivityOrderCodeBinding
import com.uuzuche.lib_zxing.activity.CodeUtils
import io.bridge.ShapeDrawableBuilder
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.statusBarPadding
import io.bridge.toPx

class OrderCodeActivity : BaseActivity<ActivityOrderCodeBinding>() {

    /**
     * Read lazily from the launching intent, so the value is null when the extra is missing.
     */
    private val id by lazy {
        intent.getStringExtra("id")
    }

    private val type by lazy {
        intent.getStringExtra("type")
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.llCode.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(11f.toPx())
        }.build()
        // Example payload: {"type":"order","json":{"id":"42","type":"1"}}. The outer type is
        // always "order" and the inner type is the extra. A null id or type is written by Gson as
        // JSON null.
        val codeJson = JsonObject().apply {
            addProperty("type", "order")
            add("json", JsonObject().apply {
                addProperty("id", id)
                addProperty("type", type)
            })
        }
        // 214 is turned into pixels and rounded, so the bitmap keeps the same on-screen size on
        // any density. The null last argument means no logo is drawn on the code.
        binding.ivCode.setImageBitmap(
            CodeUtils.createImage(
                codeJson.toString(), 214.roundToPx(), 214.roundToPx(), null
            )
        )
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun init() {

    }

}
