package io.bridge

import android.content.Intent
import android.net.Uri
import android.widget.EditText

fun List<String>.appendToString(separator: String): String = joinToString(separator)

fun EditText.setTextAndCursorMoveToEnd(text: CharSequence?) {
    setText(text)
    setSelection(length())
}

/**
 * Opens the dialer on this number.
 */
fun String.intentOfCall(): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))

@JvmName("intentOfCallTo")
fun intentOfCall(phone: String): Intent = phone.intentOfCall()
