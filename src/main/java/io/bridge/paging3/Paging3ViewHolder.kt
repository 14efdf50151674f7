/*
 * A RecyclerView row whose item view is the binding's root, with the binding kept public.
 */
package io.bridge.paging3

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class Paging3ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
