package io.bridge

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * Clears the window's own background, so the content's shape and corners show.
 */
fun Dialog.transparentBackgroundDrawable() {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

@JvmName("transparentBackgroundDrawableOf")
fun transparentBackgroundDrawable(dialog: Dialog) = dialog.transparentBackgroundDrawable()
