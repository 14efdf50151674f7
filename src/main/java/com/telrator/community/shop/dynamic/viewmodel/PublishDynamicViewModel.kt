/*
 * Sends publish and detail requests for a dynamic entry and reports each result through its own
 * shared flow. Publishing serializes the form fields to JSON as a request body and signals success
 * with Unit. The detail call emits the fetched entity. Both requests run on the IO dispatcher and
 * pass through the base class's loading and catch wrappers.
 */
package com.telrator.community.shop.dynamic.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.dynamic.api.dynamicApi
import com.telrator.community.shop.dynamic.entity.DynamicEntity

import io.bridge.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class PublishDynamicViewModel : BaseViewModel() {

    private val _publishDynamicFlow = MutableSharedFlow<Unit>()
    val publishDynamicFlow: SharedFlow<Unit>
        get() = _publishDynamicFlow.asSharedFlow()

    fun publishDynamic(id: String?, associationServiceId: String?, title: String,
                       content: String, image: String, locationId: String) {
        // Form fields are renamed to the request's keys: content goes under detail, and image goes
        // under activityImg.
        val params = mapOf(
            "detail" to content,
            "activityImg" to image,
            "locationId" to locationId,
            "title" to title,
            "id" to id,
            "associationServiceId" to associationServiceId
        ).toJson()
        // flowOn moves only the upstream API call to IO. The wrappers after it run in the
        // collector's context.
        collectInScope(
            dynamicApi.publishDynamic(params.asRequestBody())
                .flowOn(Dispatchers.IO)
                .withLoading()
                .withCatch()
        ) {
            _publishDynamicFlow.emit(Unit)
        }
    }

    /**
     * Like publishDynamicFlow, this has no replay, so an entity emitted while nothing collects is
     * dropped.
     */
    private val _dynamicDetailFlow = MutableSharedFlow<DynamicEntity>()
    val dynamicDetailFlow: SharedFlow<DynamicEntity>
        get() = _dynamicDetailFlow.asSharedFlow()

    fun dynamicDetail(id: String) {
        collectInScope(
            dynamicApi.dynamicDetail(id)
                .flowOn(Dispatchers.IO)
                .withLoading()
                .withCatch()
        ) {
            _dynamicDetailFlow.emit(it)
        }
    }
}
