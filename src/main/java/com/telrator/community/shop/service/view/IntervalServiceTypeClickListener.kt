/*
 * Opens the bottom service type dialog on a throttled click and wires its three options to the
 * listeners that set the fragment's service type. Every option listener receives this same dialog
 * so it can dismiss it after writing the label and code. Clicks within interval ms of the last
 * accepted one return early and leave the timestamp unchanged.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.telrator.community.shop.service.databinding.DialogServiceTypeBinding
import io.bridge.ShapeDrawableBuilder
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable
import kotlin.jvm.internal.Ref

class IntervalServiceTypeClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val fragment: PublishServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - old.element <= interval) {
            return
        }
        old.element = now
        // A new dialog is created on each accepted click, and new listeners are attached to it.
        val dialog = Dialog(fragment.requireContext(), 0)
        // The binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val inflate = DialogServiceTypeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        val binding = (inflate.invoke(null, dialog.layoutInflater, null, false) as DialogServiceTypeBinding).apply {
            dialog.setContentView(root)
            dialog.transparentBackgroundDrawable()
            // Only width and gravity are set here, so the height stays as the existing window
            // attributes hold it.
            dialog.window?.attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.BOTTOM
            }
            root.background = ShapeDrawableBuilder().apply {
                color(Color.WHITE)
                cornerRadii(topLeft = 15f.toPx(), topRight = 15f.toPx())
            }.build()
            // Mapping: tvCall stores "0", tvHome stores "1" and tvAll stores "-1".
            tvCall.setOnClickListener(DoorServiceTypeListener(fragment, dialog))
            tvHome.setOnClickListener(HomeServiceTypeListener(fragment, dialog))
            tvAll.setOnClickListener(DoorAndHomeServiceTypeListener(fragment, dialog))
        }
        dialog.show()
    }
}
