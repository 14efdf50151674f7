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
     * 按<code>setCornerRadii</code>的顺序: topRadius 左上, rightRadius 右上, bottomRadius 右下, leftRadius 左下
     */
    fun cornerRadii(
        leftRadius: Float = 0f,
        topRadius: Float = 0f,
        rightRadius: Float = 0f,
        bottomRadius: Float = 0f
    ) {
        drawable.cornerRadii = floatArrayOf(
            topRadius, topRadius,
            rightRadius, rightRadius,
            bottomRadius, bottomRadius,
            leftRadius, leftRadius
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
