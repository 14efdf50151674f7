/*
 * Pages the services matched to a merchant, filtered by association status, type and industry, ten
 * records per page. It also binds, unbinds and acts on a service. Each action sends its request
 * off the main thread and echoes the caller's list position on its own shared flow, so the screen
 * can update the right row.
 */
package com.telrator.community.shop.service.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.api.serviceApi
import com.telrator.community.shop.service.entity.MatchedServiceEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class MatchedServiceListViewModel : BaseViewModel() {

    fun matchedServiceList(
        associationStatus: String,
        type: String,
        industryId: String
    ): Flow<PagingData<MatchedServiceEntity>> =
        buildPaging3Pager<Int, MatchedServiceEntity> {
            // Pages are 1-based; a short page means the end was reached
            val pageNum = it.key ?: 1
            // The page size 10 is passed here and checked again below; both values must match or
            // paging ends early or runs on.
            val page = serviceApi.matchedServiceList(
                associationStatus,
                type,
                pageNum,
                10,
                industryId
            )
            // For example, page 3 with 10 records gives next key 4, and page 3 with 7 records
            // gives null, which ends paging. A total that is an exact multiple of 10 costs one
            // more request, which returns an empty page.
            PagingSource.LoadResult.Page(
                page.records,
                null,
                if (page.records.size < 10) null else pageNum + 1
            )
        }.flow.cachedIn(viewModelScope)

    /**
     * Each action has its own flow, so a collector knows which request finished for a position.
     * None of them replays, so a position emitted while no collector is active is lost.
     */
    private val _bindFlow = MutableSharedFlow<Int>()
    val bindFlow: SharedFlow<Int> = _bindFlow.asSharedFlow()
    fun bind(position: Int, merchantServiceId: String, serviceId: String) {
        serviceApi.bindService(merchantServiceId, serviceId).flowOn(Dispatchers.IO)
            .withLoading().withCatch().collectInScope {
                _bindFlow.emit(position)
            }
    }

    private val _unbindFlow = MutableSharedFlow<Int>()
    val unbindFlow: SharedFlow<Int> = _unbindFlow.asSharedFlow()
    fun unbind(position: Int, associationId: String) {
        serviceApi.unbindService(associationId).flowOn(Dispatchers.IO)
            .withLoading().withCatch().collectInScope {
                _unbindFlow.emit(position)
            }
    }

    private val _actionBindFlow = MutableSharedFlow<Int>()
    val actionBindFlow: SharedFlow<Int> = _actionBindFlow.asSharedFlow()
    /**
     * The value is passed to actionService as given; it is not checked here.
     */
    fun actionBind(position: Int, associationId: String, value: String) {
        serviceApi.actionService(associationId, value).flowOn(Dispatchers.IO)
            .withLoading().withCatch().collectInScope {
                _actionBindFlow.emit(position)
            }
    }

}
