/*
 * Shows short toasts through one shared instance. It skips the same text while that toast is still
 * on screen and cancels a visible toast before showing new text. isShow tracks visibility: below
 * API 30 a two-second timer clears it, and from API 30 Toast callbacks set and clear it. init must
 * run before get, which registerBridge does.
 */
package io.bridge

import android.app.Application
import android.os.Build
import android.widget.Toast
import java.util.Timer
import java.util.TimerTask

class AppToast(val application: Application) {

    var toast: Toast? = null
    private var text: CharSequence? = null

    private var isShow = false
    private var timer: Timer? = null
    fun show(text: CharSequence?) {
        // The same text while shown returns early; different text, or the same text after the
        // toast ends, builds a fresh toast.
        if (this.text == text && isShow) {
            return
        }
        this.text = text
        if (isShow) {
            toast?.cancel()
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT)
        registerCallback(toast!!)
        toast?.show()
    }

    private fun registerCallback(toast: Toast) {
        // Toast.Callback exists only from API 30 (R), so older levels estimate the LENGTH_SHORT
        // duration with a timer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The previous toast's timer goes, so it can't end this toast's two seconds early.
            timer?.cancel()
            timer = Timer()
            timer!!.schedule(
                object : TimerTask() {
                    override fun run() {
                        isShow = false
                        timer?.cancel()
                        timer = null
                    }
                },
                2000L
            )
            isShow = true
        } else {
            toast.addCallback(object : Toast.Callback() {
                override fun onToastHidden() {
                    super.onToastHidden()
                    isShow = false
                }

                override fun onToastShown() {
                    super.onToastShown()
                    isShow = true
                }
            })
        }

    }

    companion object {
        private lateinit var instance: AppToast
        fun init(application: Application) {
            instance = AppToast(application)
        }

        fun get() = instance

    }
}
