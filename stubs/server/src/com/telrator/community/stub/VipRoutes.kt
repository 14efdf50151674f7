// Prices, invite codes and payment orders of the backend replacement (see StubServer.kt). An order
// stays unpaid: no payment provider can be reached here, and only a test marks one paid.
package com.telrator.community.stub

import java.time.LocalDate
import java.util.UUID

class Order(val id: String, val merchant: Merchant, val priceId: String, val code: String, val payType: Int) {
    var paid = false
}

object VipRoutes {
    fun register() = with(StubServer) {
        route("getProductPrice{}") {
            state.seed.getAsJsonArray("products").map { it.asJsonObject }
                .firstOrNull { it.get("id").asString == param } ?: fail(404, "没有该商品")
        }
        route("getServiceProviderNameByCode{}") {
            val name = state.seed.getAsJsonObject("providers").get(param)?.asString ?: fail(1301, "邀请码不存在")
            mapOf("nickname" to name)
        }
        route("pay") {
            val priceId = need(str("priceId"), "商品")
            val code = str("code") ?: "-1"
            if (code != "-1" && state.seed.getAsJsonObject("providers").get(code) == null) fail(1301, "邀请码不存在")
            val payType = json.get("payType")?.asInt ?: fail(400, "缺少支付方式")
            val order = Order(state.newId("o"), merchant, priceId, code, payType)
            state.orders += order
            // Both answers are made here: for 1, prepayId is the order id and sign a hex hash of
            // it; for 2, the Alipay string is unsigned, where real ones come signed from WeChat
            // Pay and Alipay.
            when (payType) {
                1 -> mapOf(
                    "appId" to "wx-merchant-app", "partnerId" to "1900000109", "prepayId" to order.id,
                    "packageValue" to "Sign=WXPay", "nonceStr" to UUID.randomUUID().toString().take(16),
                    "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to order.id.hashCode().toString(16)
                )
                2 -> "app_id=merchant&biz_content={\"out_trade_no\":\"${order.id}\",\"product_code\":\"QUICK_MSECURITY_PAY\"}&method=alipay.trade.app.pay"
                else -> fail(400, "支付方式错误")
            }
        }
        Unit
    }

    /** What the provider's paid notice does: a year more of VIP, from today or the current end. */
    fun markPaid(order: Order) {
        order.paid = true
        val end = order.merchant.vipEndDate?.let(LocalDate::parse)?.takeIf { it >= LocalDate.now() } ?: LocalDate.now()
        order.merchant.vipEndDate = end.plusYears(1).toString()
    }
}
