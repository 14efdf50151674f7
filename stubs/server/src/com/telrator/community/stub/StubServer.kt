// Replacement for the app's REST backend, which can't be had here. It serves the endpoints that the
// app's *Api.kt interfaces declare, in the envelope that base/http/ConverterFactory reads, doing
// the work on in-memory state seeded from stubs/server/seed.json. Tests and the start command run
// it on 127.0.0.1:8083; the test JVM maps test.community.example there (stubs/server/hosts).
package com.telrator.community.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/** An answer other than success: the envelope's code and msg. */
class StubException(val code: Int, message: String) : RuntimeException(message)

fun fail(code: Int, message: String): Nothing = throw StubException(code, message)

/** One request, with the merchant its token names. */
class Call(val request: RecordedRequest, val state: State) {
    val path: String = request.requestUrl!!.encodedPath().removePrefix("/")
    var param: String = ""
    val bodyText: String by lazy { request.body.readUtf8() }
    val json: JsonObject by lazy { JsonParser.parseString(bodyText.ifEmpty { "{}" }).asJsonObject }
    private val formFields: Map<String, String> by lazy {
        bodyText.split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
    }
    val token: String? get() = request.getHeader("Authorization")
    val baseUrl: String get() = "http://" + request.getHeader("Host") + "/"
    val merchant: Merchant get() = state.tokens[token] ?: fail(1011, "登录已失效")

    fun query(name: String): String? = request.requestUrl!!.queryParameter(name)
    fun form(name: String): String? = formFields[name]
    fun str(name: String): String? = json.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun need(value: String?, what: String): String = if (value.isNullOrBlank()) fail(400, "缺少$what") else value
}

object StubServer {
    const val PORT = 8083
    val dir = File("stubs/server")
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /** Calls that need no token. */
    private val open = setOf("verify", "merchant/login/mobile", "login/merchant/weChat", "weChat/merchant/binding/phone", "get/pact")
    private val routes = linkedMapOf<String, Call.() -> Any?>()
    private var server: MockWebServer? = null
    lateinit var state: State
        private set

    /** A path ending in {} matches any suffix, handed over as Call.param. */
    fun route(path: String, handler: Call.() -> Any?) {
        routes[path] = handler
    }

    @Synchronized
    fun start() {
        if (server != null) return
        AccountRoutes.register()
        ShopRoutes.register()
        VipRoutes.register()
        ServiceRoutes.register()
        OrderRoutes.register()
        CardRoutes.register()
        DynamicRoutes.register()
        MessageRoutes.register()
        reset()
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
            }
            try {
                start(InetAddress.getByName("127.0.0.1"), PORT)
            } catch (e: BindException) {
                println("[stub] port $PORT is taken; using the server already there")
            }
        }
    }

    /** Back to the seed data. */
    @Synchronized
    fun reset() {
        state = State.seed(File(dir, "seed.json"))
    }

    private fun answer(request: RecordedRequest): MockResponse = synchronized(this) {
        val call = Call(request, state)
        val envelope = JsonObject()
        try {
            val handler = routes[call.path] ?: routes.entries.firstOrNull { (pattern, _) ->
                pattern.endsWith("{}") && call.path.startsWith(pattern.removeSuffix("{}"))
            }?.also { call.param = call.path.removePrefix(it.key.removeSuffix("{}")) }?.value
                ?: return MockResponse().setResponseCode(404)
            if (call.path !in open && !call.path.startsWith("files/")) call.merchant
            val data = handler(call)
            if (data is MockResponse) return data
            envelope.addProperty("code", 200)
            envelope.addProperty("msg", "success")
            envelope.add("data", gson.toJsonTree(data))
        } catch (e: StubException) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        }
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(envelope))
    }
}
