/*
 * Copies one stream into another in 1024-byte chunks, callable from either stream's side, and
 * reads a stream whole as text. The copy reports the running byte total and closes both streams
 * whatever the outcome.
 */
package io.bridge

import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

////////////////////////////////////[ Stream ]//////////////////////////////////////

fun InputStream.readText(): String {
    // Decodes with the platform default charset and leaves the stream open.
    return InputStreamReader(this).readText()
}

fun InputStream.writeToStream(
    outputStream: OutputStream,
    onFailed: ((Throwable) -> Unit)? = null,
    onProgress: ((Long) -> Unit)? = null,
    onSuccessful: (() -> Unit)? = null
) {
    readInputAndWriteOutput(
        this,
        outputStream,
        onFailed,
        onProgress,
        onSuccessful
    )
}

fun OutputStream.readFromStream(
    inputStream: InputStream,
    onFailed: ((Throwable) -> Unit)? = null,
    onProgress: ((Long) -> Unit)? = null,
    onSuccessful: (() -> Unit)? = null
) {
    readInputAndWriteOutput(
        inputStream,
        this,
        onFailed,
        onProgress,
        onSuccessful
    )
}

fun readInputAndWriteOutput(
    inputStream: InputStream,
    outputStream: OutputStream,
    onFailed: ((Throwable) -> Unit)? = null,
    onProgress: ((Long) -> Unit)? = null,
    onSuccessful: (() -> Unit)? = null
) {
    // Exceptions thrown from onProgress or onSuccessful also land in the catch below.
    try {
        outputStream.use { output ->
            inputStream.use { input ->
                val buffer = ByteArray(1024)
                var readCount = 0L
                var read = 0
                do {
                    read = input.read(buffer)
                    if (read != -1) {
                        output.write(buffer, 0, read)
                        readCount += read
                        // Reports the total so far, not the chunk size: 2,500 bytes read in full
                        // chunks report 1024, 2048, then 2500.
                        onProgress?.invoke(readCount)
                    }
                } while (read != -1)
            }
        }
        onSuccessful?.invoke()
    } catch (e: Exception) {
        // Given onFailed, the exception goes to it and is swallowed; otherwise it is rethrown.
        onFailed?.invoke(e) ?: throw e
    }
}
