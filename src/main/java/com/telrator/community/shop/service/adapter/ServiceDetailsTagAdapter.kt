/*
 * Shows each tag string as the row's own text, over a filled background with rounded corners.
 */
package com.telrator.community.shop.service.adapter

import android.graphics.Color

import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.service.databinding.AdapterServiceDetailsTagBinding

import io.bridge.ShapeDrawableBuilder
import io.bridge.toPx

class ServiceDetailsTagAdapter :
    BaseAdapterCompat<String, AdapterServiceDetailsTagBinding>(ServiceDetailsTagItemCallback()) {

    override fun convert(holder: ViewBindingHolder<AdapterServiceDetailsTagBinding>, item: String) {
        val binding = holder.binding
        // The background is rebuilt on every bind, and the 4 corner radius is passed through toPx
        // first.
        binding.root.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFF2DE"))
            corners(4F.toPx())
        }.build()
        binding.root.text = item
    }
}
