/*
 * Delivers a matching fragment result to PublishServiceFragment.show. Delivery happens at once, or
 * waits until the listening fragment is resumed.
 */
package com.telrator.community.shop.service.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class FragmentResultHandler(
    private val key: String,
    private val listenerFragment: Fragment,
    private val isInResume: Boolean,
    private val job: Ref.ObjectRef<Job?>,
    private val fragment: PublishServiceFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // Results posted under any other request key are ignored.
        if (requestKey == key) {
            // The result is shown right away when the listener is at least RESUMED, or when
            // isInResume is false; otherwise delivery waits for resume.
            if (listenerFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || !isInResume) fragment.show(
                result
            ) else {
                // Cancelling the pending job first means only the latest result waiting for resume
                // is shown, and earlier waiting ones are dropped.
                job.element?.cancel()
                job.element = listenerFragment.lifecycleScope.launchWhenResumed {
                    fragment.show(result)
                }
            }
        }
    }
}
