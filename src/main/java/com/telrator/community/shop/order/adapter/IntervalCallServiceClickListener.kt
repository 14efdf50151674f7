/*
 * Throttled tap handler that dials the order's service phone through the adapter's context. It
 * refuses with a toast when the order is in status "3", and a null servicePhone makes an accepted
 * tap do nothing.
 */
package com.telrator.community.shop.order.adapter

import android.view.View

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.intentOfCall
import io.bridge.toast

import kotlin.jvm.internal.Ref

class IntervalCallServiceClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val item: OrderEntity,
    private val adapter: OrderAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // old is a Ref, so the last accepted time survives between clicks and is shared by any
        // listener given the same Ref.
        if (time - old.element > interval) {
            old.element = time

            // status "3" is a completed order
            if (item.orderStatus == "3") {
                // This refusal also uses up the interval, since the time was stored before the
                // status check.
                toast("订单已完成 无法修改")
            } else {
                // Uses the service phone, not the contacts phone dialled by
                // IntervalCallContactsClickListener.
                item.servicePhone?.let { adapter.context.startActivity(it.intentOfCall()) }
            }

        }
    }
}
