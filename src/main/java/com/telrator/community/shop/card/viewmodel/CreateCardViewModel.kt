/*
 * Builds a JSON body from the card form fields, sends it through cardApi.createCard and signals
 * success on createCardFlow. The request passes through withLoading and withCatch from the base
 * class before it is collected in the ViewModel's scope.
 */
package com.telrator.community.shop.card.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.api.cardApi
import io.bridge.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class CreateCardViewModel : BaseViewModel() {
    /**
     * With no replay buffer, a signal emitted while nothing is collecting is dropped, so observers
     * must subscribe before createCard completes.
     */
    private val _createCardFlow = MutableSharedFlow<Unit>()
    val createCardFlow: SharedFlow<Unit>
        get() = _createCardFlow.asSharedFlow()

    fun createCard(
        cardName: String,
        cardType: String,
        discount: String?,
        info: String,
        notice: String,
        remark: String
    ) {
        // discount is the only nullable field and goes into the map unchanged.
        val createCard = toJson(
            mapOf(
                "cardName" to cardName,
                "cardType" to cardType,
                "discount" to discount,
                "info" to info,
                "notice" to notice,
                "remark" to remark
            )
        )
        // flowOn comes first, so only the API flow moves to the IO dispatcher. The steps after it
        // run on the collector's dispatcher.
        cardApi.createCard(createCard.asRequestBody())
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _createCardFlow.emit(Unit)
            }
    }

}
