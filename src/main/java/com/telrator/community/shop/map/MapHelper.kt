/*
 * Wraps AMap location and point-of-interest search behind success and failure callbacks. A single
 * instance, registered once with the application context, serves one-shot location fixes. Nearby
 * and keyword searches both go through search, which builds a query of 20 results per page and
 * reports back asynchronously through the listener.
 */
package com.telrator.community.shop.map

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiSearchV2

/**
 * 定位与地点搜索, 每页 20 条
 */
class MapHelper private constructor(private val context: Context) {

    companion object {
        /**
         * register() must run before instance(); reading the lateinit property earlier throws.
         */
        private lateinit var instance: MapHelper

        fun register(context: Context) {
            // Only the application context is kept, so no activity is held by this long-lived
            // instance. Calling register again replaces the instance.
            instance = MapHelper(context.applicationContext)
        }

        fun instance(): MapHelper = instance
    }

    fun oneLocation(onFail: () -> Unit, onSuccess: (AMapLocation) -> Unit) {
        // Each call creates its own client, so concurrent fix requests do not share a listener.
        val client = AMapLocationClient(context)
        client.setLocationListener { location ->
            client.stopLocation()
            // Only a non-null location with errorCode 0 reaches onSuccess; every other outcome
            // calls onFail with no detail.
            if (location != null && location.errorCode == 0) onSuccess(location) else onFail()
        }
        client.startLocation()
    }

    fun searchNearby(
        context: Context,
        page: Int,
        point: LatLonPoint,
        onFail: () -> Unit,
        onSuccess: (List<PoiItemV2>) -> Unit
    ) {
        // Limits results to a circle of radius 5000 around point, with no keyword.
        search(context, page, "", PoiSearchV2.SearchBound(point, 5000), onFail, onSuccess)
    }

    fun searchKeyword(
        context: Context,
        page: Int,
        keyword: String,
        onFail: () -> Unit,
        onSuccess: (List<PoiItemV2>) -> Unit
    ) {
        // Passing no bound leaves the keyword search unrestricted by area.
        search(context, page, keyword, null, onFail, onSuccess)
    }

    private fun search(
        context: Context,
        page: Int,
        keyword: String,
        bound: PoiSearchV2.SearchBound?,
        onFail: () -> Unit,
        onSuccess: (List<PoiItemV2>) -> Unit
    ) {
        val query = PoiSearchV2.Query(keyword, "", "").apply {
            // The page is passed through unchanged, so callers count pages the way PoiSearchV2
            // does.
            pageNum = page
            pageSize = 20
        }
        // Uses the caller's context, not the stored application context.
        PoiSearchV2(context, query).apply {
            this.bound = bound
            setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiSearchV2.PoiResultV2?, errorCode: Int) {
                    // Success requires errorCode 1000 and a non-null result; the pois list may
                    // still be empty, for example on a page past the last.
                    if (errorCode == 1000 && result != null) onSuccess(result.pois) else onFail()
                }
            })
        }.searchPOIAsyn()
    }
}
