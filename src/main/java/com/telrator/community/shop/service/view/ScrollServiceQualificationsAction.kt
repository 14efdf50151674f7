/*
 * Scrolls the qualification image list back to its start, then stores that adapter's URLs on the
 * fragment's creditImg field, joined with ",".
 */
package com.telrator.community.shop.service.view

import io.bridge.appendToString
import io.bridge.scrollToFirst

class ScrollServiceQualificationsAction(private val fragment: PublishServiceFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.binding.rvServiceQualification.scrollToFirst()
        fragment.creditImg = fragment.serviceQualificationImageAdapter.urls.appendToString(",")
    }
}
