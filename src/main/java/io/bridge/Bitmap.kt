package io.bridge

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.OutputStream

/**
 * buildSampleSizeBitmap output data size =  width * height * 4 / sampleSize^2
 * @param width final bitmap width in pixel
 * @param height final bitmap height in pixel
 * @param bitmapAction if you use some bitmap factory decodeStream function,
 * it will rebuild options's sampleSize.
 * */
fun buildSampleSizeBitmap(
    width: Int,
    height: Int,
    bitmapAction: (BitmapFactory.Options) -> Bitmap?,
): Bitmap {
    val options = BitmapFactory.Options()
    // This pass decodes nothing and only fills outWidth/outHeight. bitmapAction must be able to
    // read the same source twice.
    options.inJustDecodeBounds = true
    //decode bounds only
    bitmapAction(options)
    var w = options.outWidth
    var h = options.outHeight
    var inSampleSize = 1
    if (w > width || h > height) {
        // For example, a 4000x3000 source with a 500x500 target gives sample size 4 and a 1000x750
        // result. Both sides stay at or above the target.
        while (w / 2 / inSampleSize > width && h / 2 / inSampleSize > height) {
            inSampleSize *= 2
        }
    }
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    return bitmapAction(options).toNotNull()
}

/**
 *  whether the image data is too large, it is compressed according to 10% multiple step
 * @param kb maximum size in kilobytes
 * */
fun Bitmap.toByteArray(kb: Int? = null): ByteArray {
    val barr = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 100, barr)
    if (kb != null) {
        var options = 90
        // Size is measured in whole KB, so 1500 bytes counts as 1. Quality steps 90, 80 … 10, and
        // the quality-10 output is returned even if still too large.
        while (barr.toByteArray().size / 1024 > kb && options >= 10) {
            barr.reset()
            compress(Bitmap.CompressFormat.JPEG, options, barr)
            options -= 10
        }

    }
    return barr.toByteArray()
}

fun Bitmap.writeToStream(outputStream: OutputStream) {
    // JPEG has no alpha channel. The stream is left open for the caller.
    compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
}
