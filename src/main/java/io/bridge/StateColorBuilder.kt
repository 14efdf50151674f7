/*
 * Collects state/color pairs in two parallel lists in call order and turns them into a
 * ColorStateList on build, which picks the first entry whose states all match.
 */
package io.bridge

import android.content.res.ColorStateList
import androidx.annotation.ColorInt

class StateColorBuilder {
    private val stateList = mutableListOf<IntArray>()
    private val colorList = mutableListOf<Int>()
    fun Int.bind(@ColorInt color: Int) {
        stateList += intArrayOf(this)
        colorList += color
    }

    fun IntArray.bind(@ColorInt color: Int) {
        stateList += this
        colorList += color
    }

    @JvmName("bindState")
    fun bind(state: Int, @ColorInt color: Int) = state.bind(color)

    fun build(): ColorStateList {
        return ColorStateList(
            stateList.toTypedArray(),
            colorList.toIntArray()
        )
    }
}
