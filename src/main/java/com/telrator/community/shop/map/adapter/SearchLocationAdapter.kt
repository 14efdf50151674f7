/*
 * Shows map search results as rows with title and address, and forwards a tapped result to the
 * callback with the same 500 ms throttle as the city list. Implementing LoadMoreModule turns on
 * the adapter library's load-more handling, so more result pages can be appended.
 */
package com.telrator.community.shop.map.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.module.LoadMoreModule
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.map.databinding.AdapterSearchLocationBinding

class SearchLocationAdapter(
    private val callback: (PoiItemV2) -> Unit
) : BaseAdapterCompat<PoiItemV2, AdapterSearchLocationBinding>(SearchLocationItemCallback()),
    LoadMoreModule
{
    override fun convert(
        holder: ViewBindingHolder<AdapterSearchLocationBinding>,
        item: PoiItemV2
    ) {
        holder.binding {
            tvCity.text = item.title
            tvAddress.text = item.snippet
            // Each bound row keeps its own last-forwarded time, so a tap at 1600 ms after one at
            // 1000 ms passes.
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
