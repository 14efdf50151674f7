// Shops, industries, places, uploads and the VIP term of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/**
 * Saves the token merchant's single shop. The first save creates it with status 0, and every save
 * sets its check back to 0. The shop may open (status 1) only while the merchant has an unexpired
 * VIP end date. Uploads split a multipart body by hand and keep each "file" part in memory under a
 * new .jpeg name that files/ serves back.
 */
object ShopRoutes {
    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    /** The parts of a multipart/form-data body: (field name, bytes). */
    fun Call.parts(): List<Pair<String, ByteArray>> {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) fail(400, "不是文件上传")
        val body = String(request.body.clone().readByteArray(), Charsets.ISO_8859_1)
        return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
    }

    fun register() = with(StubServer) {
        route("getMerchantIndustry") { state.seed.getAsJsonArray("industries") }
        route("location/upload") {
            val id = state.newId("l")
            state.locations[id] = json.deepCopy().apply { addProperty("id", id) }
            id
        }
        route("save/shop") {
            val industryId = need(str("industryId"), "行业")
            val locationId = need(str("locationId"), "位置")
            val industry = state.seed.getAsJsonArray("industries").map { it.asJsonObject }
                .firstOrNull { it.get("id").asString == industryId } ?: fail(400, "行业不存在")
            val shop = merchant.shop ?: JsonObject().apply {
                addProperty("id", state.newId("s"))
                addProperty("merchantId", merchant.id)
                addProperty("shopStatus", "0")
                addProperty("createDate", now())
            }
            shop.addProperty("shopName", need(str("shopName"), "店铺名称"))
            shop.addProperty("shopAddress", need(str("shopAddress"), "详细地址"))
            shop.addProperty("logo", need(str("logo"), "店铺头像"))
            shop.addProperty("businessLicenseImage", need(str("businessLicenseImage"), "营业执照"))
            shop.addProperty("industryId", industryId)
            shop.addProperty("industryName", industry.get("industryName").asString)
            shop.addProperty("locationId", locationId)
            shop.addProperty("snippet", state.locations[locationId]?.get("snippet")?.asString
                ?: merchant.shop?.get("snippet")?.asString)
            shop.addProperty("checkStatus", "0")
            shop.add("errorMsg", null)
            shop.addProperty("updateDate", now())
            merchant.shop = shop
            null
        }
        route("open/shop{}") {
            val shop = merchant.shop ?: fail(404, "还没有店铺")
            if (param != "0" && param != "1") fail(400, "状态错误")
            if (param == "1" && (merchant.vipEndDate == null || merchant.isVipExpired)) fail(1201, "您还不是vip，无法开店")
            shop.addProperty("shopStatus", param)
            null
        }
        route("getExpirationTime3") {
            merchant.vipEndDate?.let { mapOf("endDate" to it, "isExpire" to if (merchant.isVipExpired) "1" else "0") }
        }
        route("upload") {
            parts().filter { it.first == "file" }.map { (_, bytes) ->
                val name = state.newId("f") + ".jpeg"
                state.files[name] = bytes
                baseUrl + "files/" + name
            }
        }
        route("files/{}") {
            val bytes = state.files[param] ?: return@route MockResponse().setResponseCode(404)
            MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes))
        }
    }

    /** Approving a shop is the platform's work, not an app call: tests do it here. */
    fun approve(merchant: Merchant) {
        merchant.shop!!.addProperty("checkStatus", "1")
        merchant.shop!!.addProperty("checkTime", now())
    }
}
