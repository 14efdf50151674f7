/*
 * Throttled tap handler that sends the adapter, the row's current position and the order to
 * OrderAdapter's addEmployee callback, for an order of any status.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class IntervalAnyStatusAddEmployeeClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - old.element > interval) {
            // Only accepted clicks move the timestamp, so a burst of taps is timed from the first
            // tap, not the latest one.
            old.element = time

            // holder.layoutPosition is taken at tap time, while the order is the one captured when
            // the listener was made.
            adapter.addEmployee(adapter, holder.layoutPosition, item)

        }
    }
}
