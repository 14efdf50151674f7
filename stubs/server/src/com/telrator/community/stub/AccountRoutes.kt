// Login, codes, agreements and the shop state of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import java.io.File

object AccountRoutes {
    fun register() = with(StubServer) {
        route("verify") {
            val phone = need(str("phone"), "手机号")
            val type = need(str("type"), "类型")
            if (type != "3" && type != "4") fail(400, "类型错误")
            state.sendCode(phone, type)
            null
        }
        route("merchant/login/mobile") {
            val phone = need(str("phone"), "手机号")
            state.checkCode(phone, "3", str("captcha"))
            mapOf("token" to state.issueToken(state.merchantByPhone(phone)))
        }
        // WeChat answers the app with a code; its user is the unionId that code stands for.
        route("login/merchant/weChat") {
            val unionId = "union-" + need(form("code"), "code")
            val merchant = state.merchants.firstOrNull { it.unionId == unionId }
            mapOf("token" to merchant?.let(state::issueToken), "unionId" to unionId)
        }
        route("weChat/merchant/binding/phone") {
            val phone = need(str("phone"), "手机号")
            val unionId = need(str("unionId"), "unionId")
            state.checkCode(phone, "4", str("code"))
            val merchant = state.merchantByPhone(phone)
            merchant.unionId = unionId
            mapOf("token" to state.issueToken(merchant))
        }
        route("get/pact") {
            val code = need(query("code"), "code")
            val file = File(dir, "pact/$code.html")
            if (!file.isFile) fail(404, "没有该协议")
            val content = file.readText()
            mapOf(
                "id" to code, "icon" to null, "code" to code, "type" to "1", "content" to content,
                "name" to Regex("<h3>(.*)</h3>").find(content)?.groupValues?.get(1).orEmpty()
            )
        }
        route("get/checkStatus") { merchant.shop?.get("checkStatus")?.asString }
        route("get/shop") { merchant.shop ?: fail(404, "还没有店铺") }
    }
}
