package io.bridge

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// The launchers with the host passed first.

fun launchRequestPermission(activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) =
    activity.launchRequestPermission(permissions, callback)

fun launchRequestPermission(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) =
    fragment.launchRequestPermission(permissions, callback)

fun launchStartActivityForNotNullOkResult(activity: FragmentActivity, intent: Intent, callback: (Intent) -> Unit) =
    activity.launchStartActivityForNotNullOkResult(intent, callback)

fun launchStartActivityForNotNullOkResult(fragment: Fragment, intent: Intent, callback: (Intent) -> Unit) =
    fragment.launchStartActivityForNotNullOkResult(intent, callback)
