/*
 * Handles taps on an order row's card field. It drops taps that come within interval ms of the
 * last accepted one, shows a toast for a completed order, and otherwise hands the adapter, the
 * row's position and the order to OrderAdapter's addCard callback.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.toast
import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class IntervalAddCardClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val item: OrderEntity,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - old.element > interval) {
            // The time is stored before the status check, so a refused tap on a completed order
            // also blocks taps for the next interval ms.
            old.element = time

            // status "3" is a completed order
            if (item.orderStatus == "3") {
                toast("订单已完成 无法修改")
            } else {
                // holder.layoutPosition is read at click time, so the row's current position is
                // passed even if items moved after binding.
                adapter.addCard(adapter, holder.layoutPosition, item)
            }

        }
    }
}
