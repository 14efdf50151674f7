/*
 * Builds and at once shows a confirm dialog from base_dialog_tip: a message, an optional cancel
 * button and a submit button. A null or empty cancelText hides the cancel button. Submit always
 * runs block, and dismisses first unless isDismissWhenSubmitClick is false.
 */
package com.telrator.community.shop.base.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.telrator.community.shop.base.R
import kotlin.math.roundToInt

fun Context.tipDialog(
    text: String,
    cancelText: String? = "取消",
    submitText: String = "确定",
    isDismissWhenSubmitClick: Boolean = true,
    onCancel: (() -> Unit)? = null,
    block: () -> Unit
) {
    Dialog(this)
        .apply {
            setContentView(R.layout.base_dialog_tip)
            io.bridge.transparentBackgroundDrawable(this)
            // Falls back to fresh LayoutParams if the window has none. Dims the screen behind at
            // 0.3 and sets the width to 80% of screenWidth, e.g. 1080 gives 864.
            window?.attributes = (window?.attributes ?: WindowManager.LayoutParams()).apply {
                dimAmount = 0.3f
                width = (io.bridge.screenWidth * 0.8f).roundToInt()
            }
            // 内容
            findViewById<TextView>(R.id.tv_content).text = text
            // 取消按钮
            findViewById<TextView>(R.id.tv_cancel)
                .apply {
                    // onCancel only runs from this button. A back press or an outside tap closes
                    // the dialog without calling it.
                    if (cancelText.isNullOrEmpty()) {
                        visibility = View.GONE
                    } else {
                        this.text = cancelText
                        setOnClickListener {
                            dismiss()
                            onCancel?.invoke()
                        }
                    }
                }
            // 确定按钮
            findViewById<TextView>(R.id.tv_submit).apply {
                this.text = submitText
                setOnClickListener {
                    // When false, the dialog stays open and block runs again on every tap.
                    if (isDismissWhenSubmitClick) {
                        dismiss()
                    }
                    block()
                }
            }
        }
        .show()
}

/**
 * Shorthand that keeps the default button texts and dismissal; onConfirm becomes block.
 */
fun Context.tipDialog(text: String, onConfirm: () -> Unit) = tipDialog(text, block = onConfirm)
