package io.bridge

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Returns a [JsonObject]
 */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>) = JsonObject().apply {

    // Any other type, null included, is stored as its toString(), so a null value becomes the
    // string "null".
    pairs.forEach { (key, value) ->

        when (value) {

            is String -> addProperty(key, value)

            is Number -> addProperty(key, value)

            is Boolean -> addProperty(key, value)

            is Char -> addProperty(key, value)

            is JsonElement -> add(key, value)

            else -> addProperty(key, value.toString())
        }
    }
}

/**
 * Returns a [JsonArray].
 */
fun jsonArrayOf(vararg jsonObjects: JsonObject) = JsonArray().apply {

    jsonObjects.forEach {

        add(it)
    }
}

/**
 * Uses a [Gson] object to return a json string.
 */
fun Any.toJson(): String = Gson().toJson(this)


/**
 * Uses a [Gson] object to parse this json string into [T], or `null` if there is nothing to parse.
 */
inline fun <reified T> String.toClassOrNull(): T? = Gson().fromJson(this, T::class.java)

/**
 * Uses a [Gson] object to parse this json string into the generic type [T], or `null` if there is nothing to parse.
 */
inline fun <reified T> String.toTypeClassOrNull(): T? = Gson().fromJson(this, object : TypeToken<T>() {}.type)

/**
 * Uses [Gson] to return a json string skipping the [skipName].
 */
fun Any.toJsonWithSkipField(vararg skipName: String): String {

    // The strategy checks fields of every class serialized, so a skipped name is dropped from
    // nested objects too.
    return GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {

        override fun shouldSkipField(f: FieldAttributes?): Boolean {

            if (skipName.contains(f?.name)) return true

            return false
        }

        // No type is skipped as a whole; only fields matching a name in skipName are left out.
        override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
    }).create().toJson(this)
}

@JvmName("toJsonOf")
fun toJson(any: Any): String = any.toJson()
