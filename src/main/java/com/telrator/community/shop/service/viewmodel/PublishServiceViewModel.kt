/*
 * Sends a service form to the server as a JSON request body and signals completion through a
 * shared flow that carries no data.
 */
package com.telrator.community.shop.service.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import io.bridge.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class PublishServiceViewModel:BaseViewModel() {

     /**
      * Unit only marks that the request produced a result. Without replay, the screen must be
      * collecting before publishService is called.
      */
     private val _publishServiceFlow = MutableSharedFlow<Unit>()
    val publishServiceFlow: SharedFlow<Unit> = _publishServiceFlow.asSharedFlow()
    fun publishService(map: Map<String, String?>) {
        // The field map is serialized as it stands; no keys are checked or filled in here.
        val json = map.toJson()
        serviceApi.publishService(json.asRequestBody())
            .flowOn(Dispatchers.IO).withLoading().withCatch().collectInScope {
                _publishServiceFlow.emit(Unit)
            }
    }

}
