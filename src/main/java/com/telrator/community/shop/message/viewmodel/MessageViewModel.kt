/*
 * Supplies the message screen with a paged message list and two one-shot actions: marking messages
 * as read and deleting all messages. The list fetches pages of ten from messageApi.messageList and
 * is cached in viewModelScope, so collectors share the pages already loaded. Each action runs its
 * API flow on the IO dispatcher through collectInScope with withCatch. The result is then emitted
 * on a shared flow for the UI to observe.
 */
package com.telrator.community.shop.message.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.message.api.messageApi
import com.telrator.community.shop.message.entity.MessageEntity
import io.bridge.paging3.buildPaging3Pager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class MessageViewModel : BaseViewModel() {

    /**
     * 获取消息列表
     */
    fun messageList(): Flow<PagingData<MessageEntity>> = buildPaging3Pager { params: PagingSource.LoadParams<Int> ->
        val page = params.key ?: 1
        // Page keys start at 1, as the server counts them, and each request asks for 10 records.
        val value = messageApi.messageList(page, 10)
        // A short page ends paging: 7 records on page 3 give a null next key, while a full 10 give
        // key 4. The previous key is always null, so paging only moves forward.
        PagingSource.LoadResult.Page(value.records, null, if (value.records.size < 10) null else (page + 1))
    }.flow
        .cachedIn(viewModelScope)

    /**
     * Created with no replay, so an event emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _readMessageFlow = MutableSharedFlow<Int>()
    val readMessageFlow: SharedFlow<Int> get() = _readMessageFlow.asSharedFlow()
    fun readMessage(position: Int, ids: String) {
        collectInScope(messageApi.readMessage(ids).flowOn(Dispatchers.IO).withCatch()) {
            // The position the caller passed in is sent back unchanged, which tells observers
            // which item was marked read.
            _readMessageFlow.emit(position)
        }
    }

    private val _deleteAllMessageFlow = MutableSharedFlow<Unit>()
    val deleteAllMessageFlow: SharedFlow<Unit> get() = _deleteAllMessageFlow.asSharedFlow()
    fun deleteAllMessage() {
        collectInScope(messageApi.deleteAllMessage().flowOn(Dispatchers.IO).withCatch()) {
            // Unit carries no data, so the emission itself is the only signal.
            _deleteAllMessageFlow.emit(Unit)
        }
    }
}
