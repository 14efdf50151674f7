package com.telrator.community.shop.service.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telrator.community.shop.service.entity.ServiceCategoryEntity
import com.telrator.community.shop.service.entity.ServiceElseEntity
import com.telrator.community.shop.service.entity.ServiceOptionEntity

// Item callbacks of the service adapters: items match by id (or text), contents by equality.

internal class ServiceTypeItemCallback : DiffUtil.ItemCallback<ServiceCategoryEntity>() {
    override fun areItemsTheSame(oldItem: ServiceCategoryEntity, newItem: ServiceCategoryEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ServiceCategoryEntity, newItem: ServiceCategoryEntity) = oldItem == newItem
}

internal typealias ServiceTypeParticleItemCallback = ServiceTypeItemCallback

internal class ServiceElseItemCallback : DiffUtil.ItemCallback<ServiceElseEntity>() {
    override fun areItemsTheSame(oldItem: ServiceElseEntity, newItem: ServiceElseEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ServiceElseEntity, newItem: ServiceElseEntity) = oldItem == newItem
}

internal class ServiceOptionItemCallback : DiffUtil.ItemCallback<ServiceOptionEntity>() {
    override fun areItemsTheSame(oldItem: ServiceOptionEntity, newItem: ServiceOptionEntity) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ServiceOptionEntity, newItem: ServiceOptionEntity) = oldItem == newItem
}

internal class ServiceDetailsTagItemCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}

internal typealias ServiceImageItemCallback = ServiceDetailsTagItemCallback
