/*
 * Throttled tap handler that sends the adapter, the row's position at click time and the order to
 * OrderAdapter's addCard callback, with no toast and no status check.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class IntervalAnyStatusAddCardClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // A new Ref.LongRef starts at 0, so the first tap on a fresh listener always gets through.
        if (time - old.element > interval) {
            old.element = time

            // No status check here: addCard runs for any order, including status "3", unlike
            // IntervalAddCardClickListener.
            adapter.addCard(adapter, holder.layoutPosition, item)

        }
    }
}
