/*
 * Serves a paged order list for a type and service id, fetching ten records per page through
 * orderApi and caching the pages in the view model's scope. It also runs order actions off the
 * main thread and announces each action's order id on a shared flow.
 */
package com.telrator.community.shop.order.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.order.api.orderApi
import com.telrator.community.shop.order.entity.OrderEntity

import io.bridge.paging3.buildPaging3Pager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class OrderViewModel : BaseViewModel() {

    fun orderList(type: Int, serviceId: String): Flow<PagingData<OrderEntity>> =
        buildPaging3Pager { params ->
            val page = params.key ?: 1
            val entity = orderApi.orderList(type, serviceId, page, 10)
            // A page of 10 or more records means more may follow. For example, page 3 with 10
            // records gives nextKey 4, while 7 records give null and end paging.
            val nextKey = if (entity.records.size >= 10) page + 1 else null
            // prevKey is null, so paging only moves forward from page 1.
            PagingSource.LoadResult.Page(entity.records, null, nextKey)
        }.flow.cachedIn(viewModelScope)

    /**
     * With no replay or buffer, an emit suspends until subscribers take the id, and an id emitted
     * while nobody collects is dropped.
     */
    private val _orderActionFlow = MutableSharedFlow<String>()

    /** The id of each order acted on. */
    val orderActionFlow: SharedFlow<String>
        get() = _orderActionFlow.asSharedFlow()

    fun orderAction(orderId: String, value: Int) {
        val flow = orderApi.orderAction(orderId, value)
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
        // Each value the action flow yields emits orderId again.
        collectInScope(flow) {
            _orderActionFlow.emit(orderId)
        }
    }

}
