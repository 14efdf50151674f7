package io.bridge

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to px with the screen's density; the property forms read the same as the calls.
 */
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.toPx(): Float = toFloat().toPx()

val Float.toPx: Float
    get() = toPx()

fun Int.roundToPx(): Int = toPx().roundToInt()

val Int.roundToPx: Int
    get() = roundToPx()

@JvmName("roundToPxOf")
fun roundToPx(dp: Int): Int = dp.roundToPx()
