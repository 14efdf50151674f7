/*
 * Builds three RecyclerView item decorations that reserve space around items in getItemOffsets
 * and, for two of them, paint that space in onDrawOver using the same position rules. The first
 * spreads items evenly across the axis perpendicular to scrolling, working from measured sizes.
 * The second puts a gap before every item after the first row. The third pads only the first and
 * last rows. Two private extension properties read span count and orientation from grid,
 * staggered-grid or linear layout managers, so each decoration needs one of those managers and
 * throws otherwise.
 */
package io.bridge

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Each item keeps its own size, and the gaps are set so that the first span touches the start
 * edge, the last span touches the end edge and the spaces between them come out nearly equal.
 */
fun itemDecorationOfSpreadInside(): RecyclerView.ItemDecoration {

    // The span index is the adapter position modulo spanCount, which matches the column only when
    // every item fills exactly one span. Example: parent 1000 wide, 4 spans, items 200 wide gives
    // cells 250, total gap 200, interval 66 and base 50. Span 0 gets left 0 and right 50. Span 1
    // gets 16 and 34. Span 2 gets 32 and 18. Span 3 gets 50 and 0. The items then start at 0, 266,
    // 532 and 800, with gaps of 66, 66 and 68.
    fun horizontal(outRect: Rect, view: View, parent: RecyclerView, spanCount: Int) {
        val spanIndex = parent.getChildAdapterPosition(view) % spanCount
        val paddingStart = parent.measuredWidth / spanCount
        val measuredWidth = view.measuredWidth
        // When a cell is no wider than the item, there is no spare room, and the rect keeps the
        // zeros the superclass set.
        if (paddingStart <= measuredWidth) return
        val totalPaddingStart = parent.measuredWidth - measuredWidth * spanCount
        // The guard avoids dividing by zero for a single span. In that case spanIndex is always 0,
        // so the first branch wins.
        val intervalPaddingStart = if (spanCount > 1) totalPaddingStart / (spanCount - 1) else 0
        val baseIntervalPaddingStart = paddingStart - measuredWidth
        when (spanIndex) {
            0 -> {
                outRect.left = 0
                outRect.right = baseIntervalPaddingStart
            }

            spanCount - 1 -> {
                outRect.left = baseIntervalPaddingStart
                outRect.right = 0
            }

            else -> {
                val left = intervalPaddingStart * spanIndex
                outRect.left = left - baseIntervalPaddingStart * spanIndex
                outRect.right = baseIntervalPaddingStart * (spanIndex + 1) - left
            }
        }
    }

    // Same computation as horizontal, applied to heights and top/bottom offsets. It is used when
    // the list scrolls horizontally.
    fun vertical(outRect: Rect, view: View, parent: RecyclerView, spanCount: Int) {
        val spanIndex = parent.getChildAdapterPosition(view) % spanCount
        val paddingTop = parent.measuredHeight / spanCount
        val measuredHeight = view.measuredHeight
        if (paddingTop <= measuredHeight) return
        val totalPaddingTop = parent.measuredHeight - measuredHeight * spanCount
        val intervalPaddingTop = if (spanCount > 1) totalPaddingTop / (spanCount - 1) else 0
        val baseIntervalPaddingTop = paddingTop - measuredHeight
        when (spanIndex) {
            0 -> {
                outRect.top = 0
                outRect.bottom = baseIntervalPaddingTop
            }

            spanCount - 1 -> {
                outRect.top = baseIntervalPaddingTop
                outRect.bottom = 0
            }

            else -> {
                val top = intervalPaddingTop * spanIndex
                outRect.top = top - baseIntervalPaddingTop * spanIndex
                outRect.bottom = baseIntervalPaddingTop * (spanIndex + 1) - top
            }
        }
    }

    val decoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // Measuring here, before the item has been laid out, gives its fixed size where its
            // layout params set one and its wrap-content size otherwise.
            val params = view.layoutParams
            view.measure(
                if (params.width >= 0) View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY) else 0,
                if (params.height >= 0) View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY) else 0,
            )
            // checkNotNull throws IllegalStateException if the RecyclerView has no layout manager
            // attached.
            val layoutManager = checkNotNull(parent.layoutManager)
            val spanCount = layoutManager.spanCount
            // Items are spread across the axis perpendicular to the scroll direction
            when (layoutManager.orientation) {
                RecyclerView.HORIZONTAL -> vertical(outRect, view, parent, spanCount)
                RecyclerView.VERTICAL -> horizontal(outRect, view, parent, spanCount)
            }
        }
    }
    return decoration
}

/**
 * Reserves `padding` before each item along the scroll axis, except the first row (positions below
 * spanCount) and positions for which onIgnore returns true. Example: 3 spans, padding 8, vertical
 * scrolling gives positions 0–2 a top offset of 0 and position 3 onward a top offset of 8.
 */
fun itemDecorationOfPadding(
    padding: Int,
    color: Int = Color.TRANSPARENT,
    isIgnorePadding: Boolean = false,
    onIgnore: (position: Int) -> Boolean = { false },
): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val layoutManager = checkNotNull(parent.layoutManager)
            val spanCount = layoutManager.spanCount

            when (layoutManager.orientation) {
                RecyclerView.HORIZONTAL -> {
                    // With horizontal scrolling, rows run along x, so the gap sits on the left of
                    // each item.
                    outRect.left = if (position < spanCount || onIgnore(position)) 0 else padding
                }

                RecyclerView.VERTICAL -> {
                    outRect.top = if (position < spanCount || onIgnore(position)) 0 else padding
                }
            }
        }

        /**
         * Paints over the children, filling exactly the strips that getItemOffsets reserved.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)
            // A transparent colour skips all drawing, so only the offsets take effect.
            if (color == Color.TRANSPARENT) return
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.FILL_AND_STROKE

            val layoutManager = checkNotNull(parent.layoutManager)
            val spanCount = layoutManager.spanCount
            // Only attached children are visited, so only on-screen gaps are painted.
            for (index in 0..<parent.childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                if (onIgnore(position)) continue
                // These checks match the exclusions in getItemOffsets. A child with no adapter
                // position (NO_POSITION, -1) also falls below spanCount and is skipped.
                if (position < spanCount) continue

                when (layoutManager.orientation) {
                    RecyclerView.HORIZONTAL -> {
                        // When isIgnorePadding is false, the strip is shortened by the child's own
                        // padding, so it lines up with the child's content instead of its full
                        // bounds.
                        val paddingTop = if (isIgnorePadding) 0 else child.paddingTop
                        val paddingBottom = if (isIgnorePadding) 0 else child.paddingBottom
                        val top = child.top + paddingTop
                        val bottom = child.top + child.height - paddingBottom

                        // child.left excludes decoration offsets, so the reserved gap is the
                        // `padding` pixels just before it.
                        val left = child.left - padding
                        val right = left + padding
                        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                    }

                    RecyclerView.VERTICAL -> {
                        val paddingStart = if (isIgnorePadding) 0 else child.paddingLeft
                        val paddingEnd = if (isIgnorePadding) 0 else child.paddingRight
                        val start = child.left + paddingStart
                        val end = child.left + child.width - paddingEnd

                        val top = child.top - padding
                        val bottom = top + padding
                        canvas.drawRect(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), paint)
                    }
                }
            }
        }
    }
}

/**
 * Adds `padding` only before the first row and after the last row along the scroll axis, leaving
 * items between them flush. onIgnore removes both for chosen positions.
 */
fun itemDecorationOfContentPadding(
    padding: Int,
    color: Int = Color.TRANSPARENT,
    isIgnorePadding: Boolean = true,
    onIgnore: (position: Int) -> Boolean = { false },
): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val layoutManager = checkNotNull(parent.layoutManager)
            val spanCount = layoutManager.spanCount
            // Without an adapter, itemCount is 0 and no row counts as last.
            val itemCount = parent.adapter?.itemCount ?: 0
            val rest = itemCount % spanCount
            // `end` is the first position of the last row. Example with 3 spans: 10 items give
            // rest 1 and end 9, so only position 9 is last. 9 items give end 6, covering positions
            // 6–8. 2 items give end 0, so both are in the first and the last row.
            val end = if (rest == 0) itemCount - spanCount else itemCount - rest
            when (layoutManager.orientation) {
                RecyclerView.HORIZONTAL -> {
                    // Leading and trailing padding are decided separately, so one item can receive
                    // both when there is a single row.
                    outRect.left = if (position < spanCount && !onIgnore(position)) padding else 0
                    outRect.right = if (position >= end && !onIgnore(position)) padding else 0
                }

                RecyclerView.VERTICAL -> {
                    outRect.top = if (position < spanCount && !onIgnore(position)) padding else 0
                    outRect.bottom = if (position >= end && !onIgnore(position)) padding else 0
                }
            }
        }

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, parent, state)
            if (color == Color.TRANSPARENT) return
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.FILL_AND_STROKE

            val layoutManager = checkNotNull(parent.layoutManager)
            val spanCount = layoutManager.spanCount
            val itemCount = parent.adapter?.itemCount ?: 0
            // The first position of the last row, as getItemOffsets takes it.
            val rest = itemCount % spanCount
            val lastRowStart = if (rest == 0) itemCount - spanCount else itemCount - rest
            for (index in 0..<parent.childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                if (onIgnore(position)) continue
                // Only children in the first or last row have padded space to paint.
                if (position < spanCount || position >= lastRowStart) {

                    when (layoutManager.orientation) {
                        RecyclerView.HORIZONTAL -> {
                            val paddingTop = if (isIgnorePadding) 0 else child.paddingTop
                            val paddingBottom = if (isIgnorePadding) 0 else child.paddingBottom
                            val top = child.top + paddingTop
                            val bottom = child.top + child.height - paddingBottom

                            if (position < spanCount) {
                                val left = child.left - padding
                                val right = left + padding
                                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                            } else if (position >= lastRowStart) {
                                // The trailing strip starts at the child's right edge, where the
                                // right offset was reserved.
                                val left = child.right
                                val right = left + padding
                                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
                            }
                        }

                        RecyclerView.VERTICAL -> {
                            val paddingStart = if (isIgnorePadding) 0 else child.paddingLeft
                            val paddingEnd = if (isIgnorePadding) 0 else child.paddingRight
                            val start = child.left + paddingStart
                            val end = child.left + child.width - paddingEnd

                            if (position < spanCount) {
                                val top = child.top - padding
                                val bottom = top + padding
                                canvas.drawRect(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), paint)
                            } else if (position >= lastRowStart) {
                                // Mirrors the horizontal case: the bottom strip starts at the
                                // child's bottom edge.
                                val top = child.bottom
                                val bottom = top + padding
                                canvas.drawRect(start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), paint)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * GridLayoutManager extends LinearLayoutManager, so it must be checked first, or grids would
 * report one span. Any other manager throws IllegalArgumentException, and that exception
 * propagates out of every getItemOffsets and onDrawOver above.
 */
private val RecyclerView.LayoutManager.spanCount: Int
    get() = when (this) {
        is GridLayoutManager -> spanCount
        is StaggeredGridLayoutManager -> spanCount
        is LinearLayoutManager -> 1
        else -> throw IllegalArgumentException()
    }

/**
 * StaggeredGridLayoutManager does not extend LinearLayoutManager, so it needs its own branch. Each
 * branch yields RecyclerView.HORIZONTAL or VERTICAL, the values the decorations switch on.
 */
private val RecyclerView.LayoutManager.orientation: Int
    get() = when (this) {
        is GridLayoutManager -> orientation
        is StaggeredGridLayoutManager -> orientation
        is LinearLayoutManager -> orientation
        else -> throw IllegalArgumentException()
    }
