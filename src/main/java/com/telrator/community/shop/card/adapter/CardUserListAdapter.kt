/*
 * Binds paged rows for the holders of one card, keyed by id. Each row shows the avatar, name,
 * expiry, and what remains in the unit set by the card's type.
 */
package com.telrator.community.shop.card.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.card.databinding.AdapterCardUserListBinding
import com.telrator.community.shop.card.entity.CardUserListEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder

/**
 * The people holding a card, with what is left on it.
 */
class CardUserListAdapter(private val type: String) :
    Paging3Adapter<CardUserListEntity, AdapterCardUserListBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterCardUserListBinding>, item: CardUserListEntity) {
        holder.binding.apply {
            ivIcon.load(item.avatar)
            tvName.text = item.nickname
            // A null expiry leaves the text empty.
            tvProfile.text = item.expireDate?.let { "有效期至$it" }
            // For example, cardInfo "5" reads "剩余5次" for types 2 and 4 and "余额¥5" for any other
            // type.
            tvInfo.text = if (type == "2" || type == "4") "剩余${item.cardInfo}次" else "余额¥${item.cardInfo}"
        }
    }
}
