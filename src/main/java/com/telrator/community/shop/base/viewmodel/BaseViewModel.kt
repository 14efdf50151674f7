/*
 * Gives view models shared flow plumbing: withLoading reports start and end on loadingFlow,
 * withCatch sends upstream errors to throwableFlow, and collectInScope collects the result in
 * viewModelScope. Subclasses chain them as flowOn, withLoading, withCatch, then collectInScope.
 * Because catch sits after onCompletion, a failure still emits false before the error.
 */
package com.telrator.community.shop.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

abstract class BaseViewModel : ViewModel() {

    /**
     * With no replay or buffer, an error emitted while nobody is subscribed is dropped.
     */
    internal val throwableFlow = MutableSharedFlow<Throwable>()

    internal val loadingFlow = MutableSharedFlow<Boolean>()

    /**
     * onCompletion also runs on failure or cancellation, so true is always paired with false.
     */
    protected fun <T> Flow<T>.withLoading(): Flow<T> {
        return this
            .onStart { loadingFlow.emit(true) }
            .onCompletion { loadingFlow.emit(false) }
    }

    /**
     * Handles only upstream exceptions; the flow then completes normally with no further values.
     */
    protected fun <T> Flow<T>.withCatch(): Flow<T> {
        return this
            .catch {
                throwableFlow.emit(it)
            }
    }

    fun String.asRequestBody(): RequestBody {
        return RequestBody.create(
            MediaType.parse("application/json"),
            this
        )
    }

    // The same helpers with the flow or text passed first.

    @JvmName("withLoadingOf")
    protected fun <T> withLoading(flow: Flow<T>): Flow<T> = flow.withLoading()

    @JvmName("withCatchOf")
    protected fun <T> withCatch(flow: Flow<T>): Flow<T> = flow.withCatch()

    @JvmName("asRequestBodyOf")
    fun asRequestBody(json: String): RequestBody = json.asRequestBody()

    @JvmName("collectInScopeOf")
    fun <T> collectInScope(flow: Flow<T>, block: suspend (T) -> Unit) = flow.collectInScope(block)

    /**
     * Each call launches a separate coroutine, so calling twice collects the flow twice; clearing
     * the view model cancels it.
     */
    fun <T> Flow<T>.collectInScope(block: suspend (T) -> Unit) {
        viewModelScope.launch {
            collect {
                block(it)
            }
        }
    }

}
