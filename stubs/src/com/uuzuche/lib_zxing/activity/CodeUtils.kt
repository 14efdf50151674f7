// Stand-in for lib_zxing's CodeUtils (not served by any registry): QR images are made and pictures
// decoded by zxing core; the torch is the camera's, a device, and is only remembered here.
package com.uuzuche.lib_zxing.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Encodes text as a black-and-white QR bitmap, optionally with a logo a fifth of its width drawn
 * at the centre. Decodes a picture file, calling onAnalyzeFailed when the file won't load or holds
 * no code.
 */
object CodeUtils {

    interface AnalyzeCallback {
        fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?)
        fun onAnalyzeFailed()
    }

    var isLightOn = false
        private set

    @JvmStatic
    fun isLightEnable(isEnable: Boolean) {
        isLightOn = isEnable
    }

    @JvmStatic
    fun analyzeBitmap(path: String, analyzeCallback: AnalyzeCallback) {
        val bitmap = BitmapFactory.decodeFile(path)
        val text = bitmap?.let { decode(it) }
        if (text == null) analyzeCallback.onAnalyzeFailed() else analyzeCallback.onAnalyzeSuccess(bitmap, text)
    }

    @JvmStatic
    fun decode(bitmap: Bitmap): String? {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun createImage(text: String, w: Int, h: Int, logo: Bitmap?): Bitmap {
        val matrix = MultiFormatWriter().encode(
            text, BarcodeFormat.QR_CODE, w, h, mapOf(EncodeHintType.CHARACTER_SET to "utf-8")
        )
        val pixels = IntArray(w * h) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        if (logo != null) {
            val size = w / 5
            val scaled = Bitmap.createScaledBitmap(logo, size, size, true)
            android.graphics.Canvas(bitmap).drawBitmap(scaled, (w - size) / 2f, (h - size) / 2f, null)
        }
        return bitmap
    }
}
