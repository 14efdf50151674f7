/*
 * A throttled click that opens the service option picker from the options cached on the fragment,
 * or asks the model to load them when none are cached.
 */
package com.telrator.community.shop.service.view

import android.view.View
import kotlin.jvm.internal.Ref

class IntervalServiceOptionClickListener(
    private val old: Ref.LongRef,
    private val interval: Long,
    private val fragment: PublishServiceFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - old.element > interval) {
            old.element = now
            // When the cache is empty, only the load for industryId is requested; this listener
            // shows the dialog only from a non-empty cache.
            if (fragment.allServiceOptionEntity.isEmpty()) {
                fragment.model.serviceOption(fragment.industryId)
            } else {
                fragment.showServiceOptionDialog(fragment.allServiceOptionEntity)
            }
        }
    }
}
