package io.bridge

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

/**
 * The drawable resource as a bitmap drawable, or null when it is not a bitmap.
 */
fun Int.toBitmapDrawableOrNull(): BitmapDrawable? =
    ContextCompat.getDrawable(currentResumeContext, this) as? BitmapDrawable

/**
 * Gives a drawable without bounds its intrinsic size, for compound drawables and spans.
 */
fun setBoundsWhenIsEmpty(drawable: Drawable) {
    if (drawable.bounds.isEmpty) {
        drawable.setBounds(0, 0, drawable.intrinsicWidth.coerceAtLeast(0), drawable.intrinsicHeight.coerceAtLeast(0))
    }
}

/**
 * By the colour's luminance, alpha aside.
 */
fun Int.isDark(): Boolean = ColorUtils.calculateLuminance(this or Color.BLACK) < 0.5

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
