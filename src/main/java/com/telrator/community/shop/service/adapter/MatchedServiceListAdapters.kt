package com.telrator.community.shop.service.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterMatchedServiceListActionBinding
import com.telrator.community.shop.service.databinding.AdapterMatchedServiceListBindBinding
import com.telrator.community.shop.service.databinding.AdapterMatchedServiceListUnBindBinding
import com.telrator.community.shop.service.databinding.AdapterMatchedServiceListWaitBinding
import com.telrator.community.shop.service.entity.MatchedServiceEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

// The four association tabs, each over other providers' services matching one of mine.

/** 未关联: the button associates the provider's service (its id). */
class MatchedServiceListUnBindAdapter(
    private val onBind: (Int, String) -> Unit
) : Paging3Adapter<MatchedServiceEntity, AdapterMatchedServiceListUnBindBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterMatchedServiceListUnBindBinding>, item: MatchedServiceEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            ivServiceImage.load(item.pic)
            tvName.text = item.nickname
            tvAngAndSex.text = listOfNotNull(item.sex, item.age?.let { "${it}岁" }).joinToString(" ")
            tvPrice.text = "¥${item.price.orEmpty()}${item.priceUnit.orEmpty()}"
            tvRemark.text = item.detail
            tvServiceAddress.text = item.snippet
            tvApply.setOnIntervalClickListener { onBind(holder.bindingAdapterPosition, item.id) }
        }
    }
}

/** 已关联: the button cancels the association. */
class MatchedServiceListBindAdapter(
    private val onUnbind: (Int, String) -> Unit
) : Paging3Adapter<MatchedServiceEntity, AdapterMatchedServiceListBindBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterMatchedServiceListBindBinding>, item: MatchedServiceEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            tvName.text = item.nickname
            tvPhone.text = item.phone
            tvServiceName.text = item.cateName
            tvServiceAddress.text = item.snippet
            tvStatus.text = "已关联"
            tvOpen.setOnIntervalClickListener { item.associationId?.let { onUnbind(holder.bindingAdapterPosition, it) } }
        }
    }
}

/** 待审核: read only. */
class MatchedServiceListWaitAdapter :
    Paging3Adapter<MatchedServiceEntity, AdapterMatchedServiceListWaitBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterMatchedServiceListWaitBinding>, item: MatchedServiceEntity) {
        holder.binding.apply {
            ivServiceImage.load(item.pic)
            tvName.text = item.nickname
            tvPhone.text = item.phone
            tvServiceName.text = item.cateName
            tvServiceAddress.text = item.snippet
            tvApply.text = "待审核"
        }
    }
}

/** 待处理: accept or refuse a provider's request. */
class MatchedServiceListActionAdapter(
    private val onAction: (Int, String) -> Unit,
    private val onCancel: (Int, String) -> Unit
) : Paging3Adapter<MatchedServiceEntity, AdapterMatchedServiceListActionBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterMatchedServiceListActionBinding>, item: MatchedServiceEntity) {
        holder.binding.apply {
            ivServiceImage.load(item.pic)
            tvName.text = item.nickname
            tvPhone.text = item.phone
            tvServiceName.text = item.cateName
            tvServiceAddress.text = item.snippet
            tvApply.setOnIntervalClickListener { item.associationId?.let { onAction(holder.bindingAdapterPosition, it) } }
            tvCancel.setOnIntervalClickListener { item.associationId?.let { onCancel(holder.bindingAdapterPosition, it) } }
        }
    }
}
