/*
 * Defines the fixed endpoint sets the app can use. The instance stored in httpUrl supplies the API
 * base path for Retrofit, plus the web page addresses and a flag. Retrofit needs a base URL that
 * ends in a slash, and every path here does.
 */
package com.telrator.community.shop.base.http

/**
 * Each subclass fixes one full set: the API base path, four web page addresses and isDevelop.
 */
sealed class Url(
        val path: String,
        val memberSupermarketPath: String,
        val personDynamicDetailPath: String,
        val shopActivityDetailPath: String,
        val downloadPath: String,
        val isDevelop: Boolean) {
    /**
     * PP and Test share the same page addresses and differ only in their API base path; both set
     * isDevelop to false.
     */
    class PP : Url(
            "http://192.168.3.13:8083/",
            "http://shop.community.example/",
            "http://test.community.example/#/personDynamicDetail",
            "http://test.community.example/#/shopActivityDetail",
            "http://test.community.example/#/downloadCenter",
            false)

    class Test : Url(
            "http://test.community.example:8083/",
            "http://shop.community.example/",
            "http://test.community.example/#/personDynamicDetail",
            "http://test.community.example/#/shopActivityDetail",
            "http://test.community.example/#/downloadCenter",
            false)

    /**
     * Only Develop sets isDevelop to true, and only its API base path uses https.
     */
    class Develop : Url(
            "https://app.community.example/",
            "http://shop.community.example/",
            "http://share.community.example/#/personDynamicDetail",
            "http://share.community.example/#/shopActivityDetail",
            "http://share.community.example/#/downloadCenter",
            true)
}
