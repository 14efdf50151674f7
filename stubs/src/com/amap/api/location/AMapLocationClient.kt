// Stand-in for AMap's location client: the position comes from a device, so here it comes from
// the system property amap.location ("latitude,longitude"); unset, locating fails (error 12).
package com.amap.api.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class AMapLocation(val latitude: Double, val longitude: Double, val errorCode: Int)

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

class AMapLocationClient(context: Context) {

    private var listener: AMapLocationListener? = null
    private var started = false

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /**
     * Posts one fix and stops, where AMap's client by default keeps reporting until stopLocation.
     */
    fun startLocation() {
        started = true
        val parts = System.getProperty("amap.location")?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
        val location = if (parts?.size == 2) AMapLocation(parts[0], parts[1], 0) else AMapLocation(0.0, 0.0, 12)
        Handler(Looper.getMainLooper()).post { if (started) listener?.onLocationChanged(location) }
    }

    fun stopLocation() {
        started = false
    }
}
