/*
 * Shows text through AppToast.get(), as a function or a CharSequence extension.
 */
package io.bridge

fun toast(text: CharSequence) {
    AppToast.get().show(text)
}

@JvmName("toastThis")
fun CharSequence.toast() = toast(this)
