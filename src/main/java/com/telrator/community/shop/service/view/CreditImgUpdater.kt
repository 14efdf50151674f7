/*
 * Stores the adapter's image urls, passed through appendToString with a comma separator, into
 * fragment.creditImg whenever invoked.
 */
package com.telrator.community.shop.service.view

import com.telrator.community.shop.service.adapter.ServiceImageAdapter

import io.bridge.appendToString

internal class CreditImgUpdater(
    private val fragment: PublishServiceFragment, private val adapter: ServiceImageAdapter
) : () -> Unit {

    override fun invoke() {
        fragment.creditImg = adapter.urls.appendToString(",")
    }
}
