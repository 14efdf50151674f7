/*
 * Binds paged post rows, keyed by id. Each row shows the cover image, title, shop, place and time.
 * Separate edit and delete buttons pass the row's current position and the post id to their
 * callbacks.
 */
package com.telrator.community.shop.dynamic.adapter

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.dynamic.databinding.AdapterDynamicListBinding
import com.telrator.community.shop.dynamic.entity.DynamicEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * My posts: edit opens the post, delete asks first; both get the row's position and id.
 */
class DynamicListAdapter(
    private val onEdit: (Int, String) -> Unit,
    private val onDelete: (Int, String) -> Unit
) : Paging3Adapter<DynamicEntity, AdapterDynamicListBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterDynamicListBinding>, item: DynamicEntity) {
        holder.binding.apply {
            // The cover is the first non-empty comma-separated URL, so ",a.jpg,b.jpg" loads a.jpg;
            // a null or all-empty value passes null to load.
            ivImage.load(item.activityImg?.split(",")?.firstOrNull { it.isNotEmpty() })
            tvTitle.text = item.title
            tvShopName.text = item.shopName
            tvAddress.text = item.snippet
            tvTime.text = item.createDate
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after earlier rows are removed.
            tvEdit.setOnIntervalClickListener { onEdit(holder.bindingAdapterPosition, item.id) }
            tvDelete.setOnIntervalClickListener { onDelete(holder.bindingAdapterPosition, item.id) }
        }
    }
}
