/*
 * Reads and replaces one side of a TextView's compound drawables at a time, keeping the other
 * three, and appends input filters to those already set.
 */
package io.bridge

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.widget.TextView

////////////////////////////////////[ TextView ]//////////////////////////////////

var TextView.leftDrawable: Drawable?
    get() = this.compoundDrawables.getOrNull(0)
    set(value) {
        // compoundDrawables is ordered left, top, right, bottom; getOrNull guards each lookup by
        // index.
        val top = this.compoundDrawables.getOrNull(1)
        val right = this.compoundDrawables.getOrNull(2)
        val bottom = this.compoundDrawables.getOrNull(3)
        // setCompoundDrawables draws with the drawable's existing bounds, so value needs setBounds
        // called first or it stays invisible; null clears that side.
        this.setCompoundDrawables(value, top, right, bottom)
    }

var TextView.topDrawable: Drawable?
    get() = this.compoundDrawables.getOrNull(1)
    set(value) {
        val start = this.compoundDrawables.getOrNull(0)
        val right = this.compoundDrawables.getOrNull(2)
        val bottom = this.compoundDrawables.getOrNull(3)
        this.setCompoundDrawables(start, value, right, bottom)
    }

var TextView.rightDrawable: Drawable?
    get() = this.compoundDrawables.getOrNull(2)
    set(value) {
        val start = this.compoundDrawables.getOrNull(0)
        val top = this.compoundDrawables.getOrNull(1)
        val bottom = this.compoundDrawables.getOrNull(3)
        this.setCompoundDrawables(start, top, value, bottom)
    }

var TextView.bottomDrawable: Drawable?
    get() = this.compoundDrawables.getOrNull(3)
    set(value) {
        val start = this.compoundDrawables.getOrNull(0)
        val top = this.compoundDrawables.getOrNull(1)
        val right = this.compoundDrawables.getOrNull(2)
        this.setCompoundDrawables(start, top, right, value)
    }

fun TextView.addFilter(vararg inputFilter: InputFilter) {
    // A null filter array is treated as empty.
    val filters = this.filters?.toMutableList() ?: mutableListOf<InputFilter>()
    filters.addAll(inputFilter)
    // Filters run in array order, so new ones act after the existing ones: [LengthFilter(10)] plus
    // AllCaps gives [LengthFilter(10), AllCaps].
    this.filters = filters.toTypedArray()
}
