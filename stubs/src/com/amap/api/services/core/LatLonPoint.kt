// Stand-in for AMap's LatLonPoint (the AMap SDK is not served by any registry): a coordinate.
package com.amap.api.services.core

import java.io.Serializable

data class LatLonPoint(val latitude: Double, val longitude: Double) : Serializable
