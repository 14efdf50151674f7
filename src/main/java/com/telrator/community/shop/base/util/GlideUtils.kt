/*
 * Extension functions that load an image into an ImageView through Glide. Each comes as a String?
 * and a Uri overload with the same steps. Every variant center-crops first. loadCorners then
 * rounds the result with the given radius in pixels, and loadCircle clips it to a circle.
 */
package com.telrator.community.shop.base.util

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide.with(context) binds the request to the view's context. The nullable url goes straight to
 * Glide with no check here.
 */
fun ImageView.load(url: String?) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop())
        .into(this)
}

fun ImageView.load(url: Uri) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop())
        .into(this)
}

/**
 * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds. In the
 * reverse order, the crop would trim the rounded corners away.
 */
fun ImageView.loadCorners(url: String?, corners: Int) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(corners))
        .into(this)
}

fun ImageView.loadCorners(url: Uri, corners: Int) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(corners))
        .into(this)
}

fun ImageView.loadCircle(url: String?) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), CircleCrop())
        .into(this)
}

fun ImageView.loadCircle(url: Uri) {
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), CircleCrop())
        .into(this)
}
