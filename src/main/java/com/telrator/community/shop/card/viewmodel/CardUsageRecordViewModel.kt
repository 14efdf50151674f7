/*
 * Pages through CardUsageRecordEntity items for the given id from cardApi.cardUsageRecord, ten per
 * request, forward only from key 1, cached in viewModelScope.
 */
package com.telrator.community.shop.card.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.api.cardApi
import com.telrator.community.shop.card.entity.CardUsageRecordEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.flow.Flow

class CardUsageRecordViewModel : BaseViewModel() {
    /**
     * The same id goes with every page request. A page of exactly 10 records moves to the next
     * key, so page 1 leads to 2, while a shorter or null page stops paging because prevKey and
     * nextKey are both null.
     */
    fun cardUsageRecord(id:String): Flow<PagingData<CardUsageRecordEntity>> =
        buildPaging3Pager<CardUsageRecordEntity>(load = { params ->
            val page = params.key ?: 1
            val pageData = cardApi.cardUsageRecord(id,page, 10)
            PagingSource.LoadResult.Page(
                data = pageData.records,
                prevKey = null,
                nextKey = if (pageData.records?.size == 10) page + 1 else null
            )
        }).flow.cachedIn(viewModelScope)
}
