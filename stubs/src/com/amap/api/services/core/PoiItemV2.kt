// Stand-in for AMap's PoiItemV2 (the AMap SDK is not served by any registry): one place of the
// POI list that PoiSearchV2 searches.
package com.amap.api.services.core

data class PoiItemV2(
    val poiId: String,
    val title: String,
    val snippet: String,
    val latLonPoint: LatLonPoint,
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val adCode: String,
    val adName: String
)
