// Stand-in for com.liji imagezoom's ImageZoom (not served by any registry): a plain full-screen
// viewer of the images, starting at the tapped one; a tap moves on, and the last tap closes it.
package com.liji.imagezoom.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageZoom {

    /** The viewer showing now, and the image it shows. */
    var shown: Dialog? = null
        private set
    var shownUrl: String? = null
        private set

    /**
     * Has no zoom or swipe, unlike the library's viewer; shown and shownUrl are extra and track
     * the open dialog and its image.
     */
    @JvmStatic
    fun show(context: Context, position: Int, urls: List<String>) {
        var index = position.coerceIn(0, urls.lastIndex.coerceAtLeast(0))
        val image = ImageView(context).apply { setBackgroundColor(Color.BLACK) }
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        fun load() {
            shownUrl = urls.getOrNull(index)
            Glide.with(context).load(shownUrl).into(image)
        }
        image.setOnClickListener {
            if (++index > urls.lastIndex) dialog.dismiss() else load()
        }
        dialog.setContentView(image)
        load()
        shown = dialog
        dialog.show()
    }
}
