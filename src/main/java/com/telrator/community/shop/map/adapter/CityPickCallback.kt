/*
 * Tells DiffUtil when two city pick entries are the same row, by matching id, and when that row's
 * shown content has changed, by comparing the two entities with equals.
 */
package com.telrator.community.shop.map.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telrator.community.shop.map.entity.CityPickEntity

internal class CityPickCallback : DiffUtil.ItemCallback<CityPickEntity>() {
    override fun areItemsTheSame(oldItem: CityPickEntity, newItem: CityPickEntity): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CityPickEntity, newItem: CityPickEntity): Boolean {
        return oldItem == newItem
    }
}
