/*
 * Runs an in-process message bus on LocalBroadcastManager: addMessageReceiver registers a receiver
 * for one action until the lifecycle owner is destroyed, and sendMessage broadcasts an Intent
 * carrying a Bundle to the receivers registered for that action. A receiver with isInResume set
 * holds back a message that arrives while its owner is not resumed. It then replays that message
 * from a coroutine once the owner resumes.
 */
package io.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.Job

fun LifecycleOwner.addMessageReceiver(
    action: String,
    isInResume: Boolean = true,
    block: (Bundle) -> Unit
) {
    val state = this.lifecycle.currentState
    // A destroyed owner gets no further onDestroy callback, so registering here would leave the
    // receiver registered; returning early avoids that.
    if (state == Lifecycle.State.DESTROYED) {
        return
    }
    var job: Job? = null
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // With isInResume false, each message is delivered at once whatever the state.
            if (this@addMessageReceiver.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || !isInResume) {
                // A missing intent or missing extras becomes an empty Bundle, so block never
                // receives null.
                val extra = intent?.extras ?: bundleOf()
                block.invoke(extra)
            } else {
                // Defer delivery until the owner is resumed; only the latest message is kept
                job?.cancel()
                job = lifecycleScope.launchWhenResumed {
                    val extra = intent?.extras ?: bundleOf()
                    block.invoke(extra)
                }
            }
        }
    }
    val ins = LocalBroadcastManager.getInstance(currentResumeContext)
    ins.registerReceiver(receiver, IntentFilter(action))
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            ins.unregisterReceiver(receiver)
        }
    })
}

fun sendMessage(
    action: String,
    bundle: Bundle = bundleOf(),
    isSync: Boolean = false
) {
    LocalBroadcastManager.getInstance(currentResumeContext)
        .run {
            if (isSync) {
                // sendBroadcastSync runs matching receivers on the calling thread before it
                // returns; sendBroadcast queues them for the main thread.
                sendBroadcastSync(Intent(action).putExtras(bundle))
            } else {
                sendBroadcast(Intent(action).putExtras(bundle))
            }
        }
}
