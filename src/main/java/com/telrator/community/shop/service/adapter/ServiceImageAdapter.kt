/*
 * Backs a grid of image URLs for a service, where the list may end with a TAKE_PHOTO sentinel that
 * renders as an add tile. addImage and removeImage rebuild the list from urls, decide whether the
 * sentinel belongs at the end, and pass the result with the caller's callback to newInstance.
 * convert binds each item: the add tile calls onTakePhoto, images open ImageZoom over urls, and
 * delete reports the row position to onRemove.
 */
package com.telrator.community.shop.service.adapter

import android.graphics.Color
import android.view.View
import com.google.android.material.shape.ShapeAppearanceModel
import com.liji.imagezoom.util.ImageZoom
import com.telrator.community.shop.base.adapter.BaseAdapterCompat
import com.telrator.community.shop.base.adapter.ViewBindingHolder
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.service.databinding.AdapterServiceImageBinding
import io.bridge.toPx

/**
 * Shows image URLs plus one trailing TAKE_PHOTO tile for adding more, while fewer than [max]
 * images exist.
 */
class ServiceImageAdapter(
    private val max: Int = 9,
    private val isDetails: Boolean = false,
    private val onTakePhoto: (ServiceImageAdapter.() -> Unit)? = null,
    private val onRemove: (ServiceImageAdapter.(Int) -> Unit)? = null
) : BaseAdapterCompat<String, AdapterServiceImageBinding>(ServiceImageItemCallback()) {

    companion object {
        /**
         * Sentinel item value. urls drops it, so it never counts toward [max].
         */
        const val TAKE_PHOTO = "take_photo"
    }

    override fun convert(
        holder: ViewBindingHolder<AdapterServiceImageBinding>,
        item: String
    ) {
        holder.binding.apply {
            val cornerSize = 7.0f.toPx()
            ivImage.shapeAppearanceModel = ShapeAppearanceModel.Builder()
                .setAllCornerSizes(cornerSize)
                .build()
            // The add tile shows only the take icon; the bitmap is cleared because a recycled
            // holder may still display an earlier image.
            if (item == TAKE_PHOTO) {
                ivDelete.visibility = View.GONE
                ivTake.visibility = View.VISIBLE
                ivImage.setImageBitmap(null)
                ivImage.setBackgroundColor(Color.parseColor("#ECECEC"))
                ivTake.onClickWithAntiShake {
                    onTakePhoto?.invoke(this@ServiceImageAdapter)
                }
            } else {
                ivTake.visibility = View.GONE
                // In details mode the delete button is hidden, so images can only be viewed.
                ivDelete.visibility = if (isDetails) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                ivImage.load(item)
                ivImage.onClickWithAntiShake {
                    // addImage/removeImage always put the sentinel last, so layoutPosition equals
                    // the index in urls.
                    ImageZoom.show(context, holder.layoutPosition, urls)
                }
                // layoutPosition is read when tapped, not at bind time, so it stays the row's
                // current index and matches the position removeImage expects.
                ivDelete.onClickWithAntiShake {
                    onRemove?.invoke(this@ServiceImageAdapter, holder.layoutPosition)
                }
            }
        }
    }

    /**
     * Recomputed on every access from data, so it always leaves out the sentinel wherever it sits.
     */
    val urls: List<String> get() {
        return data
            .filter {
                it != TAKE_PHOTO
            }
    }

    private fun getRealCount(): Int {
        return urls.size
    }

    /**
     * Slots left before max; with max 9 and four URLs this is 5.
     */
    val restCount: Int get() {
        return max - getRealCount()
    }

    fun addImage(list: List<String>, callback: (() -> Unit)? = null) {
        val temp = mutableListOf<String>().apply {
            addAll(urls)
            addAll(list)
        }
        // Example with max 9: seven URLs plus one new gives 8, so the sentinel is appended as the
        // ninth item; eight plus one gives 9 and no add tile is shown.
        if (temp.size >= max) {
            if (temp.contains(TAKE_PHOTO)) {
                temp.remove(TAKE_PHOTO)
            }
        } else {
            if (!temp.contains(TAKE_PHOTO)) {
                temp.add(TAKE_PHOTO)
            }
        }
        newInstance(temp, callback)
    }

    /**
     * [position] indexes urls, which excludes the sentinel.
     */
    fun removeImage(position: Int, callback: (() -> Unit)? = null) {
        val temp = mutableListOf<String>().apply {
            addAll(urls)
            // removeAt throws IndexOutOfBoundsException when position is outside urls.
            removeAt(position)
        }
        if (temp.size >= max) {
            if (temp.contains(TAKE_PHOTO)) {
                temp.remove(TAKE_PHOTO)
            }
        } else {
            if (!temp.contains(TAKE_PHOTO)) {
                temp.add(TAKE_PHOTO)
            }
        }
        newInstance(temp, callback)
    }
}

/** Runs [block] on click, ignoring clicks within [interval] ms of the last accepted one. */
private inline fun View.onClickWithAntiShake(interval: Long = 500L, crossinline block: () -> Unit) {
    // Each call creates its own counter, so rebinding a view starts a fresh throttle.
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click always passes; a click exactly interval ms
        // after the last accepted one is still ignored.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            block()
        }
    }
}
