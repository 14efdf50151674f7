// A merchant's posts (dynamics) of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import com.google.gson.JsonObject
import com.telrator.community.stub.ServiceRoutes.page
import com.telrator.community.stub.ServiceRoutes.str
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DynamicRoutes {

    private fun Merchant.dynamic(id: String) = dynamics.firstOrNull { it.str("id") == id } ?: fail(404, "动态不存在")

    /** The post as the app reads it: with its shop, its place's text and its bound services. */
    private fun State.shown(merchant: Merchant, dynamic: JsonObject) = dynamic.deepCopy().apply {
        addProperty("shopName", merchant.shop?.str("shopName"))
        addProperty("snippet", locations[str("locationId")]?.str("snippet") ?: merchant.shop?.str("snippet"))
        val ids = str("associationServiceId").orEmpty().split(",").filter { it.isNotEmpty() }
        add("merchantServiceInfoListVOS", StubServer.gson.toJsonTree(merchant.services.filter { it.str("id") in ids }))
    }

    fun register() = with(StubServer) {
        route("list/my/activity") { page(merchant.dynamics.reversed().map { state.shown(merchant, it) }) }
        route("publish/activity/info") {
            if (merchant.shop?.str("shopStatus") != "1" && str("id") == null) fail(1601, "您目前是闭店状态，无法发布活动")
            val values = listOf("title", "detail", "activityImg", "locationId").associateWith { need(str(it), it) } +
                ("associationServiceId" to str("associationServiceId"))
            val dynamic = str("id")?.let { merchant.dynamic(it) } ?: JsonObject().also {
                it.addProperty("id", state.newId("d"))
                it.addProperty("createDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
                merchant.dynamics += it
            }
            values.forEach { (name, value) -> dynamic.addProperty(name, value) }
            null
        }
        route("detail/activity/info") { state.shown(merchant, merchant.dynamic(need(query("id"), "id"))) }
        route("del/activity/info{}") {
            merchant.dynamics.remove(merchant.dynamic(param))
            null
        }
        Unit
    }
}
