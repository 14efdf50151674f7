package com.telrator.community.shop.wx

import android.content.Context
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录与支付; WeChat answers in wxapi.WXEntryActivity, which hands the answer to onResp.
 */
class WXHelper private constructor(context: Context) {

    companion object {
        /**
         * The app's id on the WeChat open platform. The project holds none, so WeChat refuses
         * the requests until one is set here.
         */
        const val APP_ID = ""

        /**
         * register() must run before instance(); reading the lateinit property earlier throws.
         */
        private lateinit var instance: WXHelper

        fun register(context: Context) {
            instance = WXHelper(context.applicationContext)
        }

        fun instance(): WXHelper = instance
    }

    val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true).apply { registerApp(APP_ID) }

    private var onAuthFail: (() -> Unit)? = null
    private var onAuthSuccess: ((String) -> Unit)? = null
    private var onPayFail: (() -> Unit)? = null
    private var onPaySuccess: (() -> Unit)? = null

    /**
     * onSuccess receives the code that login/merchant/weChat takes.
     */
    fun auth(onFail: () -> Unit, onSuccess: (String) -> Unit) {
        onAuthFail = onFail
        onAuthSuccess = onSuccess
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "telrator_merchant"
        }
        if (!api.sendReq(req)) onFail()
    }

    fun pay(
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        packageValue: String?,
        nonceStr: String?,
        timeStamp: String?,
        sign: String?,
        onFail: () -> Unit,
        onSuccess: () -> Unit
    ) {
        onPayFail = onFail
        onPaySuccess = onSuccess
        val req = PayReq().also {
            it.appId = appId
            it.partnerId = partnerId
            it.prepayId = prepayId
            it.packageValue = packageValue
            it.nonceStr = nonceStr
            it.timeStamp = timeStamp
            it.sign = sign
        }
        if (!api.sendReq(req)) onFail()
    }

    fun onResp(resp: BaseResp) {
        val ok = resp.errCode == BaseResp.ErrCode.ERR_OK
        if (resp is SendAuth.Resp) {
            if (ok) onAuthSuccess?.invoke(resp.code) else onAuthFail?.invoke()
        } else {
            if (ok) onPaySuccess?.invoke() else onPayFail?.invoke()
        }
    }
}
