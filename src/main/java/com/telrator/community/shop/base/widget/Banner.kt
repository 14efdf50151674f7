/*
 * Shows an endlessly looping image carousel. The list gets a copy of the last item in front and a
 * copy of the first item behind, and the pager jumps off either copy once scrolling stops. When an
 * interval is set, a runnable that reposts itself advances the pages with fake drags. Window focus
 * starts and stops it, and touches pause it.
 */
package com.telrator.community.shop.base.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.animation.addListener
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

import io.bridge.toPx

class Banner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This is the autoplay delay in milliseconds. A value of 0 or less keeps autoplay off.
     */
    private var interval: Long = 0

    val vp = ViewPager2(context)

    /**
     * Each run advances one page and then schedules itself again after interval, so it loops until
     * it is removed from the handler.
     */
    private val callback = object : Runnable {
        override fun run() {
            fakeDrag()
            handler.postDelayed(this, interval)
        }
    }

    init {
        // Fills the banner and attaches the pager without a layout request.
        attachViewToParent(vp, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun itemSpace(space: Int) = apply { vp.setPageTransformer(MarginPageTransformer(space)) }

    /**
     * vp[0] is the pager's inner RecyclerView. Side padding with clipping turned off lets
     * neighbouring pages show at the edges.
     */
    fun clipPadding(padding: Int) = apply {
        (vp[0] as RecyclerView).run {
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }
    }

    fun autoPlay(interval: Long) = apply { this.interval = interval; }

    inner class BannerAdapter(val data: List<*>, val bind: (ImageView, Int) -> Unit) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ShapeableImageView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
                shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCornerSizes(15f.toPx()).build()
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun getItemCount(): Int = data.size

        /**
         * Maps a position in the padded list back to an index into the original array. With three
         * items the list is [C, A, B, C, A], so position 0 gives 4 - 1 - 1 = 2 (C), position 4
         * gives 1 - 1 = 0 (A), and position 2 gives 1 (B).
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView as ImageView, when (position) {
            0 -> data.lastIndex - 1
            data.lastIndex -> 1
            else -> position
        } - 1)
    }


    /**
     * data must not be empty, because first() and last() throw on an empty array.
     */
    fun bind(data: Array<Any>, block: (ImageView, Int) -> Unit) {
        var first = data.first()
        var end = data.last()
        var banner = ArrayList<Any>().apply {
            add(end)
            addAll(data)
            add(first)
        }

        vp.adapter = BannerAdapter(banner, block)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var current = 1
            override fun onPageSelected(position: Int) {
                current = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                // The jump waits for idle so it happens after the scroll ends. Resting on the
                // trailing copy jumps to index 1, and resting on the leading copy jumps to the
                // real last item.
                if (state == ViewPager2.SCROLL_STATE_IDLE) when (current) {
                    banner.lastIndex -> vp.setCurrentItem(1, false)
                    0 -> vp.setCurrentItem(banner.lastIndex - 1, false)
                }
            }
        })
        // Starts on the first real item instead of the leading copy.
        vp.setCurrentItem(1)

        // The interval is read here, so autoPlay must come before bind. Returning false leaves the
        // touch to the pager. A press pauses autoplay, and a release or a cancel restarts it.
        if (interval > 0) vp[0].setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> handler.postDelayed(callback, interval)
                MotionEvent.ACTION_DOWN -> handler.removeCallbacks(callback)
            }
            return@setOnTouchListener false
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // Gaining focus starts the autoplay loop, and losing focus removes any pending run.
        if (interval>0){
        if (hasWindowFocus) handler.postDelayed(callback, interval)
        else handler.removeCallbacks(callback)
        }
    }

    private fun fakeDrag() {
        var last = 0f
        var width = 0f
        // The drag distance is the pager width minus the inner list's left padding. For example, a
        // width of 1080 with a padding of 60 gives 1020 pixels.
        var length = vp.width.toFloat() - (vp[0] as RecyclerView).paddingLeft
        ObjectAnimator.ofFloat(0f, length).apply {
            addUpdateListener {
                val current = it.animatedValue as Float
                val diff = current - last
                // Negative per-frame deltas drag toward the next page in a left-to-right layout,
                // at constant speed over 300 ms.
                vp.fakeDragBy(-diff)
                width += diff
                last = current
            }
            // The fake drag begins before the first update frame and ends when the animation
            // finishes, so the pager settles on a page.
            addListener(onStart = { vp.beginFakeDrag() })
            addListener(onEnd = { vp.endFakeDrag() })
            interpolator = LinearInterpolator()
        }.setDuration(300).start()
    }
}
