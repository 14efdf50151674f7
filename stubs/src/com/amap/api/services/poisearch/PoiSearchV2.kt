// Replacement for AMap's POI search, a server that can't be had here. It searches the POI list
// file named by the system property amap.poi.file (stubs/amap/pois.json): by keyword, or nearest
// first within a bound; pageSize places a page, pages counted from 1.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.math.cos
import kotlin.math.sqrt

class PoiSearchV2(context: Context, private val query: Query) {

    class Query(val keyword: String, val ctgr: String, val city: String) {
        var pageNum = 1
        var pageSize = 20
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    class PoiResultV2(val pois: ArrayList<PoiItemV2>)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResultV2?, errorCode: Int)
    }

    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener) {
        this.listener = listener
    }

    /**
     * Runs the search at once on the calling thread, where AMap queries its server in the
     * background; only the listener call is posted to the main thread.
     */
    fun searchPOIAsyn() {
        val result = try {
            PoiResultV2(ArrayList(page(search(load()))))
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            listener?.onPoiSearched(result, if (result == null) 1802 else 1000)
        }
    }

    private fun load(): List<PoiItemV2> {
        val file = File(System.getProperty("amap.poi.file") ?: error("amap.poi.file is not set"))
        return Gson().fromJson(file.readText(), object : TypeToken<List<PoiItemV2>>() {}.type)
    }

    private fun search(all: List<PoiItemV2>): List<PoiItemV2> {
        val matched = all.filter {
            // Query's ctgr and city are ignored here, where AMap narrows the search by them.
            query.keyword.isEmpty() || it.title.contains(query.keyword) || it.snippet.contains(query.keyword)
        }
        val b = bound ?: return matched
        return matched.map { it to distance(b.center, it.latLonPoint) }
            .filter { it.second <= b.radiusInMeters }
            .sortedBy { it.second }
            .map { it.first }
    }

    private fun page(list: List<PoiItemV2>): List<PoiItemV2> =
        list.drop((query.pageNum - 1).coerceAtLeast(0) * query.pageSize).take(query.pageSize)

    private fun distance(a: LatLonPoint, b: LatLonPoint): Double {
        val dy = (a.latitude - b.latitude) * 111_320.0
        val dx = (a.longitude - b.longitude) * 111_320.0 * cos(Math.toRadians(a.latitude))
        return sqrt(dx * dx + dy * dy)
    }
}
