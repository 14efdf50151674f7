/*
 * Extends SpannableStringBuilder in DSL style: size and onClick wrap whatever their block appends
 * in an absolute-size span or a click span. drawable appends placeholder text and covers it with
 * an ImageSpan that is offset by margins and aligned by type. Each one records the current length
 * as start, appends, then spans from start to the new length, so nested calls stack spans over the
 * nested text.
 */
package io.bridge

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View

/**
 * 大小
 */
inline fun SpannableStringBuilder.size(
    size: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    // false means size is in pixels, not dp.
    val what: Any = AbsoluteSizeSpan(size, false)
    val start = this.length
    builderAction.invoke(this)
    // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted later at the span's start falls inside the
    // span, and text inserted at its end does not.
    setSpan(what, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableStringBuilder.onClick(
    crossinline click: (View) -> Unit,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val what: Any = object : ClickableSpan() {
        override fun onClick(view: View) {
            click.invoke(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The text keeps the color it was drawn with, instead of the link color.
            val color = ds.color
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = false
        }
    }
    val start = this.length
    builderAction.invoke(this)
    setSpan(what, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

fun SpannableStringBuilder.drawable(
    drawable: Drawable,
    type: Int = ImageSpan.ALIGN_BASELINE,
    marginStart: Int = 0,
    marginEnd: Int = 0,
): SpannableStringBuilder {
    val what: Any = object : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val metrics = paint.fontMetricsInt
            val xPos = x + marginStart
            // Positions derive from drawable.bounds, so bounds must be set before drawing.
            val yPos = when (type) {
                ImageSpan.ALIGN_BOTTOM -> bottom - drawable.bounds.bottom
                // This puts the drawable's bottom on the text baseline, which lies descent pixels
                // above the line bottom.
                ImageSpan.ALIGN_BASELINE -> bottom - metrics.descent - drawable.bounds.bottom
                // For example, top 0, bottom 60 and bounds.bottom 40 give 30 - 20 = 10.
                ImageSpan.ALIGN_CENTER -> top + (bottom - top) / 2 - drawable.bounds.bottom / 2
                else -> throw IllegalArgumentException()
            }
            canvas.save()
            canvas.translate(xPos, yPos.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Both margins widen the reserved space, but draw shifts only by marginStart, so
            // marginEnd stays as a trailing gap.
            return marginStart + marginEnd + super.getSize(paint, text, start, end, fm)
        }
    }
    val start = this.length
    // The span draws in place of these characters; they exist only so the span has text to cover.
    append("drawable")
    setSpan(what, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
