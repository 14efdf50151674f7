/*
 * Backs the WeChat phone-binding screen. Each action builds a JSON body from a map and runs the
 * call on Dispatchers.IO, wrapped with withLoading and withCatch. On success it re-emits the
 * result on a public read-only SharedFlow. These flows use MutableSharedFlow defaults with no
 * replay, so a result emitted while nothing collects is lost, and the UI must subscribe before
 * calling.
 */
package com.telrator.community.shop.login.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.login.api.loginApi
import com.telrator.community.shop.login.entity.LoginEntity
import io.bridge.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class BindWxViewModel : BaseViewModel() {
    private val _weChatBindPhoneFlow = MutableSharedFlow<LoginEntity>()
    val weChatBindPhoneFlow = _weChatBindPhoneFlow.asSharedFlow()
    /**
     * Sends code, phone and unionId together and passes the returned LoginEntity on unchanged.
     */
    fun weChatBindPhone(phone: String, code: String, unionId: String) {
        loginApi.weChatBindPhone(
            mapOf(
                "code" to code,
                "phone" to phone,
                "unionId" to unionId
            ).toJson().asRequestBody()
        ).flowOn(Dispatchers.IO).withLoading().withCatch().collectInScope {
            _weChatBindPhoneFlow.emit(it)
        }
    }


    private val _verifyFlow = MutableSharedFlow<Unit>()
    val verifyFlow = _verifyFlow.asSharedFlow()
    /**
     * The account is sent under the "phone" key. Only Unit is emitted, because the response
     * content is not used.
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
}
