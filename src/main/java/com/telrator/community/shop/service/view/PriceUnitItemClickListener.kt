/*
 * Applies a price unit picked in the price unit dialog. Throttled by its own timestamp, it closes
 * the dialog and then shows and stores the unit.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class PriceUnitItemClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val dialog: Dialog,
    private val fragment: PublishServiceFragment,
    private val priceUnit: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - old.element <= interval) {
            return
        }
        old.element = now
        dialog.dismiss()
        // The visible text and the fragment's priceUnit field receive the same string.
        fragment.binding.tvPriceUnit.text = priceUnit
        fragment.priceUnit = priceUnit
    }
}
