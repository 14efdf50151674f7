/*
 * Loads an employee's services into Paging 3 as a single page and unbinds a service by id,
 * reporting the clicked position back through a shared flow. Each call to employeeServiceList
 * builds a new pager, so a repeated call loads the list again.
 */
package com.telrator.community.shop.service.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.EmployeeServiceEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class EmployeeServiceListViewModel : BaseViewModel() {


    // The whole list comes back in one request, so there is no next page
    fun employeeServiceList(id: String): Flow<PagingData<EmployeeServiceEntity>> =
        buildPaging3Pager<Int, EmployeeServiceEntity> {
            // Both keys are null, so Paging never asks for a page before or after this one.
            PagingSource.LoadResult.Page(serviceApi.employeeServiceList(id), null, null)
        }.flow.cachedIn(viewModelScope)

    /**
     * There is no replay and no buffer, so a position emitted while nothing collects is dropped.
     * The screen must collect before calling unbindService.
     */
    private val _unbindServiceFlow = MutableSharedFlow<Int>()
    val unbindServiceFlow: SharedFlow<Int> = _unbindServiceFlow.asSharedFlow()
    fun unbindService(position: Int, serviceId: String) {
        serviceApi.unbindService(serviceId).flowOn(Dispatchers.IO)
            .withLoading().withCatch().collectInScope {
                _unbindServiceFlow.emit(position)
            }
    }

}
