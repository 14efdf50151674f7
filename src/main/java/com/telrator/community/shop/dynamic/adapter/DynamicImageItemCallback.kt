package com.telrator.community.shop.dynamic.adapter

import androidx.recyclerview.widget.DiffUtil

internal class DynamicImageItemCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
