// A merchant's cards, their trades and holders, of the backend replacement (see StubServer.kt).
// Card types: 1 money, 2 times, 3 event money, 4 event times.
package com.telrator.community.stub

import com.google.gson.JsonObject
import com.telrator.community.stub.ServiceRoutes.page
import com.telrator.community.stub.ServiceRoutes.str

object CardRoutes {

    private fun Call.ownCard(): String {
        val id = need(query("id"), "id")
        if (merchant.cards.none { it.str("id") == id }) fail(404, "卡券不存在")
        return id
    }

    fun register() = with(StubServer) {
        route("myCard") { page(merchant.cards) }
        route("card/save") {
            val type = need(str("cardType"), "卡券类型")
            if (type !in listOf("1", "2", "3", "4")) fail(400, "卡券类型错误")
            val fields = mapOf(
                "id" to state.newId("c"),
                "cardName" to need(str("cardName"), "卡券名称"),
                "cardType" to type,
                "info" to need(str("info"), if (type == "2" || type == "4") "次数" else "金额"),
                "notice" to need(str("notice"), "使用须知"),
                "remark" to str("remark"),
                "discount" to str("discount"),
            )
            merchant.cards += JsonObject().apply { fields.forEach { (name, value) -> addProperty(name, value) } }
            null
        }
        route("cardDetail/tradeRecord") {
            val id = ownCard()
            page(state.seed.getAsJsonArray("cardTrades").map { it.asJsonObject }.filter { it.str("cardId") == id })
        }
        route("cardDetail/userList") {
            val id = ownCard()
            page(state.seed.getAsJsonArray("cardHolders").map { it.asJsonObject }.filter { it.str("cardId") == id })
        }
        Unit
    }
}
