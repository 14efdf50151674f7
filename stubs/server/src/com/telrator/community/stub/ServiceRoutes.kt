// A merchant's services, their categories and options, and the associations with other providers'
// services, of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import com.google.gson.JsonObject

/**
 * Keeps a merchant's services as JSON objects that are edited in place, while categories, options
 * and other providers' services come from the seed and are only read. List and detail answers are
 * deep copies that gain the category name, the shop's place and the first photo, so those fields
 * never reach the stored service. An association links one of the merchant's services to a seeded
 * provider service. It starts at status 1; an answer of 0 sets it to 2 and an answer of 1 deletes
 * it. Deleting a service also drops its links. Asking for status 0 lists instead the provider
 * services of that category that are not yet linked. Pages count from 1, with ten rows by default.
 */
object ServiceRoutes {

    private fun State.category(id: String?) =
        seed.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    fun State.providerService(id: String?) =
        seed.getAsJsonArray("providerServices").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    private fun Merchant.service(id: String) = services.firstOrNull { it.str("id") == id } ?: fail(404, "服务不存在")

    /** A list row: the service with its category's name, the shop's place and its first photo. */
    private fun State.row(merchant: Merchant, service: JsonObject) = service.deepCopy().apply {
        addProperty("cateName", category(service.str("industryId"))?.str("cateName"))
        addProperty("snippet", merchant.shop?.str("snippet"))
        addProperty("pic", service.str("image")?.split(",")?.firstOrNull { it.isNotEmpty() })
    }

    /** Pages of [list], counted from 1. */
    fun Call.page(list: List<Any>): Map<String, Any> {
        val current = query("current")?.toIntOrNull() ?: 1
        val size = query("pageSize")?.toIntOrNull() ?: 10
        return mapOf("pageSize" to size, "current" to current, "total" to list.size,
            "records" to list.drop((current - 1) * size).take(size))
    }

    /** Another provider's service, as the association lists show it. */
    private fun State.matched(providerServiceId: String?, association: JsonObject?) = providerService(providerServiceId)!!.deepCopy().apply {
        addProperty("cateName", category(str("industryId"))?.str("cateName"))
        addProperty("associationId", association?.str("id"))
        addProperty("associationStatus", association?.str("status") ?: "0")
    }

    fun register() = with(StubServer) {
        route("service/category{}") {
            state.seed.getAsJsonArray("categories").filter { it.asJsonObject.str("pid") == param }
        }
        route("service/option{}") { state.seed.getAsJsonObject("options").get(param) ?: emptyList<Any>() }
        route("merchant/service/info") { page(merchant.services.map { state.row(merchant, it) }) }
        route("merchant/publish/service/info") {
            val industryId = need(str("industryId"), "服务类别")
            state.category(industryId) ?: fail(400, "服务类别不存在")
            val service = str("id")?.let { merchant.service(it) }
                ?: JsonObject().apply { addProperty("id", state.newId("sv")); addProperty("isOpen", "1") }.also { merchant.services += it }
            service.addProperty("industryId", industryId)
            for (field in listOf("serviceType", "optionId", "detail", "image", "price", "priceUnit")) {
                service.addProperty(field, need(str(field), field))
            }
            service.addProperty("creditImg", str("creditImg"))
            service.addProperty("jsonInfo", str("jsonInfo"))
            null
        }
        route("merchantServiceOpen{}") {
            val service = merchant.service(param)
            service.addProperty("isOpen", if (service.str("isOpen") == "1") "0" else "1")
            null
        }
        route("delMerchantServiceInfo{}") {
            merchant.services.remove(merchant.service(param))
            state.associations.removeAll { it.str("merchantServiceId") == param }
            null
        }
        route("detail/service/info") {
            val id = need(query("id"), "id")
            val owner = state.merchants.firstOrNull { m -> m.services.any { it.str("id") == id } } ?: fail(404, "服务不存在")
            val service = state.row(owner, owner.service(id))
            val options = state.seed.getAsJsonObject("options").getAsJsonArray(service.str("industryId"))?.map { it.asJsonObject }.orEmpty()
            val chosen = service.str("optionId").orEmpty().split(",")
            service.apply {
                addProperty("avatar", owner.shop?.str("logo"))
                addProperty("nickname", owner.shop?.str("shopName"))
                addProperty("locationId", owner.shop?.str("locationId"))
                addProperty("userId", owner.id)
                addProperty("optionName", options.filter { it.str("id") in chosen }.joinToString(",") { it.str("nickname").orEmpty() })
                add("moreServiceInfoVOList", gson.toJsonTree(owner.services.filter { it.str("id") != id }.map { state.row(owner, it) }))
            }
        }
        route("associationUserServiceInfo") {
            val status = need(query("associationStatus"), "associationStatus")
            val type = need(query("type"), "type")
            val industryId = query("industryId")
            val mine = merchant.services.filter { industryId == null || it.str("industryId") == industryId }.mapNotNull { it.str("id") }
            val links = state.associations.filter { it.str("merchantServiceId") in mine }
            val rows = if (status == "0") {
                state.seed.getAsJsonArray("providerServices").map { it.asJsonObject }
                    .filter { ps -> ps.str("industryId") == industryId && links.none { it.str("serviceId") == ps.str("id") } }
                    .map { state.matched(it.str("id"), null) }
            } else {
                links.filter { it.str("status") == status && (status == "2" || it.str("type") == type) }
                    .map { state.matched(it.str("serviceId"), it) }
            }
            page(rows)
        }
        route("associationService") {
            val mine = merchant.service(need(form("merchantServiceId"), "merchantServiceId"))
            val theirs = state.providerService(form("serviceId")) ?: fail(404, "服务不存在")
            if (state.associations.any { it.str("merchantServiceId") == mine.str("id") && it.str("serviceId") == theirs.str("id") }) {
                fail(1401, "已经关联过了")
            }
            state.associations += JsonObject().apply {
                addProperty("id", state.newId("a"))
                addProperty("merchantServiceId", mine.str("id"))
                addProperty("serviceId", theirs.str("id"))
                addProperty("status", "1")
                addProperty("type", form("type") ?: "1")
            }
            null
        }
        route("remove/associationService") {
            val id = need(form("id"), "id")
            if (!state.associations.removeAll { it.str("id") == id }) fail(404, "关联不存在")
            null
        }
        route("isAcceptService{}") {
            val link = state.associations.firstOrNull { it.str("id") == param && it.str("status") == "1" } ?: fail(404, "关联不存在")
            when (form("value")) {
                "0" -> link.addProperty("status", "2")
                "1" -> state.associations.remove(link)
                else -> fail(400, "value 错误")
            }
            null
        }
        route("my/staff/detail") {
            val userId = need(query("id"), "id")
            val mine = merchant.services.mapNotNull { it.str("id") }
            state.associations.filter { it.str("merchantServiceId") in mine && it.str("status") == "2" }
                .filter { state.providerService(it.str("serviceId"))?.str("userId") == userId }
                .map { state.matched(it.str("serviceId"), it) }
        }
        Unit
    }
}
