/*
 * Binds each VIP benefit item to its row: a light grey rounded background, an image from a
 * resource id and three tip texts. Change detection is delegated to OpenVipEquityItemCallback.
 */
package com.telrator.community.shop.vip.adapter

import android.graphics.Color
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.vip.databinding.AdapterOpenVipEquityBinding
import com.telrator.community.shop.vip.entity.data.VipEquityData
import io.bridge.ShapeDrawableBuilder
import io.bridge.toPx

class OpenVipEquityAdapter : BaseAdapterCompat<VipEquityData,AdapterOpenVipEquityBinding>(OpenVipEquityItemCallback()){
    override fun convert(holder: ViewBindingHolder<AdapterOpenVipEquityBinding>, item: VipEquityData) {
        // A new drawable is built on every bind, so recycled rows never share background state.
        // The corner radius is 4, converted with toPx.
        holder.binding.root.background =
            ShapeDrawableBuilder().apply {
                color(Color.parseColor("#F7F7F7"))
                corners(4f.toPx())
            }.build()
        holder.binding.ivImage.setImageResource(item.image)
        holder.binding.tvTops1.text = item.tips1
        holder.binding.tvTops2.text = item.tips2
        holder.binding.tvTops3.text = item.tips3

    }
}
