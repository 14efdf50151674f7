/*
 * Shows service subcategories as picture-and-name rows and reports the tapped entry's id through
 * callback. Taps go through a local onClickWithAntiShake that drops repeat clicks within 500 ms.
 */
package com.telrator.community.shop.service.adapter

import android.view.View
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterServiceSubcategoryBinding
import com.telrator.community.shop.service.entity.ServiceCategoryEntity

class ServiceSubcategoryAdapter(private val callback: (String) -> Unit) :
    BaseAdapterCompat<ServiceCategoryEntity, AdapterServiceSubcategoryBinding>(
        ServiceTypeParticleItemCallback()
    ) {
    override fun convert(
        holder: ViewBindingHolder<AdapterServiceSubcategoryBinding>,
        item: ServiceCategoryEntity
    ) {
        holder.binding.apply {
            ivImage.load(item.pic)
            tvTitle.text = item.cateName + " "
            root.onClickWithAntiShake {
                // item is captured at bind time; a later bind installs a new listener with that
                // row's new item.
                callback.invoke(item.id)
            }
        }
    }
}

/** Runs [block] on click, ignoring clicks within [interval] ms of the last accepted one. */
private inline fun View.onClickWithAntiShake(interval: Long = 500L, crossinline block: () -> Unit) {
    // Held per listener, so every bind resets the throttle for that view.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > interval) {
            lastClickTime = now
            block()
        }
    }
}
