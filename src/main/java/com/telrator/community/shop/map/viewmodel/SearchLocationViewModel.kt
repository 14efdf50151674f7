/*
 * Sends a chosen map point's region codes, region names, coordinates, title and snippet to the
 * server. It then republishes the point together with the server's non-null reply. uploadLocation
 * runs the request through the BaseViewModel helpers chained after the API call. Screens observe
 * locationFlow for the result.
 */
package com.telrator.community.shop.map.viewmodel

import com.amap.api.services.core.PoiItemV2
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.map.api.mapApi
import io.bridge.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class SearchLocationViewModel : BaseViewModel() {

    /**
     * This is a default MutableSharedFlow with no replay and no buffer, so a result emitted while
     * nothing collects is lost.
     */
    private val _locationFlow = MutableSharedFlow<Pair<PoiItemV2, String>>()
    val locationFlow: SharedFlow<Pair<PoiItemV2, String>>
        get() = _locationFlow.asSharedFlow()

    fun uploadLocation(poiItemV2: PoiItemV2) {
        // The map becomes a JSON request body. The IO dispatcher applies only to the upstream API
        // flow, and a null reply emits nothing.
        mapOf(
            "provinceCode" to poiItemV2.provinceCode,
            "provinceName" to poiItemV2.provinceName,
            "cityCode" to poiItemV2.cityCode,
            "cityName" to poiItemV2.cityName,
            "adCode" to poiItemV2.adCode,
            "adName" to poiItemV2.adName,
            "latitude" to poiItemV2.latLonPoint.latitude,
            "longitude" to poiItemV2.latLonPoint.longitude,
            "title" to poiItemV2.title,
            "snippet" to poiItemV2.snippet
        ).let { map ->
            mapApi.uploadLocation(map.toJson().asRequestBody())
                .flowOn(Dispatchers.IO)
                .withLoading()
                .withCatch()
                .collectInScope { info ->
                    info?.let { _locationFlow.emit(poiItemV2 to it) }
                }
        }
    }

}
