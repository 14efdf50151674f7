package com.telrator.community.shop.service.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterEmployeeServiceListBinding
import com.telrator.community.shop.service.entity.EmployeeServiceEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * An employee's services; the button unbinds one by its association id.
 */
class EmployeeServiceListAdapter(
    private val onUnbind: (Int, String) -> Unit
) : Paging3Adapter<EmployeeServiceEntity, AdapterEmployeeServiceListBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterEmployeeServiceListBinding>, item: EmployeeServiceEntity) {
        holder.binding.apply {
            ivServiceImage.load(item.pic)
            tvServiceName.text = item.cateName
            tvServiceAddress.text = item.snippet
            tvStatus.text = if (item.isOpen == "1") "已开启" else "已关闭"
            tvOpen.setOnIntervalClickListener { item.associationId?.let { onUnbind(holder.bindingAdapterPosition, it) } }
        }
    }
}
