/*
 * DiffUtil treats two search results as the same item when their poiId values match, and always
 * reports their contents as equal.
 */
package com.telrator.community.shop.map.adapter

import androidx.recyclerview.widget.DiffUtil

import com.amap.api.services.core.PoiItemV2

internal class SearchLocationItemCallback : DiffUtil.ItemCallback<PoiItemV2>() {
    override fun areItemsTheSame(oldItem: PoiItemV2, newItem: PoiItemV2): Boolean {
        return oldItem.poiId == newItem.poiId
    }

    override fun areContentsTheSame(oldItem: PoiItemV2, newItem: PoiItemV2): Boolean {
        return true
    }
}
