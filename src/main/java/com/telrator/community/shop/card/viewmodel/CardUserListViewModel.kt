/*
 * Pages through CardUserListEntity items for the given id from cardApi.cardUserList, ten per
 * request, forward only from key 1, cached in viewModelScope so new collectors reuse loaded pages.
 */
package com.telrator.community.shop.card.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.api.cardApi
import com.telrator.community.shop.card.entity.CardUserListEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.flow.Flow

class CardUserListViewModel : BaseViewModel() {
    /**
     * Because prevKey is always null, the list never loads backward. A page of fewer than 10
     * records, for example 4, leaves nextKey null and stops further loads.
     */
    fun cardUserList(id:String): Flow<PagingData<CardUserListEntity>> =
        buildPaging3Pager<CardUserListEntity>(load = { params ->
            val page = params.key ?: 1
            val pageData = cardApi.cardUserList(id,page, 10)
            PagingSource.LoadResult.Page(
                data = pageData.records,
                prevKey = null,
                nextKey = if (pageData.records?.size == 10) page + 1 else null
            )
        }).flow.cachedIn(viewModelScope)
}
