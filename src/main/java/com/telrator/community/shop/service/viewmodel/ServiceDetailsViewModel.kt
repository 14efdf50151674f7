/*
 * Loads the details of one service by id and emits each non-null result to collectors of
 * serviceDetailsFlow.
 */
package com.telrator.community.shop.service.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.ServiceDetailsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn

class ServiceDetailsViewModel : BaseViewModel() {

    /**
     * Has no replay, so a collector that subscribes after a load never receives that earlier
     * result.
     */
    private val _serviceDetailsFlow = MutableSharedFlow<ServiceDetailsEntity>()

    val serviceDetailsFlow get() = _serviceDetailsFlow

    fun serviceDetails(id: String) {
        serviceApi.serviceDetails(id)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                // A null response emits nothing, so collectors get no update rather than a null
                // entity.
                it?.let { _serviceDetailsFlow.emit(it) }
            }
    }
}
