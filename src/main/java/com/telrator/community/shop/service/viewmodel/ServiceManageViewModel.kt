/*
 * Provides a paged list of services plus delete and open actions on single services. Each page is
 * requested by page number, ten records at a time. Each action sends back the list position it was
 * given through its own shared flow.
 */
package com.telrator.community.shop.service.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.ServiceManageEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn

class ServiceManageViewModel : BaseViewModel() {

    fun serviceManage(): Flow<PagingData<ServiceManageEntity>> =
        buildPaging3Pager {
            // The first load carries no key, so paging starts at page 1.
            val current = it.key ?: 1
            val result = serviceApi.serviceManage(current, 10)
            PagingSource.LoadResult.Page(
                data = result.records,
                prevKey = null,
                nextKey = if (result.records.size < 10) null else current + 1
            )
        }.flow.cachedIn(viewModelScope)

    private val _deleteServiceFlow = MutableSharedFlow<Int>()

    val deleteServiceFlow get() = _deleteServiceFlow

    fun deleteService(position: Int, id: String) {
        serviceApi.deleteService(id)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                // Emits the position passed in, not the id or the response, so the collector can
                // update that row directly.
                _deleteServiceFlow.emit(position)
            }
    }

    private val _openServiceFlow = MutableSharedFlow<Int>()

    val openServiceFlow get() = _openServiceFlow

    fun openService(position: Int, id: String) {
        serviceApi.openService(id)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                // Like delete, this reports only the caller's position.
                _openServiceFlow.emit(position)
            }
    }
}
