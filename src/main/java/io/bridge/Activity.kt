/*
 * Tracks activities through weak references and offers helpers that find, finish or return results
 * from them. The lists are filled by the lifecycle callbacks in registerBridge, which keep the
 * stack newest first and set the resumed activity. currentResumeContext falls back to app when
 * nothing is resumed, so app must already be set.
 */
package io.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import java.lang.ref.WeakReference

val activityStackWeakReference = mutableListOf<WeakReference<Activity>>()
val activityStack
    get() = activityStackWeakReference.mapNotNull { it.get() }

var currentResumeActivityWeakReference: WeakReference<Activity>? = null
val currentResumeActivity
    get() = currentResumeActivityWeakReference?.get()

val currentResumeContext: Context
    get() = currentResumeActivity ?: app

val Activity.prevActivity
    get() = activityStack.indexOf(this).let {
        // In a newest-first list, index + 1 is the activity created just before this one; for the
        // oldest, getOrNull gives null.
        if (it == -1) null else {
            activityStack.getOrNull(it + 1)
        }
    }

fun finishAllActivities() = activityStack.forEach {
    it.finish()
}

fun Activity.finishElseActivities() = activityStack.forEach {
    if (it != this)
        it.finish()
}

fun Activity.setOkResult(vararg pairs: Pair<String, Any?>) {
    val bundle = bundleOf(*pairs)
    setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
}

fun ComponentActivity.doubleBackPressedToFinishAllActivities(
    interval: Long = 1000L,
    block: () -> Unit = {
        "再按一次，即可退出程序".toast()
    }
) {
    // count and time belong to this callback; a second press more than interval ms later resets
    // both, so the next press runs block again.
    var count = 0
    var time = 0L
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            count++
            if (count == 1) {
                //第一次按下返回
                block()
                time = System.currentTimeMillis()
            } else if (count == 2) {
                //第二次按下返回
                if (System.currentTimeMillis() - time > interval) {
                    count = 0
                    time = 0L
                } else {
                    //退出程序
                    finishAllActivities()
                }
            }
        }
    }
    onBackPressedDispatcher.addCallback(
        this,
        callback
    )
}
