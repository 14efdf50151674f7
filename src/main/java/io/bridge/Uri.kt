/*
 * Wraps content URIs: sharing a file through FileProvider, deleting, granting read or write access
 * to appPackageName, and opening a descriptor for the span of one callback. toBitmapOrNull builds
 * on doOnRead, so decoding and EXIF reading happen while the descriptor is open, after which the
 * image is turned upright.
 */
package io.bridge

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream

//////////////////////////////////////[ Uri ]/////////////////////////////////////

fun File.toShareUri(authority: String = appDefaultAuthorities): Uri =
    FileProvider.getUriForFile(currentResumeContext, authority, this)

/**
 * Returns the number of rows the resolver deleted.
 */
fun Uri.delete() = appContentResolver.delete(this, null, null)

fun Uri.grantReadPermission() {
    currentResumeContext.grantUriPermission(
        appPackageName,
        this,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
}

fun Uri.grantWritePermission() {
    currentResumeContext.grantUriPermission(
        appPackageName,
        this,
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    )
}

/**
 * The descriptor is closed once action returns or throws, so action must not keep it. The result is null
 * when no descriptor could be opened.
 */
fun <T> Uri.doOnRead(action: (fd: FileDescriptor) -> T): T? {
    val descriptor = appContentResolver.openFileDescriptor(this, "r")
    return descriptor.use { it?.fileDescriptor?.let(action) }
}

/**
 * Mirrors doOnRead with mode "w", under the same lifetime and null rules.
 */
fun <T> Uri.doOnWrite(action: (fd: FileDescriptor) -> T): T? {
    val descriptor = appContentResolver.openFileDescriptor(this, "w")
    return descriptor.use { it?.fileDescriptor?.let(action) }
}

fun Uri.toBitmapOrNull(isFixRotate: Boolean = true): Bitmap? = this.doOnRead {
    // An undecodable source gives null, which skips rotation and becomes the result.
    var bitmap: Bitmap? = BitmapFactory.decodeFileDescriptor(it)
    if (isFixRotate && bitmap != null) {
        try {
            val ei: ExifInterface
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ei = ExifInterface(it)
            } else {
                // Before API N, ExifInterface can't read a FileDescriptor, so the content is
                // copied to a cache file named by the current millis, deleted once it is read.
                val cacheFile = fileOfExternalCache(System.currentTimeMillis().toString() + ".jpeg")
                FileInputStream(it).writeToStream(FileOutputStream(cacheFile))
                ei = ExifInterface(cacheFile.absolutePath)
                cacheFile.delete()
            }
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only plain rotations count; flipped or transposed orientations map to 0 and stay as
            // decoded.
            val degree = when(orientation){
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
            if (degree > 0) {
                val matrix = Matrix().apply { postRotate(degree.toFloat()) }
                // A 4000x3000 image tagged ROTATE_90 comes back as 3000x4000; passing true smooths
                // the resampling.
                bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                )
            }
        } catch (e: Exception) {
            // Any EXIF failure keeps the unrotated bitmap instead of failing the decode.
            e.printStackTrace()
        }
    }
    // Null here, or from doOnRead when no descriptor opens, means no image.
    bitmap
}
