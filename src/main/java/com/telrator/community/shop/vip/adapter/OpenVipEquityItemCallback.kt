/*
 * Because areItemsTheSame returns false for every pair, DiffUtil never matches old and new items,
 * so each list update replaces every row.
 */
package com.telrator.community.shop.vip.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telrator.community.shop.vip.entity.data.VipEquityData

class OpenVipEquityItemCallback : DiffUtil.ItemCallback<VipEquityData>() {

    override fun areItemsTheSame(oldItem: VipEquityData, newItem: VipEquityData): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: VipEquityData, newItem: VipEquityData): Boolean {
        return true
    }
}
