/*
 * Requests a pay code for a card id through cardApi.createPayCode. The call runs on the IO
 * dispatcher with the base class's loading and catch wrappers, and completion is reported on
 * createPayCodeFlow.
 */
package com.telrator.community.shop.card.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.api.cardApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class CreatePayCodeViewModel : BaseViewModel() {
    private val _createPayCodeFlow = MutableSharedFlow<String?>()
    val createPayCodeFlow: SharedFlow<String?>
        get() = _createPayCodeFlow.asSharedFlow()

    fun createPayCode(id: String, json: String?) {
        cardApi.createPayCode(id, json)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                // Emits the json argument that was sent rather than the collected value, so
                // observers receive null whenever json was null.
                _createPayCodeFlow.emit(json)
            }
    }

}
