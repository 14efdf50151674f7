/*
 * Scrolls the service image list back to its start, then stores the adapter's URLs on the
 * fragment's image field, joined with ",".
 */
package com.telrator.community.shop.service.view

import io.bridge.appendToString
import io.bridge.scrollToFirst

class ScrollServiceImagesAction(private val fragment: PublishServiceFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.rvServiceImage.scrollToFirst()
        fragment.image = fragment.serviceImageAdapter.urls.appendToString(",")
    }
}
