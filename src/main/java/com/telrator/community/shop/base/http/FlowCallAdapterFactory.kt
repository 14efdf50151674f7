/*
 * Gives Retrofit service methods a cold Flow. Nothing runs until a collector arrives, and each
 * collection sends its own request and emits one body. Returning null for other return types lets
 * Retrofit's other adapters handle them.
 */
package com.telrator.community.shop.base.http

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Adapts a Flow<T> return type: the call runs when the flow is collected, and emits the converted
 * body once. Other return types, suspend functions among them, are left to Retrofit.
 */
class FlowCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        fun create() = FlowCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java) return null
        // The cast requires a parameterised Flow<T>; a raw Flow return type throws here.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any?, Flow<Any?>> {
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<Any?>): Flow<Any?> = flow {
                // A Retrofit Call runs only once, so each collection clones it. execute() is
                // synchronous and blocks the collecting thread.
                val response = call.clone().execute()
                if (!response.isSuccessful) throw HttpException(response)
                // A successful response with no body emits null.
                emit(response.body())
            }
        }
    }
}
