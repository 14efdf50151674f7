/*
 * Accumulates fill, gradient, corner and stroke settings on one GradientDrawable, and build passes
 * it through setBoundsWhenIsEmpty before returning it. build returns the held drawable, not a
 * copy, so later setter calls still change a drawable that was already returned.
 */
package io.bridge

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

class ShapeDrawableBuilder {
    private val drawable = GradientDrawable()
    fun color(@ColorInt color: Int) {
        drawable.setColor(color)
    }

    fun colors(
        orientation: GradientDrawable.Orientation,
        @ColorInt vararg colors: Int
    ) {
        if (colors.isEmpty()) return
        // A single color is applied as a solid fill instead of a gradient.
        if (colors.size == 1) {
            color(colors[0])
            return
        }
        drawable.orientation = orientation
        drawable.colors = colors
    }

    fun corners(radius: Float) {
        drawable.cornerRadius = radius
    }

    /**
     * 按<code>setCornerRadii</code>的顺序: topLeft 左上, topRight 右上, bottomRight 右下, bottomLeft 左下
     */
    fun cornerRadii(
        bottomLeft: Float = 0f,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomRight: Float = 0f
    ) {
        // Each corner takes an x and y radius pair, so both values are the same; note that the
        // parameter order differs from the array order.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
    }

    fun stroke(
        width: Int,
        @ColorInt color: Int,
        dashWidth: Float = 0f,
        dashGap: Float = 0f
    ) {
        drawable.setStroke(width, color, dashWidth, dashGap)
    }

    fun build(): GradientDrawable {
        setBoundsWhenIsEmpty(drawable)
        return drawable
    }
}
