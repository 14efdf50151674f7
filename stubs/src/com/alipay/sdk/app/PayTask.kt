// Stand-in for the Alipay SDK's PayTask (billing; not served by any registry). It answers unpaid
// (resultStatus 6001, cancelled by the user) unless a test's own call sets the answer.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /**
     * Returns nextStatus at once, where Alipay's payV2 runs a payment; isShowPayLoading is
     * ignored.
     */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to nextStatus, "result" to "", "memo" to orderInfo)

    companion object {
        /** What payV2 answers; only a test sets it. */
        @JvmStatic
        var nextStatus = "6001"
    }
}
