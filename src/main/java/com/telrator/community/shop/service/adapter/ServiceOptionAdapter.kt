/*
 * Binds selectable option chips whose title colour and background follow the view's selected
 * state, so flipping isSelected is enough to restyle them. A tap, unless onlyRead is set, hands
 * modifyInstance a copy of the entry with isSelected flipped. The payload overload calls the base
 * version first, then reapplies only the selection and the click handler.
 */
package com.telrator.community.shop.service.adapter

import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.service.databinding.AdapterServiceOptionBinding
import com.telrator.community.shop.service.entity.ServiceOptionEntity
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateColorBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.toPx
import kotlin.math.roundToInt

class ServiceOptionAdapter(private val onlyRead: Boolean = false) :
    BaseAdapterCompat<ServiceOptionEntity, AdapterServiceOptionBinding>(
        ServiceOptionItemCallback()
    ) {
    override fun convert(
        holder: ViewBindingHolder<AdapterServiceOptionBinding>,
        item: ServiceOptionEntity
    ) {
        holder.binding.apply {
            tvTitle.text = item.nickname
            // Selected and unselected states each get their own text colour; the view's isSelected
            // picks between them.
            tvTitle.setTextColor(StateColorBuilder().apply {
                bind(
                    android.R.attr.state_selected, 0xFF5590FE.toInt()
                )
                bind(
                    -android.R.attr.state_selected, 0xFF000000.toInt()
                )
            }.build())
            // Both background states share the same corner radius, so a toggle changes only fill
            // and border, not the shape.
            tvTitle.background = StateDrawableBuilder().apply {
                bind(
                    android.R.attr.state_selected,
                    ShapeDrawableBuilder().apply {
                        color(0xFFF1F6FF.toInt())
                        corners(17.toPx())
                    }.build()
                )
                bind(
                    -android.R.attr.state_selected,
                    ShapeDrawableBuilder().apply {
                        corners(17.toPx())
                        // Unselected chips get a thin stroke instead of a fill; the width is
                        // rounded because stroke takes an Int.
                        stroke(1.toPx().roundToInt(), 0xFF979797.toInt())
                    }.build()
                )
            }.build()
            tvTitle.isSelected = item.isSelected
            root.setOnClickListener {
                // Read-only mode keeps the listener but ignores taps, so selection never changes.
                if (onlyRead) {
                    return@setOnClickListener
                }
                // holder.layoutPosition is read when tapped, not at bind time, so the index stays
                // correct after rows shift.
                modifyInstance(holder.layoutPosition) {
                    it.copy(isSelected = it.isSelected.not())
                }
            }
        }
    }

    override fun convert(
        holder: ViewBindingHolder<AdapterServiceOptionBinding>,
        item: ServiceOptionEntity,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.binding.apply {
            // Only selection and the listener are set here; colours and backgrounds already on the
            // view are left as they are.
            tvTitle.isSelected = item.isSelected
            root.setOnClickListener {
                if (onlyRead) {
                    return@setOnClickListener
                }
                modifyInstance(holder.layoutPosition) {
                    it.copy(isSelected = it.isSelected.not())
                }
            }
        }
    }
}
