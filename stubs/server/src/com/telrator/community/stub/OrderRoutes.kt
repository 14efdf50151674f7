// Orders of a merchant's services, and its staff (the providers bound to its services), of the
// backend replacement (see StubServer.kt). Status: 1 booked, 2 accepted, 3 finished, 4 rejected.
package com.telrator.community.stub

import com.google.gson.JsonObject
import com.telrator.community.stub.ServiceRoutes.page
import com.telrator.community.stub.ServiceRoutes.providerService
import com.telrator.community.stub.ServiceRoutes.str

/**
 * Serves the order and staff calls for the token's merchant. Listing filters orders by status and
 * by service. Accepting or rejecting moves a booked order to 2 or 4. Assigning copies the name and
 * phone of a provider bound through the staff list onto the order, and fails once the order is
 * finished.
 */
object OrderRoutes {

    private fun Merchant.order(id: String) = orders.firstOrNull { it.str("id") == id } ?: fail(404, "订单不存在")

    /** The providers bound to the merchant's services (or to [serviceId]), with how many each serves. */
    private fun State.staff(merchant: Merchant, serviceId: String?): List<Map<String, Any?>> {
        val mine = merchant.services.mapNotNull { it.str("id") }.filter { serviceId == null || serviceId == "-1" || it == serviceId }
        return associations.filter { it.str("merchantServiceId") in mine && it.str("status") == "2" }
            .mapNotNull { providerService(it.str("serviceId")) }
            .groupBy { it.str("userId") }
            .map { (userId, services) ->
                val first = services.first()
                mapOf("id" to userId, "nickname" to first.str("nickname"), "phone" to first.str("phone"),
                    "avatar" to first.str("avatar"), "count" to services.size.toString())
            }
    }

    fun register() = with(StubServer) {
        route("merchantOrder") {
            val type = query("type") ?: "-1"
            val serviceId = query("serviceId") ?: "-1"
            page(merchant.orders.filter {
                (type == "-1" || it.str("orderStatus") == type) && (serviceId == "-1" || it.str("merchantServiceId") == serviceId)
            })
        }
        route("isAcceptOrder{}") {
            val order = merchant.order(param)
            if (order.str("orderStatus") != "1") fail(1501, "订单已处理")
            when (form("value")) {
                "1" -> order.addProperty("orderStatus", "2")
                "0" -> order.addProperty("orderStatus", "4")
                else -> fail(400, "value 错误")
            }
            null
        }
        route("addServiceProvider{}") {
            val order = merchant.order(param)
            if (order.str("orderStatus") == "3") fail(1502, "订单已完成 无法修改")
            val userId = need(form("serviceUserId"), "serviceUserId")
            val employee = state.staff(merchant, null).firstOrNull { it["id"] == userId } ?: fail(404, "店员不存在")
            order.addProperty("serviceNickname", employee["nickname"] as String?)
            order.addProperty("servicePhone", employee["phone"] as String?)
            null
        }
        route("my/staff") { page(state.staff(merchant, query("serviceId"))) }
        route("generatePaymentCode{}") {
            val order = merchant.order(param)
            // No cardJsonInfo: the last card was taken off, so the order holds none.
            order.addProperty("paymentJson", form("cardJsonInfo"))
            null
        }
        Unit
    }
}
