/*
 * Streams the card list in pages of ten from cardApi.cardList, paging forward only from key 1,
 * with the resulting flow cached in viewModelScope.
 */
package com.telrator.community.shop.card.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.api.cardApi
import com.telrator.community.shop.card.entity.CardEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.flow.Flow

class CardListViewModel : BaseViewModel() {
    /**
     * Each call builds a separate pager. Only a full page continues: 10 records on page 2 give
     * next key 3, while 7 or null records leave nextKey null and end loading.
     */
    fun cardList(): Flow<PagingData<CardEntity>> =
        buildPaging3Pager<CardEntity>(load = { params ->
            val page = params.key ?: 1
            val pageData = cardApi.cardList(page, 10)
            PagingSource.LoadResult.Page(
                data = pageData.records,
                prevKey = null,
                nextKey = if (pageData.records?.size == 10) page + 1 else null
            )
        }).flow.cachedIn(viewModelScope)
}
