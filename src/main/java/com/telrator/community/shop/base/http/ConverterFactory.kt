/*
 * Converts every response body Retrofit hands it by reading the server's JSON envelope rather than
 * the bare payload. The body must be a JSON object with a numeric code, or parsing throws before
 * any check runs. A failing code becomes an exception carrying msg. Otherwise data is returned as
 * its text or decoded by Gson into the declared type.
 */
package com.telrator.community.shop.base.http

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.telrator.community.shop.base.entity.Empty
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Unwraps the server's envelope {"code", "msg", "data"}: code 200 gives data as the declared type,
 * any other code an ErrorCodeException. Null data stays null, except where Empty is declared.
 */
class ConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * Only this code counts as success. For example, {"code":401,"msg":null} throws
         * ErrorCodeException(401, null).
         */
        const val SUCCESS = 200

        fun create() = ConverterFactory(Gson())
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
        body.use {
            val envelope = JsonParser.parseString(it.string()).asJsonObject
            val code = envelope.get("code").asInt
            if (code != SUCCESS) {
                throw ErrorCodeException(code, envelope.get("msg")?.takeUnless(JsonElement::isJsonNull)?.asString)
            }
            val data = envelope.get("data")
            when {
                // Declaring Empty always gives a non-null value, even when data is missing or JSON
                // null.
                data == null || data.isJsonNull -> if (type == Empty::class.java) Empty() else null
                // A primitive is returned as its text for a String type, so data 42 yields "42".
                type == String::class.java && data.isJsonPrimitive -> data.asString
                else -> gson.fromJson<Any>(data, type)
            }
        }
    }
}
