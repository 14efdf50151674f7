/*
 * Base adapter for Paging 3 lists that builds its diff callback from constructor lambdas, inflates
 * each holder's ViewBinding by reflection and hands binding to the subclass's convert methods.
 * onCreateViewHolder stores the context and inflates either the class's second type argument or
 * the binding registered for the view type. Items implementing Multiple pick their own view type.
 * withLoadMoreAndEmpty wraps everything in a ConcatAdapter that switches between an empty view and
 * the list with a load-state footer, driven by load-state and page-update listeners.
 */
package io.bridge.paging3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * PagingDataAdapter base that inflates its ViewBinding by reflection, either from the
 * class's second type argument or from the bindings registered with [addViewType].
 */

@Suppress("UNCHECKED_CAST")
abstract class Paging3Adapter<T : Any, VB : ViewBinding>(itemsTheSame: (T, T) -> Boolean, contentsTheSame: (T, T) -> Boolean = { _, _ -> true }, changePayload: (T, T) -> Any? = { _, _ -> null }) : PagingDataAdapter<T, Paging3ViewHolder<VB>>(object : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return itemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return contentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return changePayload(oldItem, newItem)
    }
}) {
    // Assigned only in onCreateViewHolder, so reading it, or calling convertDpToPx, before the
    // first holder exists throws.
    lateinit var context: Context
        private set

    // Once any entry exists, binding looks classes up by view type only. A view type with no entry
    // fails with a NullPointerException.
    val viewTypes: MutableMap<Int, Class<*>> = mutableMapOf<Int, Class<*>>()

    interface Multiple {
        fun getItemViewType(): Int
    }

    // For example, 8 dp at density 2.0 gives 16.0 px.
    fun convertDpToPx(dp: Int): Float = dp * context.resources.displayMetrics.density


    // Reified, so the map stores the concrete binding class. Register types before the first
    // holder is created.
    inline fun <reified T : ViewBinding> addViewType(type: Int) {
        this.viewTypes[type] = T::class.java
    }

    // Left empty and final because the payload overload below handles every bind.
    final override fun onBindViewHolder(holder: Paging3ViewHolder<VB>, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        // Items that are not Multiple fall back to the default view type.
        val item = snapshot().items[position]
        if (item is Multiple) {
            return item.getItemViewType()
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: Paging3ViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        // Payloads are non-empty only when getChangePayload returned a value for a changed item.
        if (payloads.isEmpty()) {
            convert(holder, getItem(position)!!)
        } else {
            convert(holder, getItem(position)!!, payloads)
        }
    }

    // Copies the loaded items, lets block edit the copy and resubmits it as static PagingData.
    // Data built this way has no source, so no further pages load from it.
    suspend fun update(block: (MutableList<T>) -> Unit) {
        val list = snapshot().items.toMutableList()
        block(list)
        submitData(PagingData.from(list))
    }

    abstract fun convert(holder: Paging3ViewHolder<VB>, item: T)

    // Ignores payloads by default, so partial updates change nothing unless a subclass overrides
    // this.
    open fun convert(holder: Paging3ViewHolder<VB>, item: T, payloads: List<Any>) {

    }

    // Every refresh state reports empty when itemCount is 0, and each page update reports again.
    // The same value can therefore arrive repeatedly, and callers must drop repeats.
    private fun addEmptyItemListener(block: (isEmpty: Boolean) -> Unit) {
        addLoadStateListener { combinedLoadStates ->
            when {
                combinedLoadStates.refresh is LoadState.NotLoading && itemCount == 0 -> {
                    block(true)
                }
                combinedLoadStates.refresh is LoadState.Error && itemCount == 0 -> {
                    block(true)
                }
                combinedLoadStates.refresh is LoadState.Loading && itemCount == 0 -> {
                    block(true)
                }
                else -> {
                    block(false)
                }
            }
        }
        addOnPagesUpdatedListener {
            block(itemCount == 0)
        }
    }

    fun addRefreshListener(block: (loadState: LoadState) -> Unit) {
        // Shared across listener calls so that NotLoading and Error are reported only after a
        // Loading was seen. Loading, then NotLoading reports both; a second NotLoading is skipped.
        var isRefresh = false
        addLoadStateListener { combinedLoadStates ->
            when {
                combinedLoadStates.refresh is LoadState.NotLoading -> {
                    if (isRefresh) {
                        isRefresh = false
                        block(combinedLoadStates.refresh)
                    }
                }
                combinedLoadStates.refresh is LoadState.Loading -> {
                    isRefresh = true
                    block(combinedLoadStates.refresh)
                }
                combinedLoadStates.refresh is LoadState.Error && isRefresh -> {
                    isRefresh = false
                    block(combinedLoadStates.refresh)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun binding(viewType: Int, layoutInflater: LayoutInflater, container: ViewGroup): VB {
        // With no registered types, the binding class is the second type argument of the direct
        // superclass. This works only when a subclass extends this class with concrete type
        // arguments.
        return if (viewTypes.isEmpty()) {
            val genericSuperclass = this::class.java.genericSuperclass
            val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
            val cls = actualTypeArguments[1] as Class<VB>
            val method = cls.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Calls the binding's static inflate with attachToParent false, because RecyclerView
            // attaches item views itself.
            method.invoke(null, layoutInflater, container, false) as VB
        } else {
            val vbClass = viewTypes[viewType]!!
            val method = vbClass.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            method.invoke(null, layoutInflater, container, false) as VB
        }
    }


    fun withLoadMoreAndEmpty(): ConcatAdapter {
        val emptyAdapter = EmptyAdapter()
        // This wrapper contains this adapter and the footer, and the footer's retry re-requests
        // failed loads.
        val loadMoreAdapter = withLoadStateFooter(LoadMoreAdapter { retry() })
        val adapter = ConcatAdapter()
        // Starts as null so that the first report is always applied.
        var lastStatus: Boolean? = null
        addEmptyItemListener {
            if (lastStatus == it) {
                return@addEmptyItemListener
            }
            lastStatus = it
            if (it) {
                // Removing the wrapper also hides the list, so only the empty view shows.
                adapter.removeAdapter(loadMoreAdapter)
                adapter.addAdapter(emptyAdapter)
            } else {
                // Adds the wrapper before removing the empty view, so the content returns in one
                // pass.
                adapter.addAdapter(loadMoreAdapter)
                adapter.removeAdapter(emptyAdapter)
            }
        }
        return adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Paging3ViewHolder<VB> {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = binding(viewType, layoutInflater, parent)
        return Paging3ViewHolder(binding)
    }

}
