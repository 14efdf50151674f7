/*
 * Binds paged message entries into rows, choosing an icon from the message type and showing the
 * read state from isRead. A row tap hands its position and entry to the constructor's callback,
 * which MessageFragment uses to ask for the message to be marked read.
 */
package com.telrator.community.shop.message.adapter

import android.view.View
import com.telrator.community.shop.message.R
import com.telrator.community.shop.message.databinding.AdapterMessageBinding
import com.telrator.community.shop.message.entity.MessageEntity
import io.bridge.paging3.Paging3Adapter
import io.bridge.paging3.Paging3ViewHolder
import io.bridge.setOnIntervalClickListener

/**
 * Messages; an unread one has a red dot, and a tap reports it to be marked read.
 */
class MessageAdapter(
    private val onClickItem: (Int, MessageEntity) -> Unit
) : Paging3Adapter<MessageEntity, AdapterMessageBinding>({ a, b -> a.id == b.id }, { a, b -> a == b }) {

    override fun convert(holder: Paging3ViewHolder<AdapterMessageBinding>, item: MessageEntity) {
        holder.binding.apply {
            // Type "1", "2" and "3" each pick their own icon, and every other value falls to the
            // last one.
            ivIcon.setImageResource(
                when (item.type) {
                    "1" -> R.drawable.message_ic_order_to_me
                    "2" -> R.drawable.message_ic_order_from_me
                    "3" -> R.drawable.message_ic_bind_to_me
                    else -> R.drawable.message_ic_bind_from_me
                }
            )
            tvTitle.text = item.title
            tvDetail.text = item.info
            tvTime.text = item.createDate
            // Only the exact string "1" counts as read. Any other isRead value shows the unread
            // label and, below, the red dot.
            tvTip.text = if (item.isRead == "1") "已读" else "未读"
            vRed.visibility = if (item.isRead == "1") View.GONE else View.VISIBLE
            // bindingAdapterPosition is read when the tap happens, so the callback gets the row's
            // position at that moment, not at bind time.
            root.setOnIntervalClickListener { onClickItem(holder.bindingAdapterPosition, item) }
        }
    }
}
