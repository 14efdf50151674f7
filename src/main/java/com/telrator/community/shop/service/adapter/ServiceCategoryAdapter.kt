/*
 * Lists service category titles and draws the selected one larger and in an accent colour. Tapping
 * an unselected title makes that position the only selected item and passes its category id to the
 * callback.
 */
package com.telrator.community.shop.service.adapter

import android.graphics.Color

import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.service.databinding.AdapterServiceCategoryBinding
import com.telrator.community.shop.service.entity.ServiceCategoryEntity

class ServiceCategoryAdapter(private val callback: (String) -> Unit) :
    BaseAdapterCompat<ServiceCategoryEntity, AdapterServiceCategoryBinding>(
        ServiceTypeItemCallback()
    ) {

    override fun convert(
        holder: ViewBindingHolder<AdapterServiceCategoryBinding>,
        item: ServiceCategoryEntity
    ) {
        val binding = holder.binding
        binding.tvTitle.text = item.cateName
        if (item.isSelected) {
            binding.tvTitle.textSize = 15F
            binding.tvTitle.setTextColor(Color.parseColor("#FC517E"))
        } else {
            binding.tvTitle.textSize = 11F
            binding.tvTitle.setTextColor(Color.parseColor("#323233"))
        }
        binding.tvTitle.setOnClickListener {
            // A tap on the already selected title does nothing, so the callback fires only when
            // the selection changes.
            if (item.isSelected) return@setOnClickListener
            // Copies every item so that only the tapped row has isSelected true.
            // holder.layoutPosition is read at click time, so it reflects where the row sits then.
            modifyInstance { i, t ->
                if (i == holder.layoutPosition) t.copy(isSelected = true) else t.copy(
                    isSelected = false
                )
            }
            callback(item.id)
        }
    }
}
