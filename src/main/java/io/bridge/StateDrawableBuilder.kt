/*
 * Adds each state/drawable pair straight to one StateListDrawable, which shows the first added
 * entry matching the current state; build runs setBoundsWhenIsEmpty and returns that same
 * instance.
 */
package io.bridge

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable

class StateDrawableBuilder {
    private val drawable = StateListDrawable()
    fun Int.bind(drawable: Drawable) {
        this@StateDrawableBuilder.drawable.addState(intArrayOf(this), drawable)
    }

    fun IntArray.bind(drawable: Drawable) {
        this@StateDrawableBuilder.drawable.addState(this, drawable)
    }

    @JvmName("bindState")
    fun bind(state: Int, drawable: Drawable?) = this.drawable.addState(intArrayOf(state), drawable)

    fun build(): StateListDrawable {
        setBoundsWhenIsEmpty(drawable)
        return drawable
    }
}
