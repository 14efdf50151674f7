/*
 * On an accepted click, dismisses the dialog, stores the selected option ids in fragment.optionId
 * and updates the label; clicks within interval of the last accepted one are dropped.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.view.View

import io.bridge.appendToString

import kotlin.jvm.internal.Ref

class SelectOptionOnIntervalClickListener(
    private val oldClickTime: Ref.LongRef,
    private val interval: Long,
    private val dialog: Dialog,
    private val fragment: PublishServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newClickTime = System.currentTimeMillis()
        if (newClickTime - oldClickTime.element > interval) {
            oldClickTime.element = newClickTime
            dialog.dismiss()
            val ids =
                fragment.serviceOptionAdapter.data.asSequence().filter { it.isSelected }
                    .map { it.id }.toMutableList()
            fragment.optionId = ids.appendToString(",")
            // With no selection the label is cleared; otherwise it shows the count, so three
            // selected ids give 3.
            if (ids.isEmpty()) fragment.binding.tvServiceOption.text = null
            else fragment.binding.tvServiceOption.text = "已选择${ids.size}项"
        }
    }
}
