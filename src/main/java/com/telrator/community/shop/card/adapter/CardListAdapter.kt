/*
 * Binds paged card rows. A row is treated as the same item when its id matches, and it is rebound
 * only when the entity changed. Each row shows the name, the type label from cardTypeName, an
 * amount or count with any discount, and a note. Tapping the row and tapping the scan button
 * report the card to separate callbacks.
 */
package com.telrator.community.shop.card.adapter

import com.telrator.community.shop.card.databinding.AdapterCardListBinding
import com.telrator.community.shop.card.entity.CardEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * 卡券: a tap opens its manager; the scan button shows its QR code.
 */
class CardListAdapter(
    private val onClickItem: (CardEntity) -> Unit,
    private val onClickScan: (CardEntity) -> Unit
) : Paging3Adapter<CardEntity, AdapterCardListBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterCardListBinding>, item: CardEntity) {
        holder.binding.apply {
            tvName.text = item.cardName
            tvClient.text = cardTypeName(item.cardType)
            // Only types 2 and 4 are labelled as a count; every other type, null included, is
            // labelled as money.
            tvInfoTip.text = if (item.cardType == "2" || item.cardType == "4") "次数" else "金额"
            // For example, info "100" with discount "9" shows "100 · 9折", and with no discount the
            // info shows alone.
            tvInfo.text = item.info + (item.discount?.let { " · ${it}折" } ?: "")
            // Falls back to notice when remark is null.
            tvRemark.text = item.remark ?: item.notice
            tvScan.text = "出示"
            root.setOnIntervalClickListener { onClickItem(item) }
            flScan.setOnIntervalClickListener { onClickScan(item) }
        }
    }

    companion object {
        /**
         * Any unlisted or null type gets the generic label.
         */
        fun cardTypeName(type: String?) = when (type) {
            "1" -> "储值卡"
            "2" -> "次卡"
            "3" -> "活动储值卡"
            "4" -> "活动次卡"
            else -> "卡券"
        }
    }
}
