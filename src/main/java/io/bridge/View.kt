/*
 * Extension functions that attach listeners to any View: a click listener that drops repeat clicks
 * inside a time window, a key listener that reacts when one key is released, and an insets
 * listener that reports status-bar, navigation-bar and keyboard heights to optional callbacks. The
 * Enter-key helper just calls the generic key helper. Each call replaces any listener of the same
 * kind already set on the view.
 */
package io.bridge

import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun <T : View> T.setOnIntervalClickListener(interval: Long = 500, listener: T.() -> Unit) {
    // Each call has its own lastTime, captured by the closure. Starting at 0 means the first click
    // always passes, because the wall-clock time is far larger than the interval.
    var lastTime = 0L
    setOnClickListener(View.OnClickListener {
        val now = System.currentTimeMillis()
        // The comparison is strict, so with interval 500 a click at 1000 after one accepted at 500
        // is dropped. Dropped clicks leave lastTime unchanged, so the window counts from the last
        // accepted click.
        if (now - lastTime > interval) {
            lastTime = now
            listener(it as T)
        }
    })
}

fun View.setOnKeyActionUpListener(code: Int, listener: () -> Unit) {
    setOnKeyListener(object : View.OnKeyListener {
        // Fires the listener once the given key is released
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == code && event?.action == KeyEvent.ACTION_UP) {
                listener()
                // Returning true consumes the release. Other keys, and the ACTION_DOWN of this
                // key, return false and go on to default handling.
                return true
            }
            return false
        }
    })
}

fun View.setOnApplyWindowInsetsListenerCompat(
    onStatusBars: ((height: Int) -> Unit)? = null,
    onNavigationBars: ((height: Int) -> Unit)? = null,
    onIme: ((height: Int) -> Unit)? = null
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val statusBarsHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        onStatusBars?.invoke(statusBarsHeight)
        // Only the bottom edge is read, so a navigation bar on a side edge reports 0.
        val navigationBarsHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        onNavigationBars?.invoke(navigationBarsHeight)
        // The IME bottom inset is 0 while the keyboard is hidden.
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        onIme?.invoke(imeHeight)
        // The insets go on to default handling, so the view keeps its normal inset behaviour and
        // the callbacks only observe.
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}

fun View.setOnEnterKeyActionUpListener(listener: () -> Unit) {
    setOnKeyActionUpListener(KeyEvent.KEYCODE_ENTER, listener)
}
