package com.telrator.community.shop.order.adapter

import android.view.View
import android.widget.TextView

import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.Paging3ViewHolder

import kotlin.jvm.internal.Ref

class OrderAdapterConvertIntervalClick4(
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

            val textDispatch = v as TextView

            // The dispatch view calls addEmployee, the same call as the employee view, with the
            // current layout position.
            adapter.addEmployee(adapter, holder.layoutPosition, item)

        }
    }
}
