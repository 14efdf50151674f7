/*
 * Backs a grid of shop images in which each item is either a URL string or the TAKE_PHOTO
 * sentinel, which draws a take-picture tile instead. convert sends taps on the tile to onClickAdd
 * and taps on a delete icon to onClickItem with the row position. addImage and removeImage copy
 * data, edit the copy and hand it to newInstance. The tile is shown while there are fewer real
 * images than max and dropped once that count reaches max. urls, realCount and restCount read the
 * same data with the tile left out.
 */
package com.telrator.community.shop.shop.adapter

import android.view.View
import com.google.android.material.shape.ShapeAppearanceModel
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.shop.R
import com.telrator.community.shop.shop.databinding.AdapterShopImageBinding
import io.bridge.toPx

/**
 * Shows image URLs, plus an optional TAKE_PHOTO entry that renders as the take-picture tile;
 * addImage and removeImage keep that entry at index 0.
 */
class ShopImageAdapter(
    private val max: Int = 9,
    private val isListAdapter: Boolean = false,
    private val onClickAdd: (ShopImageAdapter.() -> Unit)? = null,
    private val onClickItem: (ShopImageAdapter.(Int) -> Unit)? = null
) : BaseAdapterCompat<String, AdapterShopImageBinding>(ExamineImageItemCallback()) {

    override fun convert(holder: ViewBindingHolder<AdapterShopImageBinding>, item: String) {
        holder.binding.apply {
            // The corners are rounded by 7 run through toPx, and this is set again on every bind.
            ivImage.shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(7f.toPx()).build()
            if (item == TAKE_PHOTO) {
                ivDelete.visibility = View.GONE
                ivImage.setImageResource(R.drawable.shop_ic_take)
                // Ignore clicks that follow the previous one within 500 ms
                var lastClickTime = 0L
                ivImage.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500L) {
                        lastClickTime = currentTime
                        onClickAdd?.invoke(this@ShopImageAdapter)
                    }
                }
            } else {
                // In list mode the delete icon is hidden, so onClickItem cannot be reached from
                // these rows.
                ivDelete.visibility = if (isListAdapter) View.GONE else View.VISIBLE
                ivImage.load(item)
                // Ignore clicks that follow the previous one within 500 ms
                var lastClickTime = 0L
                ivDelete.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > 500L) {
                        lastClickTime = currentTime
                        // layoutPosition is read at tap time and counts the tile when it is
                        // present.
                        onClickItem?.invoke(this@ShopImageAdapter, holder.layoutPosition)
                    }
                }
            }
        }

    }

    val urls: List<String>
        get() {
            val result = ArrayList<String>()
            data.forEach {
                if (it != TAKE_PHOTO) result.add(it)
            }
            return result
        }

    fun addImage(list: List<String>, callback: (() -> Unit)? = null) {
        val result = ArrayList(data)
        // The images go right after the tile, which stays at index 0.
        result.addAll(result.indexOf(TAKE_PHOTO) + 1, list)
        // realCount comes from data before this edit. With max 9, 7 images plus the tile and 2
        // added, 7 + 2 >= 9, so the tile is removed.
        if (realCount + list.size >= max && result.contains(TAKE_PHOTO)) {
            result.remove(TAKE_PHOTO)
        }
        newInstance(result, callback)
    }

    fun removeImage(position: Int, callback: (() -> Unit)? = null) {
        val result = ArrayList(data)
        result.removeAt(position)
        // With no tile, the count is all real images. Removing one of 9 with max 9 leaves 8 < 9,
        // so the tile comes back at index 0.
        if (result.count() < max && !result.contains(TAKE_PHOTO)) {
            result.add(0, TAKE_PHOTO)
        }
        newInstance(result, callback)
    }

    private val realCount: Int
        get() {
            return data.count() - (if (data.contains(TAKE_PHOTO)) 1 else 0)
        }

    val restCount: Int
        get() {
            // With max 9 and 3 images plus the tile, this gives 9 - 3 = 6.
            return max - realCount
        }

    companion object {
        const val TAKE_PHOTO = "take_photo"
    }
}
