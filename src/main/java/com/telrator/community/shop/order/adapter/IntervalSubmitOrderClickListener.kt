/*
 * Throttled tap handler for a booked order's submit button. An accepted tap passes the row's
 * position and the order id to OrderAdapter's onSubmit callback.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class IntervalSubmitOrderClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - old.element > interval) {
            // The stored time is this tap's own clock reading, so the next accepted tap must come
            // more than interval ms after it.
            old.element = time

            // Taps within interval ms of an accepted one never reach onSubmit, so a double tap
            // submits this order id once.
            adapter.onSubmit(holder.layoutPosition, item.id)

        }
    }
}
