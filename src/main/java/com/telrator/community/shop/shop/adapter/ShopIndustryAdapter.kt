/*
 * Lists industries by name and reports a tapped entity through the constructor callback. The
 * DiffUtil callback matches rows by id and redraws a row when equals reports a change in the
 * entity. convert binds the name and a click listener that ignores quick repeat taps and passes
 * the bound item.
 */
package com.telrator.community.shop.shop.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.shop.databinding.AdapterShopIndustryBinding
import com.telrator.community.shop.shop.entity.ShopIndustryEntity

class ShopIndustryAdapter(
    private val callback: ((ShopIndustryEntity) -> Unit)
)
    : BaseAdapterCompat<ShopIndustryEntity, AdapterShopIndustryBinding>(
    object : DiffUtil.ItemCallback<ShopIndustryEntity>() {
        override fun areItemsTheSame(oldItem: ShopIndustryEntity, newItem: ShopIndustryEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ShopIndustryEntity, newItem: ShopIndustryEntity) = oldItem == newItem
    }
) {
    override fun convert(
        holder: ViewBindingHolder<AdapterShopIndustryBinding>,
        item: ShopIndustryEntity
    ) {
        holder.binding.tvName.text = item.industryName
        // Ignore clicks that follow the previous one within 500 ms
        var lastClickTime = 0L
        holder.binding.root.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 500L) {
                lastClickTime = currentTime
                // The item captured at bind time is sent, not one looked up by position.
                callback.invoke(item)
            }
        }
    }
}
