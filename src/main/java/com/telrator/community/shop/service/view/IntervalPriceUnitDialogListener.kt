/*
 * Opens a bottom-anchored dialog listing the price units for the fragment's industryId, and
 * ignores repeat clicks that come within interval ms. Each row gets its own
 * PriceUnitItemClickListener, which writes the chosen unit back into the fragment and dismisses
 * the same dialog. The shared old timestamp throttles opening the dialog, while every row
 * throttles its own clicks with a separate timestamp.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.telrator.community.shop.service.databinding.DialogServicePriceUnitBinding
import io.bridge.ShapeDrawableBuilder
import io.bridge.roundToPx
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable
import kotlin.jvm.internal.Ref

class IntervalPriceUnitDialogListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val fragment: PublishServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // For example, with interval 500 and the last accepted click at 1000, a click at 1400 is
        // dropped and one at 1600 opens the dialog.
        if (now - old.element <= interval) {
            return
        }
        // The time is stamped only after the check passes, so dropped clicks do not push the quiet
        // period further out.
        old.element = now
        // A fresh dialog and binding are built on every accepted click, so rows from an earlier
        // opening are never reused.
        val dialog = Dialog(fragment.requireContext(), 0)
        // The binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
        val inflate = DialogServicePriceUnitBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // With a null parent and attach set to false, the root is attached only by setContentView
        // below.
        val binding = (inflate.invoke(null, dialog.layoutInflater, null, false) as DialogServicePriceUnitBinding).apply {
            dialog.setContentView(root)
            dialog.transparentBackgroundDrawable()
            // Anchors the dialog to the bottom at full width, with its height wrapping the rows.
            dialog.window?.attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // White background with only the top corners rounded, which fits a sheet sitting on
            // the bottom edge.
            root.background = ShapeDrawableBuilder().apply {
                color(Color.WHITE)
                cornerRadii(topLeft = 15f.toPx(), topRight = 15f.toPx())
            }.build()
        }
        // One row plus a divider line for each price unit of the industry
        for (priceUnit in HousekeepingUtils.getPriceUnitById(fragment.industryId)) {
            val textView = TextView(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, 15.roundToPx(), 0, 15.roundToPx())
                setTextColor(Color.parseColor("#000000"))
                text = priceUnit
                textSize = 15f
                gravity = Gravity.CENTER
            }
            // Each row gets a new timestamp, so rows throttle their own clicks at 500 ms
            // independently of one another.
            val old = Ref.LongRef()
            val interval = 500L
            val clickListener = PriceUnitItemClickListener(old, interval, dialog, fragment, priceUnit)
            textView.setOnClickListener(clickListener)
            binding.root.addView(textView)
            val line = View(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.roundToPx()
                )
                setBackgroundColor(Color.parseColor("#E4E6E9"))
            }
            binding.root.addView(line)
        }
        // Rows are added before show, so the dialog opens fully built; an empty unit list simply
        // adds no rows.
        dialog.show()
    }
}
