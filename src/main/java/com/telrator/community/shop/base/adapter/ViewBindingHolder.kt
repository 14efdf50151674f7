/*
 * Wraps a view binding in a BaseViewHolder so that adapters can reach a row's views as typed
 * fields and set them inside a block.
 */
package com.telrator.community.shop.base.adapter

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewBindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {

    fun binding(block: VB.() -> Unit) = binding.block()
}
