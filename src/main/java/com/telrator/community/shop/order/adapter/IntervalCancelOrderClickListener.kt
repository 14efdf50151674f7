/*
 * Throttled tap handler for a booked order's cancel button. An accepted tap passes the row's
 * position and the order id to OrderAdapter's onCancel callback, with no status check.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class IntervalCancelOrderClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // Taps within interval ms of the last accepted one are dropped, so a quick double tap
        // cancels once.
        if (time - old.element > interval) {
            old.element = time

            // The position is read when the click is accepted, not when the row was bound, and is
            // sent with the order id.
            adapter.onCancel(holder.layoutPosition, item.id)

        }
    }
}
