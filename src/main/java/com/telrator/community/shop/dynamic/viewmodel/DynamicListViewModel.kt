/*
 * Supplies a forward-only paged list of dynamic entries and a delete action, both through
 * dynamicApi. The pager is cached in viewModelScope, so collectors share loaded pages while the
 * view model lives. Deletion calls the API and, on success, reports the deleted row's list
 * position on deleteDynamicFlow.
 */
package com.telrator.community.shop.dynamic.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.dynamic.api.dynamicApi
import com.telrator.community.shop.dynamic.entity.DynamicEntity

import io.bridge.paging3.buildPaging3Pager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class DynamicListViewModel : BaseViewModel() {

    /**
     * A missing key means the first page, 1. With a page size of 10, key 3 returning 10 records
     * sets nextKey to 4.
     */
    fun getDynamicList(): Flow<PagingData<DynamicEntity>> = buildPaging3Pager<DynamicEntity>(
        load = { params ->
            val key = params.key ?: 1
            val result = dynamicApi.getDynamicList(key, 10)
            // A page shorter than the requested size is the last one
            val nextKey = if (result.records.size < 10) null else key + 1
            PagingSource.LoadResult.Page(result.records, prevKey = null, nextKey = nextKey)
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * There is no replay, so a position emitted while nothing collects is lost.
     */
    private val _deleteDynamicFlow = MutableSharedFlow<Int>()
    val deleteDynamicFlow: SharedFlow<Int>
        get() = _deleteDynamicFlow.asSharedFlow()

    fun deleteDynamic(position: Int, id: String) {
        collectInScope(
            dynamicApi.deleteDynamic(id)
                .flowOn(Dispatchers.IO)
                .withLoading()
                .withCatch()
        ) {
            _deleteDynamicFlow.emit(position)
        }
    }
}
