/*
 * Copies the given adapter's URLs into the fragment's image field, joined with ",". It does not
 * scroll and does not read the fragment's own adapter.
 */
package com.telrator.community.shop.service.view

import com.telrator.community.shop.service.adapter.ServiceImageAdapter
import io.bridge.appendToString

class ServiceImageUrlsAction(
    private val fragment: PublishServiceFragment,
    private val adapter: ServiceImageAdapter
) : () -> Unit {
    override operator fun invoke() {
        fragment.image = adapter.urls.appendToString(",")
    }
}
