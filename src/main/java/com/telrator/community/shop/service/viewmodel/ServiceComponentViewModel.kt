/*
 * Fetches the options for a given id and passes each returned list to collectors of
 * serviceOptionFlow; a caller collects that flow first and then calls serviceOption.
 */
package com.telrator.community.shop.service.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.ServiceOptionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ServiceComponentViewModel : BaseViewModel() {

    /**
     * Has no replay or buffer, so emit waits for current collectors, and a list emitted while
     * nothing collects is dropped.
     */
    private val _serviceOptionFlow = MutableSharedFlow<List<ServiceOptionEntity>>()

    val serviceOptionFlow: SharedFlow<List<ServiceOptionEntity>> get() = _serviceOptionFlow.asSharedFlow()

    fun serviceOption(id: String) {
        // flowOn only affects what comes before it, so just the API request runs on the IO
        // dispatcher.
        serviceApi.serviceOption(id)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _serviceOptionFlow.emit(it)
            }
    }
}
