package com.telrator.community.shop.service.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke; nothing is cached here.
 */
class OwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
