/*
 * Renders a list of image URL strings as rounded thumbnails, where the sentinel TAKE_PHOTO entry
 * becomes an add-photo tile that fires onItemClick and real entries open a zoom viewer or report a
 * delete by position. addImage and removeImage rebuild the list from urls, re-append or drop the
 * sentinel against max, and hand the result to newInstance with the callback. urls, restCount and
 * realCount all read the current data with the sentinel filtered out.
 */
package com.telrator.community.shop.dynamic.adapter

import android.graphics.Color
import android.view.View
import com.google.android.material.shape.ShapeAppearanceModel
import com.liji.imagezoom.util.ImageZoom
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.dynamic.databinding.AdapterDynamicImageBinding
import io.bridge.toPx

/**
 * 图片列表展示
 *
 * @property onItemClick DynamicImageAdapter.() -> Unit
 */
class DynamicImageAdapter(
    private val max: Int = 9, private val onlyRead: Boolean = false,
    private val onItemClick: (DynamicImageAdapter.() -> Unit)? = null,
    private val onItemCloseClick: (DynamicImageAdapter.(Int) -> Unit)? = null
) :
    BaseAdapterCompat<String, AdapterDynamicImageBinding>(DynamicImageItemCallback()) {

    companion object {
        /**
         * Sentinel entry marking the add-photo tile; any item string equal to it is drawn as the
         * tile, not loaded as an image.
         */
        const val TAKE_PHOTO = "take_photo"
    }

    override fun convert(
        holder: ViewBindingHolder<AdapterDynamicImageBinding>,
        item: String
    ) {
        holder.binding.apply {
            ivImage.shapeAppearanceModel =
                ShapeAppearanceModel.builder().setAllCornerSizes(7f.toPx())
                    .build()
            // The tile hides delete, shows the take icon and clears any bitmap a recycled holder
            // may still show from an earlier image.
            if (item == TAKE_PHOTO) {
                ivDelete.visibility = View.GONE
                ivTake.visibility = View.VISIBLE
                ivImage.setBackgroundColor(Color.parseColor("#ECECEC"))
                ivImage.setImageBitmap(null)
                ivImage.setOnClickListener(object : View.OnClickListener {
                    // Each listener keeps its own last-click time, so taps within 500 ms of the
                    // last accepted one are dropped; taps at 1000 and 1300 ms fire once.
                    var old = 0L
                    override fun onClick(v: View?) {
                        val time = System.currentTimeMillis()
                        if (time - old > 500) {
                            old = time
                            onItemClick?.invoke(this@DynamicImageAdapter)
                        }
                    }
                })
            } else {
                ivTake.visibility = View.GONE
                // In read-only mode the delete icon stays hidden, so onItemCloseClick cannot be
                // reached.
                ivDelete.visibility = if (onlyRead) View.GONE else View.VISIBLE
                ivImage.load(item)
                ivImage.setOnClickListener(object : View.OnClickListener {
                    var old = 0L
                    override fun onClick(v: View?) {
                        val time = System.currentTimeMillis()
                        if (time - old > 500) {
                            old = time
                            // The holder's position is used as an index into urls; addImage and
                            // removeImage place the sentinel after the real images, so it points
                            // at the same image.
                            ImageZoom.show(context, holder.layoutPosition, urls)
                        }
                    }
                })
                ivDelete.setOnClickListener(object : View.OnClickListener {
                    var old = 0L
                    override fun onClick(v: View?) {
                        val time = System.currentTimeMillis()
                        if (time - old > 500) {
                            old = time
                            onItemCloseClick?.invoke(this@DynamicImageAdapter, holder.layoutPosition)
                        }
                    }
                })
            }
        }
    }

    /**
     * 添加图片
     *
     * @param list List<String>
     */
    fun addImage(list: List<String>, callback: (() -> Unit)? = null) {
        // Starting from urls rather than data drops any existing sentinel before the new images
        // are added.
        val mutableList: MutableList<String> = mutableListOf()
        mutableList.addAll(urls)
        mutableList.addAll(list)
        // Below max the sentinel is appended last; otherwise it is removed. With max 9, 7 urls and
        // 3 new gives 10 entries and no tile.
        if (mutableList.size < max) {
            if (!mutableList.contains(TAKE_PHOTO)) {
                mutableList.add(TAKE_PHOTO)
            }
        } else {
            if (mutableList.contains((TAKE_PHOTO))) {
                mutableList.remove(TAKE_PHOTO)
            }
        }
        newInstance(mutableList, callback)
    }

    /**
     * 移除图片
     *
     * @param position Int
     */
    fun removeImage(position: Int, callback: (() -> Unit)? = null) {
        val mutableList: MutableList<String> = mutableListOf()
        mutableList.addAll(urls)
        // removeAt throws IndexOutOfBoundsException when position is outside the range of urls.
        mutableList.removeAt(position)
        // Removing one of 9 images with max 9 leaves 8, so the tile comes back.
        if (mutableList.size < max) {
            if (!mutableList.contains(TAKE_PHOTO)) {
                mutableList.add(TAKE_PHOTO)
            }
        } else {
            if (mutableList.contains((TAKE_PHOTO))) {
                mutableList.remove(TAKE_PHOTO)
            }
        }
        newInstance(mutableList, callback)
    }

    /**
     * 真实集合
     */
    val urls
        get() = data.filter { it != TAKE_PHOTO }

    /**
     * Free slots for new images: max 9 with 4 urls gives 5, and it is negative when urls exceed
     * max.
     */
    val restCount
        get() = max - realCount

    private val realCount
        get() = urls.size
}
