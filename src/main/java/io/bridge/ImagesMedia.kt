/*
 * Creates and looks up image rows in the shared MediaStore through appContentResolver. The insert
 * call builds a row from a display name, a MIME type taken from the name's suffix and, on newer
 * platforms, a folder path. The query call finds a row by exact display name and turns its id into
 * a content Uri.
 */
package io.bridge

import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Returns `null` if insert fail.
 */
fun insertImageMediaUriOrNull(displayName: String = System.currentTimeMillis().toString() + ".jpeg",
                              relativePath: String = Environment.DIRECTORY_PICTURES + File.separator + appName): Uri? {

    // The MIME type comes only from the name's ending, and the match is case-sensitive, so "a.JPG"
    // gets the fallback value.
    val mimeType = when {

        displayName.endsWith("jpg") || displayName.endsWith("jpeg") -> "image/jpeg"

        displayName.endsWith("png") -> "image/png"

        displayName.endsWith("gif") -> "image/gif"

        else -> "image/."
    }

    val contentValues = ContentValues().apply {

        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

        // The RELATIVE_PATH column exists only from Android Q, so on older versions relativePath
        // is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
    }

    // The resolver's result is returned as is, so a failed insert gives null.
    return appContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
}

/**
 * Returns the images media [Uri] with the [displayName], `null` if there is no such [Uri].
 */
fun queryImageMediaUri(displayName: String): Uri? {

    val idCol = MediaStore.Images.Media._ID
    val projection = arrayOf(idCol)

    val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} = ?"
    val selectionArgs = arrayOf(displayName)

    appContentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)?.run {

                // Only the first matching row is used. getLong(0) reads _ID, the only column in
                // the projection, and the cursor is closed on both paths.
                if (moveToFirst()) {

                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getLong(0))

                    close()

                    return uri
                }

                close()
            }

    return null
}
