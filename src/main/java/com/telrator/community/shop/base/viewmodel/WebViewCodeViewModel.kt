/*
 * Fetches the content for a given code on an IO dispatcher, passes it through BaseViewModel's
 * loading and catch wrappers, and emits each result on pactFlow.
 */
package com.telrator.community.shop.base.viewmodel

import com.telrator.community.shop.base.api.webViewCodeApi
import com.telrator.community.shop.base.entity.WebViewCodeEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class WebViewCodeViewModel : BaseViewModel() {

    /**
     * The flow has no replay, so a result emitted before the UI starts collecting pactFlow is
     * lost.
     */
    private val _pactFlow = MutableSharedFlow<WebViewCodeEntity>()
    val pactFlow=_pactFlow.asSharedFlow()

    fun getPact(code:String) {
        webViewCodeApi.getPact(code)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope{ _pactFlow.emit(it) }
    }
}
