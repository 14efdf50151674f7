/*
 * Base RecyclerView adapter on BaseQuickAdapter that sends its list updates through DiffUtil. The
 * constructor installs the item callback, and each helper builds a fresh list and submits it with
 * setDiffNewData. Item views come from a ViewBinding inflated by reflection from the subclass's
 * second type argument. The inherited direct mutators are overridden only to mark them deprecated.
 */
package com.telrator.community.shop.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telrator.community.shop.base.R
import io.bridge.layoutInflater
import java.lang.reflect.ParameterizedType

//adapter基类拓展,
//ItemView布局全面使用viewBinding
abstract class BaseAdapterCompat<T : Any, VB : ViewBinding>(itemCallback: DiffUtil.ItemCallback<T>) :
    BaseQuickAdapter<T, ViewBindingHolder<VB>>(0) {

    /**
     * setDiffNewData in the helpers below relies on this callback, so it is installed before any
     * of them can run.
     */
    init {
        setDiffCallback(itemCallback)
    }

    /**
     * Shows base_layout_empty whenever the adapter holds no items, such as after newInstance with
     * an empty list.
     */
    fun setDefaultEmpty() {
        setEmptyView(R.layout.base_layout_empty)
    }

    /**
     * An empty list clears the data through setNewData(null) instead of a diff; otherwise a
     * mutable copy is diffed against the current data and callback runs once that result is
     * applied.
     */
    fun newInstance(list: List<T>, callback: (() -> Unit)? = null) {
        if (list.isEmpty()) {
            setNewData(null)
        } else {
            setDiffNewData(list.toMutableList(), callback?.let { Runnable { it() } })
        }
    }

    /**
     * Copies the current data, appends list and resubmits; data [a, b] plus [c] is diffed as [a,
     * b, c].
     */
    fun addInstance(list: List<T>, callback: (() -> Unit)? = null) {
        val newList = arrayListOf<T>()
        newList.addAll(data)
        newList.addAll(list)
        setDiffNewData(newList.toMutableList(), callback?.let { Runnable { it() } })
    }

    /**
     * Inserts list at index in a copy of data; index must lie in 0..data.size or addAll throws.
     * Data [a, b], index 1, [x] gives [a, x, b].
     */
    fun addInstance(index: Int, list: List<T>, callback: (() -> Unit)? = null) {
        val newList = arrayListOf<T>()
        newList.addAll(data)
        newList.addAll(index, list)
        setDiffNewData(newList.toMutableList(), callback?.let { Runnable { it() } })
    }

    /**
     * Rebuilds every item with block(index, item) and resubmits the result through newInstance.
     */
    fun modifyInstance(block: (Int, T) -> T) {
        newInstance(data.mapIndexed { index, t -> block.invoke(index, t) })
    }

    /**
     * position must be a valid index of data; only that item is replaced before the whole list is
     * resubmitted.
     */
    fun modifyInstance(position: Int, block: (T) -> T) {
        val newList = data.toMutableList()
        newList[position] = block.invoke(newList[position])
        newInstance(newList)
    }

    /**
     * Each deprecated override here only calls super; the message, meaning "use the comparison
     * methods", points callers to the diffing helpers above.
     */
    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.setData(index, data)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun setData(index: Int, data: T) {
        super.setData(index, data)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.addData(data)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun addData(data: T) {
        super.addData(data)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.remove(data)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun remove(data: T) {
        super.remove(data)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.removeAt(position)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun removeAt(position: Int) {
        super.removeAt(position)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.addData(newData)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun addData(newData: Collection<T>) {
        super.addData(newData)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.addData(position, data)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun addData(position: Int, data: T) {
        super.addData(position, data)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.addData(position, newData)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun addData(position: Int, newData: Collection<T>) {
        super.addData(position, newData)
    }

    @Deprecated(
        "用比较方法", ReplaceWith(
            "super.setNewInstance(list)",
            "com.chad.library.adapter.base.BaseQuickAdapter",
        )
    )
    override fun setNewInstance(list: MutableList<T>?) {
        super.setNewInstance(list)
    }

    /**
     * 通过ViewBinding得到ViewHolder的写法
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup): VB =
        runCatching {
            ((javaClass.genericSuperclass as ParameterizedType)
                .actualTypeArguments[1] as Class<out VB>)
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )(null, layoutInflater, container, false) as VB
        }.getOrThrow()


    /**
     * viewType is ignored, so every item uses the same VB. createViewBinding reads
     * actualTypeArguments[1] of the generic superclass as the VB class and calls its static
     * inflate(inflater, parent, false). A subclass that does not name a concrete ViewBinding
     * directly fails the cast, and getOrThrow rethrows the error.
     */
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewBindingHolder<VB> =
        ViewBindingHolder(createViewBinding(parent.layoutInflater, parent))


}
