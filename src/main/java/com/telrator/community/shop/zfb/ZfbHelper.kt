/*
 * Starts an Alipay payment off the main thread and calls back on the main thread only when the
 * result reports success. pay stores the callback, runs PayTask.payV2 on a new thread, and posts
 * the result map to a main-looper Handler, which checks the what code and resultStatus before
 * invoking it. register must run before instance() is read, or the lateinit access throws.
 */
package com.telrator.community.shop.zfb

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask

class ZfbHelper {

    companion object {
        private lateinit var instance: ZfbHelper

        fun register() {
            instance = ZfbHelper()
        }

        fun instance(): ZfbHelper = instance
    }

    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 123 && msg.obj is Map<*, *> && (msg.obj as Map<*, *>)["resultStatus"] == "9000") {
                //状态 9000 就是交易成功
                onSuccessful?.invoke()
            }
        }
    }
    /**
     * Holds the callback of the most recent pay call; each call replaces the previous one.
     */
    private var onSuccessful: (() -> Unit)? = null
    fun pay(
        activity: FragmentActivity,
        order: String,
        onSuccessful: () -> Unit,
    ) {
        this.onSuccessful = onSuccessful
        val runnable = Runnable {
            //将订单信息传递给支付宝
            val aliPay = PayTask(activity)
            // payV2 blocks until the payment flow returns a result, which is why it runs on its
            // own thread.
            val result = aliPay.payV2(order, true)
            val msg = Message()
            // Must match the 123 that handleMessage checks, or the result is ignored.
            msg.what = 123
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        Thread(runnable).start()
    }


}
