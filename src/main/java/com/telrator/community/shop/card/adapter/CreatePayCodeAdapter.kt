/*
 * Binds paged card rows whose checked flag and input are read from each CardEntity itself; the
 * adapter keeps no selection of its own. A tap reports the adapter, the row position and the card
 * type to the caller. check later collects the checked entities from the loaded snapshot, so pages
 * not yet loaded never take part.
 */
package com.telrator.community.shop.card.adapter

import com.telrator.community.shop.card.databinding.AdapterCreatePayCodeBinding
import com.telrator.community.shop.card.entity.CardEntity
import com.telrator.community.shop.card.entity.data.CardData
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener
import io.bridge.toJson

/**
 * Cards to attach to an order; a tap hands over the row and its card type.
 */
class CreatePayCodeAdapter(
    private val onClickItem: (CreatePayCodeAdapter, Int, String?) -> Unit
) : Paging3Adapter<CardEntity, AdapterCreatePayCodeBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    /** The checked cards as [CardData] JSON, or null when none is checked. */
    val check: String?
        get() = snapshot().items.filter { it.isCheck }
            .map { CardData(it.id, it.input.orEmpty()) }
            .takeIf { it.isNotEmpty() }?.toJson()

    override fun convert(holder: Paging3ViewHolder<AdapterCreatePayCodeBinding>, item: CardEntity) {
        holder.binding.apply {
            tvName.text = item.cardName
            // The selected state and the text both come from the entity on every bind, so changing
            // the entity and rebinding updates the row.
            root.isSelected = item.isCheck
            // Unchecked rows show the placeholder, never an input left over from an earlier check.
            tvInput.text = if (item.isCheck) item.input else "未选择"
            tvPriceUnit.text = if (item.cardType == "2" || item.cardType == "4") "次" else "元"
            // The position is read when the tap happens, so it follows moves since bind; a removed
            // row reports RecyclerView.NO_POSITION.
            root.setOnIntervalClickListener { onClickItem(this@CreatePayCodeAdapter, holder.bindingAdapterPosition, item.cardType) }
        }
    }
}
