/*
 * Dismisses the dialog on click, dropping clicks closer than interval milliseconds to the last
 * accepted one.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.view.View

import kotlin.jvm.internal.Ref

class DismissOnIntervalClickListener(
    private val oldClickTime: Ref.LongRef,
    private val interval: Long,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newClickTime = System.currentTimeMillis()
        // The gap must be strictly greater: with interval 500 and last 1000, a click at 1500 is
        // dropped.
        if (newClickTime - oldClickTime.element > interval) {
            oldClickTime.element = newClickTime
            dialog.dismiss()
        }
    }
}
