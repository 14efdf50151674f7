/*
 * Binds paged employee rows keyed by id. A tap on the whole row passes that employee to
 * onSelected, and the adapter keeps no selection state.
 */
package com.telrator.community.shop.employee.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.employee.databinding.AdapterSelectedEmployeeBinding
import com.telrator.community.shop.employee.entity.EmployeeEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * Staff to serve an order; a tap chooses one.
 */
class SelectedEmployeeAdapter(
    private val onSelected: (EmployeeEntity) -> Unit
) : Paging3Adapter<EmployeeEntity, AdapterSelectedEmployeeBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterSelectedEmployeeBinding>, item: EmployeeEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            tvName.text = item.nickname
            tvPhone.text = item.phone
            // The listener is replaced on every bind, so a recycled holder always reports the item
            // it now shows.
            root.setOnIntervalClickListener { onSelected(item) }
        }
    }
}
