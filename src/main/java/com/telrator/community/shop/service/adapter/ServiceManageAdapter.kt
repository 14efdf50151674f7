package com.telrator.community.shop.service.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterServiceManageBinding
import com.telrator.community.shop.service.entity.ServiceManageEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * 我的服务: more opens the manage dialog; orders and associations open their screens.
 */
class ServiceManageAdapter(
    private val onClickMore: (Int, ServiceManageEntity) -> Unit,
    private val onClickOrder: (ServiceManageEntity) -> Unit,
    private val onClickBind: (ServiceManageEntity) -> Unit,
    private val onClickItem: (ServiceManageEntity) -> Unit
) : Paging3Adapter<ServiceManageEntity, AdapterServiceManageBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterServiceManageBinding>, item: ServiceManageEntity) {
        holder.binding.apply {
            ivIcon.load(item.pic)
            tvParentName.text = item.cateName
            tvOpen.text = if (item.isOpen == "1") "已开启" else "已关闭"
            ivEditService.setOnIntervalClickListener { onClickMore(holder.bindingAdapterPosition, item) }
            tvOrder.setOnIntervalClickListener { onClickOrder(item) }
            tvBind.setOnIntervalClickListener { onClickBind(item) }
            root.setOnIntervalClickListener { onClickItem(item) }
        }
    }
}
