package com.telrator.community.shop.order.adapter

import android.view.View
import android.widget.TextView

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.toast
import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class OrderAdapterAIntervalClick6(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val item: OrderEntity,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        // If the clock moves back, the difference goes negative and clicks are dropped until time
        // passes old plus interval.
        if (time - old.element > interval) {
            old.element = time

            val textRemark = v as TextView


            // status "3" is a completed order
            if (item.orderStatus == "3") {
                toast("订单已完成 无法修改")
            } else {
                adapter.addCard(adapter, holder.layoutPosition, item)
            }


        }
    }
}
