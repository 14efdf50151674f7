/*
 * Throttled tap handler that starts a call to the order's contacts phone through the adapter's
 * context. No holder is needed because no position is passed.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.intentOfCall

import kotlin.jvm.internal.Ref

class IntervalCallContactsClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - old.element > interval) {
            // The time is stored even when contactsPhone is null, so such a tap does nothing yet
            // still blocks the next interval ms.
            old.element = time

            // Dials the contacts phone, and unlike the service-phone listener there is no
            // completed-order check.
            item.contactsPhone?.let { adapter.context.startActivity(it.intentOfCall()) }

        }
    }
}
