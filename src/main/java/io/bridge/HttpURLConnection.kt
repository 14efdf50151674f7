package io.bridge

import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL

/**
 * HttpURLConnection take a stream method to write the response to.
 *
 * The [onProgress] has response read progress between 0 and 1, when the response gives its length.
 *
 * [onFailed] default value is `null`, then the error is thrown after its stack trace is printed.
 *
 * The [onSuccessful] is called after successful the response write.
 *
 * [ProtocolException] was thrown out because of setup the [requestMethod] to "GET".
 */
@Throws(ProtocolException::class)
fun HttpURLConnection.writeToStream(
    outputStream: OutputStream,
    onFailed: ((Throwable) -> Unit)? = null,
    onProgress: ((Float) -> Unit)? = null,
    onSuccessful: (() -> Unit)? = null
) {
    try {

        requestMethod = "GET"
        connect()

        // This is read after connect(). The Long form on API 24+ keeps bodies over 2 GB from being
        // reported as -1.
        val contentLength =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) contentLengthLong.toFloat()
            else contentLength.toFloat()

        inputStream.writeToStream(
            outputStream,
            onFailed,
            // With no length given (-1, as for chunked bodies) no progress can be told.
            onProgress = { if (contentLength > 0) onProgress?.invoke(it / contentLength) },
            onSuccessful = onSuccessful
        )

    } catch (err: Exception) {

        err.printStackTrace()
        // With a handler set, invoke returns Unit rather than null, so the error is only rethrown
        // when onFailed is null.
        onFailed?.invoke(err) ?: throw err

    } finally {

        // This runs on success, on a handled failure and on a rethrow alike.
        disconnect()
    }
}

/**
 * Returns `null` if it is not a http url.
 */
fun String.toHttpURLConnectionOrNull() =

    try {

        // Schemes that don't yield an HttpURLConnection give null here. HTTPS does yield one, and
        // a malformed URL is caught below.
        URL(this).openConnection() as? HttpURLConnection

    } catch (err: Exception) {

        err.printStackTrace()
        null
    }
