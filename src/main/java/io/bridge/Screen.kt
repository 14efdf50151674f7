/*
 * Reports the system display size and rescales an Activity's metrics so that a design of the given
 * width spans the screen.
 */
package io.bridge

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

val screenWidth: Int
    get() = Resources.getSystem().displayMetrics.widthPixels

val screenHeight: Int
    get() = Resources.getSystem().displayMetrics.heightPixels

fun Activity.adaptionDesign(width: Float) {
    // For example, 1080 px over a width of 360 gives scale 3 and densityDpi 480.
    val scale: Float = application.resources.displayMetrics.widthPixels / width
    val activityDisplayMetrics = resources.displayMetrics
    activityDisplayMetrics.density = scale
    activityDisplayMetrics.scaledDensity = scale
    activityDisplayMetrics.densityDpi = (scale * 160).roundToInt()
}
