/*
 * Binds city entries into list rows that show the name, and hands a tapped entry to the
 * constructor callback, with repeated taps throttled.
 */
package com.telrator.community.shop.map.adapter

import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.map.databinding.AdapterCityPickBinding
import com.telrator.community.shop.map.entity.CityPickEntity

class CityPickAdapter(
    private val callback: (CityPickEntity) -> Unit
) : BaseAdapterCompat<CityPickEntity, AdapterCityPickBinding>(CityPickCallback()) {
    override fun convert(
        holder: ViewBindingHolder<AdapterCityPickBinding>,
        item: CityPickEntity
    ) {
        holder.binding {
            tvCity.text = item.name
            // This value belongs to one binding and is captured by the listener. Since it starts
            // at 0 the first tap always passes, and taps at 1000 and 1400 ms give one callback
            // because 400 does not exceed 500.
            var old = 0L
            root.setOnClickListener {
                // 500 毫秒内的重复点击不处理
                val now = System.currentTimeMillis()
                if (now - old > 500L) {
                    old = now
                    callback(item)
                }
            }
        }
    }
}
