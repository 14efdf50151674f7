/*
 * Backs the login screen with three independent actions: mobile login, verification request and
 * WeChat login. Each one runs its request on Dispatchers.IO, wrapped with withLoading and
 * withCatch. Each result goes to its own no-replay SharedFlow, so a screen must collect the
 * matching flow before triggering the call. The two JSON calls build their body from a key map,
 * while the WeChat call passes its code directly.
 */
package com.telrator.community.shop.login.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.login.api.loginApi
import com.telrator.community.shop.login.entity.LoginEntity
import com.telrator.community.shop.login.entity.LoginWxEntity
import io.bridge.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class LoginViewModel : BaseViewModel() {
    /**
     * One flow per action keeps results from different calls separate for collectors.
     */
    private val _loginMobileFlow = MutableSharedFlow<LoginEntity>()
    val loginMobileFlow = _loginMobileFlow.asSharedFlow()
    /**
     * The account goes under the "phone" key and the captcha under "captcha". The returned
     * LoginEntity is re-emitted as is.
     */
    fun loginMobile(account: String, captcha: String) {
        loginApi.loginMobile(
            mapOf(
                "phone" to account,
                "captcha" to captcha
            ).toJson().asRequestBody()
        ).flowOn(Dispatchers.IO).withLoading().withCatch().collectInScope {
            _loginMobileFlow.emit(it)
        }
    }


    private val _verifyFlow = MutableSharedFlow<Unit>()
    val verifyFlow = _verifyFlow.asSharedFlow()
    /**
     * Builds the same body as BindWxViewModel.verify and signals success with Unit only.
     */
    fun verify(account: String, type: String) {
        loginApi.verify(
            mapOf(
                "phone" to account,
                "type" to type
            ).toJson().asRequestBody()
        ).flowOn(Dispatchers.IO).withLoading().withCatch().collectInScope {
            _verifyFlow.emit(Unit)
        }
    }

    private val _loginWechatFlow = MutableSharedFlow<LoginWxEntity>()
    val loginWechatFlow = _loginWechatFlow.asSharedFlow()
    /**
     * No JSON body is built here, because LoginApi sends the code as a form field.
     */
    fun loginWechat(code: String) {
        loginApi.loginWechat(code)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _loginWechatFlow.emit(it)
            }
    }
}
