/*
 * Binds one paged row per usage record, keyed by id. The card's type is fixed for the whole list
 * and decides the unit. Each record's own type decides whether the row reads as a top-up or a
 * spend.
 */
package com.telrator.community.shop.card.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.card.databinding.AdapterCardUsageRecordBinding
import com.telrator.community.shop.card.entity.CardUsageRecordEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder

/**
 * A card's usage: money cards (types 1, 3) spend money, count cards (2, 4) use times.
 */
class CardUsageRecordAdapter(private val type: String) :
    Paging3Adapter<CardUsageRecordEntity, AdapterCardUsageRecordBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterCardUsageRecordBinding>, item: CardUsageRecordEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            tvName.text = item.nickname
            tvTime.text = item.createDate
            // Without an order number the text is null and the view stays empty.
            tvOrderNo.text = item.orderNo?.let { "订单号：$it" }
            // Only record type "1" is a top-up; every other value reads as a spend.
            tvProfile.text = if (item.type == "1") "充值" else "消费"
            // For example, tradeInfo "3" shows "3次" on a type 2 or 4 card and "¥3" on any other.
            tvMoney.text = if (type == "2" || type == "4") "${item.tradeInfo}次" else "¥${item.tradeInfo}"
        }
    }
}
