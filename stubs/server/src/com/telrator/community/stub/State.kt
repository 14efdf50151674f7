// In-memory state of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.util.UUID
import kotlin.random.Random

/**
 * Holds the merchants, each with lists of services, orders, cards and messages, plus tokens,
 * uploaded files, places and sent codes, all in memory; StubServer.reset rebuilds the state from
 * seed.json. Ids come from one counter starting at 100, so the first newId("m") gives m100. A code
 * is spent once it checks.
 */
class Merchant(val id: String, var phone: String, var unionId: String?, var shop: JsonObject?) {
    val services = mutableListOf<JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val cards = mutableListOf<JsonObject>()
    val dynamics = mutableListOf<JsonObject>()
    val messages = mutableListOf<JsonObject>()

    /** yyyy-MM-dd, or null for one who never bought VIP. */
    var vipEndDate: String? = null

    val isVipExpired: Boolean get() = vipEndDate?.let { LocalDate.parse(it) < LocalDate.now() } ?: false
}

class State(val merchants: MutableList<Merchant>, val seed: JsonObject) {
    val tokens = mutableMapOf<String, Merchant>()
    val files = mutableMapOf<String, ByteArray>()
    val locations = mutableMapOf<String, JsonObject>()
    val orders = mutableListOf<Order>()

    /** The newest version of the app, which version/new answers; a test may raise it. */
    val version: JsonObject = seed.getAsJsonObject("version").deepCopy()

    /** Links between a merchant's service and a provider's: status 1 pending, 2 bound; type 1 asked by the merchant, 2 by the provider. */
    val associations: MutableList<JsonObject> = seed.getAsJsonArray("associations").map { it.asJsonObject.deepCopy() }.toMutableList()

    /** The last code sent, by "phone:type". */
    val codes = mutableMapOf<String, String>()
    private var nextId = 100

    fun newId(prefix: String) = "$prefix${nextId++}"

    fun sendCode(phone: String, type: String): String {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes["$phone:$type"] = code
        println("[stub] code $code for $phone (type $type)")
        return code
    }

    /** Checks and spends the code. */
    fun checkCode(phone: String, type: String, code: String?) {
        if (code.isNullOrEmpty() || codes["$phone:$type"] != code) fail(1001, "验证码错误")
        codes.remove("$phone:$type")
    }

    fun merchantByPhone(phone: String): Merchant =
        merchants.firstOrNull { it.phone == phone } ?: Merchant(newId("m"), phone, null, null).also { merchants += it }

    fun issueToken(merchant: Merchant): String = UUID.randomUUID().toString().also { tokens[it] = merchant }

    companion object {
        fun seed(file: File): State {
            val root = JsonParser.parseString(file.readText()).asJsonObject
            return State(root.getAsJsonArray("merchants").map { it.asJsonObject }.map {
                Merchant(
                    it.get("id").asString,
                    it.get("phone").asString,
                    it.get("unionId")?.takeUnless { u -> u.isJsonNull }?.asString,
                    it.getAsJsonObject("shop")?.also { shop -> shop.addProperty("merchantId", it.get("id").asString) }
                ).apply {
                    vipEndDate = it.get("vipEndDate")?.asString
                    it.getAsJsonArray("services")?.forEach { service -> services += service.asJsonObject }
                    it.getAsJsonArray("orders")?.forEach { order -> orders += order.asJsonObject }
                    it.getAsJsonArray("cards")?.forEach { card -> cards += card.asJsonObject }
                    it.getAsJsonArray("messages")?.forEach { message -> messages += message.asJsonObject }
                }
            }.toMutableList(), root)
        }
    }
}
