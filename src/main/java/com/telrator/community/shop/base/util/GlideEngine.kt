/*
 * Adapts the EasyPhotos ImageEngine interface to the ImageView.load(Uri) extension, so every photo
 * and GIF it shows is center-cropped through Glide.
 */
package com.telrator.community.shop.base.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.huantansheng.easyphotos.engine.ImageEngine

class GlideEngine : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        imageView.load(uri)
    }
    
    override fun loadGifAsBitmap(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.load(gifUri)
    }
    
    /**
     * Returns null for every request, so the library never receives a cached bitmap from this
     * engine.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        return null
    }
    
    override fun loadGif(context: Context, gifUri: Uri, imageView: ImageView) {
        imageView.load(gifUri)
    }
}
