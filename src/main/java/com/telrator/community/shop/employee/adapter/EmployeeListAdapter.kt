/*
 * Binds paged employee rows keyed by id, showing avatar, name and phone, with the service count
 * shown on the action button.
 */
package com.telrator.community.shop.employee.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.employee.databinding.AdapterEmployeeListBinding
import com.telrator.community.shop.employee.entity.EmployeeEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * 店员: the action opens the employee's details.
 */
class EmployeeListAdapter(
    private val onAction: EmployeeListAdapter.(Int, EmployeeEntity) -> Unit
) : Paging3Adapter<EmployeeEntity, AdapterEmployeeListBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterEmployeeListBinding>, item: EmployeeEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            tvName.text = item.nickname
            tvPhone.text = item.phone
            // A count of 3 shows "3项服务".
            tvAction.text = "${item.count}项服务"
            // The adapter is the receiver of onAction, so the callback can call adapter members
            // directly. The position is taken at tap time.
            tvAction.setOnIntervalClickListener { onAction(this@EmployeeListAdapter, holder.bindingAdapterPosition, item) }
        }
    }
}
