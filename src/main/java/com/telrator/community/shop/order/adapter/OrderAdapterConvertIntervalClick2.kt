package com.telrator.community.shop.order.adapter

import android.view.View
import android.widget.TextView

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class OrderAdapterConvertIntervalClick2(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val adapter: OrderAdapter,
    private val holder: Paging3ViewHolder<*>,
    private val item: OrderEntity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val time = System.currentTimeMillis()
        if (time - old.element > interval) {
            old.element = time

            val textRemark = v as TextView

            // The remark view also calls addCard, and only taps spaced more than interval ms apart
            // get through.
            adapter.addCard(adapter, holder.layoutPosition, item)

        }
    }
}
