/*
 * Defines a screen contract that routes view-model and paging state into shared loading and error
 * handling. initViewModel collects each listed view model's loadingFlow and throwableFlow in the
 * lifecycle scope. It sends their values to dispatchLoading, which shows or dismisses the loading
 * dialog, and to dispatchThrowable, which opens a login tip dialog or a toast. Paging adapters
 * feed the same two methods through bindRefreshState. createViewBinding builds a binding by
 * reflection from the implementer's generic superclass.
 */
package com.telrator.community.shop.base.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.paging.LoadState
import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.http.ErrorCodeException
import com.telrator.community.shop.base.route.intentLoginActivity
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.util.ServiceErrorCode
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import io.bridge.paging3.Paging3Adapter
import io.bridge.toast
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

interface IView {

    val loading: Dialog

    val lifecycleCoroutineScope: LifecycleCoroutineScope

    val viewContent: Context

    fun init()

    fun initView() {}

    fun initViewModel() {
        // A null array and null entries both reduce to an empty list. The default returns an empty
        // array, so by default no collection starts.
        val viewModels = needCollectViewModelFlow()?.filterNotNull().orEmpty()
        if (viewModels.isNotEmpty()) {
            // collectFlow runs once, before the per-model collectors, and only when at least one
            // view model is listed; otherwise overrides of collectFlow never run.
            collectFlow()
            viewModels.forEach { viewModel ->
                lifecycleCoroutineScope.launch {
                    viewModel.loadingFlow.collect {
                        dispatchLoading(it)
                    }
                }
                lifecycleCoroutineScope.launch {
                    viewModel.throwableFlow.collect {
                        dispatchThrowable(it)
                    }
                }
            }
        }
    }

    fun needCollectViewModelFlow(): Array<out BaseViewModel?>? = emptyArray()

    fun collectFlow() {}

    fun initEvent() {}

    /**
     * Returns the launched Job so a caller can cancel this collection.
     */
    fun <T> Flow<T>.collectInScope(block: suspend (T) -> Unit) =
        lifecycleCoroutineScope.launch { this@collectInScope.collect(block) }

    /**
     * The same with the flow passed first; it returns no Job.
     */
    fun <T> collectInScope(flow: Flow<T>, block: suspend (T) -> Unit) {
        flow.collectInScope(block)
    }

    /**
     * Inflates the binding class given as the first type argument of the implementing
     * class's superclass; returns null when that fails.
     */
    fun <VB : ViewBinding> createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): VB? {
        return try {
            @Suppress("UNCHECKED_CAST")
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
            val method: Method = type.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The null receiver invokes a static method. Passing false keeps the view unattached,
            // so the container only supplies layout parameters.
            method.invoke(null, layoutInflater, container, false) as VB
        } catch (e: Exception) {
            null
        }
    }

    fun dispatchErrorCodeException(throwable: ErrorCodeException) {
        // When the message is null, the numeric code is shown as text instead.
        toast(throwable.message ?: "${throwable.code}")
    }

    fun dispatchLoading(show: Boolean) {
        if (show) {
            loading.show()
        } else {
            loading.dismiss()
        }
    }

    fun dispatchThrowable(throwable: Throwable) {
        when (throwable) {
            is ErrorCodeException -> {
                when (throwable.code) {
                    // For these codes the dialog's confirm action clears the stored token before
                    // starting the login activity. All other codes go to the overridable
                    // dispatchErrorCodeException.
                    1008, 1009, ServiceErrorCode.TOKEN_FAILURE -> {
                        viewContent.tipDialog(
                            "登录已失效，请重新登录。",
                            submitText = "登录",
                            block = {
                                SP.get().token = null
                                viewContent.startActivity(intentLoginActivity())
                            })
                    }
                    else -> {
                        dispatchErrorCodeException(throwable)
                    }
                }
            }
            is UnknownHostException -> {
                // An UnknownHostException is reported as a lack of network rather than by its
                // message.
                toast("没有网络")
            }
            else -> {
                // When there is no message, the exception's simple class name is shown instead.
                toast(throwable.message ?: throwable.javaClass.simpleName)
            }
        }
    }

    /**
     * The same with the adapter passed first; it returns the adapter.
     */
    fun bindRefreshState(adapter: Paging3Adapter<*, *>): Paging3Adapter<*, *> = adapter.also { it.bindRefreshState() }

    fun Paging3Adapter<*, *>.bindRefreshState() {
        addRefreshListener {
            when (it) {
                is LoadState.Loading -> {
                    dispatchLoading(true)
                }
                is LoadState.NotLoading -> {
                    dispatchLoading(false)
                }
                is LoadState.Error -> {
                    // Loading is dismissed before the error is reported, so the dialog does not
                    // stay open over the error.
                    dispatchLoading(false)
                    dispatchThrowable(it.error)
                }
            }
        }
    }
}
