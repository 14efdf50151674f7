/*
 * Fetches the categories for a given id and passes each returned list to collectors of
 * categoryFlow; a caller collects that flow first and then calls serviceCategory.
 */
package com.telrator.community.shop.service.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.ServiceCategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ServiceCategoryViewModel : BaseViewModel() {

    /**
     * Has no replay or buffer, so emit waits for current collectors, and a list emitted while
     * nothing collects is dropped.
     */
    private val _categoryFlow = MutableSharedFlow<List<ServiceCategoryEntity>>()

    val categoryFlow: SharedFlow<List<ServiceCategoryEntity>> get() = _categoryFlow.asSharedFlow()

    fun serviceCategory(id: String) {
        // flowOn only affects what comes before it, so just the API request runs on the IO
        // dispatcher.
        serviceApi.serviceCategory(id)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _categoryFlow.emit(it)
            }
    }
}
