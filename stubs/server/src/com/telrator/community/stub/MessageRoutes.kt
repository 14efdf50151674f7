// A merchant's messages and the newest app version of the backend replacement (see StubServer.kt).
package com.telrator.community.stub

import com.telrator.community.stub.ServiceRoutes.page
import com.telrator.community.stub.ServiceRoutes.str
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object MessageRoutes {

    /** What the version's download serves: a stand-in package, not an installable app. */
    val apk = "stub apk".toByteArray()

    fun register() = with(StubServer) {
        route("merchant/message/list") { page(merchant.messages) }
        route("read/message") {
            val ids = need(form("idS"), "idS").split(",")
            merchant.messages.filter { it.str("id") in ids }.forEach { it.addProperty("isRead", "1") }
            null
        }
        route("del/merchant/message") {
            merchant.messages.clear()
            null
        }
        route("version/new{}") {
            state.version.deepCopy().apply { state.version.str("downloadPath")?.let { addProperty("downloadUrl", baseUrl + it) } }
        }
        route("files/app-release.apk") {
            MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(Buffer().write(apk))
        }
        Unit
    }
}
