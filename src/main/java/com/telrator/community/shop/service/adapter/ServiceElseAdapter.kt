/*
 * Binds each service entry's picture, clipped to rounded corners, and its category name. A tap
 * sends the entry's id to the callback, and taps that come too soon after the previous one are
 * dropped.
 */
package com.telrator.community.shop.service.adapter

import com.google.android.material.shape.ShapeAppearanceModel
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterServiceElseBinding
import com.telrator.community.shop.service.entity.ServiceElseEntity

import io.bridge.toPx

class ServiceElseAdapter(val callback: (String) -> Unit) :
    BaseAdapterCompat<ServiceElseEntity, AdapterServiceElseBinding>(ServiceElseItemCallback()) {

    override fun convert(
        holder: ViewBindingHolder<AdapterServiceElseBinding>,
        item: ServiceElseEntity
    ) {
        val binding = holder.binding
        binding.ivImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCornerSizes(
                7F.toPx()
            ).build()
        binding.ivImage.load(item.pic)
        binding.tvName.text = item.cateName
        // Ignores clicks that come within 500 ms of the last handled one
        var old = 0L
        // Each bind replaces the row's listener, so only the latest item's id is sent.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - old > 500L) {
                old = currentTimeMillis
                callback(item.id)
            }
        }
    }
}
