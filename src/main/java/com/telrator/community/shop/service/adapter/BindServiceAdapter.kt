package com.telrator.community.shop.service.adapter

import com.telrator.community.shop.service.databinding.AdapterDynamicBindServiceBinding
import com.telrator.community.shop.service.entity.ServiceManageEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * My services to bind to a dynamic; a tap toggles the row's selection.
 */
class BindServiceAdapter(
    private val onClickItem: (BindServiceAdapter, Int) -> Unit
) : Paging3Adapter<ServiceManageEntity, AdapterDynamicBindServiceBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterDynamicBindServiceBinding>, item: ServiceManageEntity) {
        holder.binding.apply {
            tvName.text = item.cateName
            ivIcon.isSelected = item.isSelected
            root.isSelected = item.isSelected
            root.setOnIntervalClickListener { onClickItem(this@BindServiceAdapter, holder.bindingAdapterPosition) }
        }
    }
}
