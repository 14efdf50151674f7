/*
 * Loading dialog shared by several callers. show and dismiss are counted, so the window appears on
 * the first show and closes only when every show has been matched by a dismiss. The content is a
 * ProgressBar built in code, with a rounded black background and a rotating loading icon. onStart
 * makes the dialog transparent, non-dimming and non-cancelable.
 */
package com.telrator.community.shop.base.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.telrator.community.shop.base.R
import io.bridge.roundToPx
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable

/**
 * 按显示次数计数的加载对话框，只在首次显示和最后一次关闭时生效
 */

class UniqueLoading(context: Context) : Dialog(context) {
    
    /**
     * Outstanding show calls. E.g. show, show, dismiss leaves 1 and the dialog open; the second
     * dismiss brings it to 0 and closes it.
     */
    private var showCount = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProgressBar(context)
            .apply {
                background = GradientDrawable().apply {
                    setColor(Color.BLACK)
                    cornerRadius = 8f.toPx()
                }
                // The indeterminate ProgressBar animates this wrapper's level, which turns into
                // rotation of base_ic_loading.
                indeterminateDrawable = RotateDrawable().apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    drawable = ContextCompat.getDrawable(context, R.drawable.base_ic_loading)
                }
                val padding = 15.roundToPx()
                setPadding(padding, padding, padding, padding)
            }
            .let(::setContentView)
    }
    
    /**
     * Runs on every real show. Since the user cannot cancel, only the callers' dismiss calls close
     * the dialog and move the count.
     */
    override fun onStart() {
        super.onStart()
        transparentBackgroundDrawable(this)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes = (window?.attributes ?: WindowManager.LayoutParams()).apply {
            dimAmount = 0f
        }
    }
    
    /**
     * Only the change from 0 to 1 reaches the real show; later calls just count.
     */
    override fun show() {
        showCount += 1
        if (showCount == 1) {
            super.show()
        }
    }
    
    /**
     * Decrements on every call; the window closes only when the count returns to exactly 0.
     */
    override fun dismiss() {
        showCount -= 1
        if (showCount == 0) {
            super.dismiss()
        }
    }
}
