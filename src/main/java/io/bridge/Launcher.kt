package io.bridge

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runs one contract through a LauncherFragment added to this manager, which removes itself once
 * the result is in.
 */
fun <I, O> FragmentManager.launch(contract: ActivityResultContract<I, O>, input: I, callback: (O) -> Unit) {
    beginTransaction().add(LauncherFragment(contract, input, callback), null).commitAllowingStateLoss()
}

/**
 * callback(true) once every permission is granted; granted ones are not asked again.
 */
fun FragmentActivity.launchRequestPermission(permissions: Array<String>, callback: (Boolean) -> Unit) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callback(true)
    } else {
        supportFragmentManager.launch(ActivityResultContracts.RequestMultiplePermissions(), permissions) {
            callback(it.isNotEmpty() && it.values.all { granted -> granted })
        }
    }
}

fun Fragment.launchRequestPermission(permissions: Array<String>, callback: (Boolean) -> Unit) =
    requireActivity().launchRequestPermission(permissions, callback)

fun FragmentActivity.launchRequestPermission(permission: String, callback: (Boolean) -> Unit) =
    launchRequestPermission(arrayOf(permission), callback)

fun Fragment.launchRequestPermission(permission: String, callback: (Boolean) -> Unit) =
    launchRequestPermission(arrayOf(permission), callback)

/**
 * callback only for RESULT_OK, with the returned intent.
 */
fun FragmentActivity.launchStartActivityForOkResult(intent: Intent, callback: (Intent?) -> Unit) =
    supportFragmentManager.launch(ActivityResultContracts.StartActivityForResult(), intent) {
        if (it.resultCode == Activity.RESULT_OK) callback(it.data)
    }

fun Fragment.launchStartActivityForOkResult(intent: Intent, callback: (Intent?) -> Unit) =
    childFragmentManager.launch(ActivityResultContracts.StartActivityForResult(), intent) {
        if (it.resultCode == Activity.RESULT_OK) callback(it.data)
    }

/**
 * callback only for RESULT_OK with data.
 */
fun FragmentActivity.launchStartActivityForNotNullOkResult(intent: Intent, callback: (Intent) -> Unit) =
    launchStartActivityForOkResult(intent) { it?.let(callback) }

fun Fragment.launchStartActivityForNotNullOkResult(intent: Intent, callback: (Intent) -> Unit) =
    launchStartActivityForOkResult(intent) { it?.let(callback) }

/**
 * callback(true) when the camera wrote a picture to uri.
 */
fun FragmentActivity.launchTakePicture(uri: Uri, callback: (Boolean) -> Unit) =
    supportFragmentManager.launch(ActivityResultContracts.TakePicture(), uri) { callback(it == true) }

fun Fragment.launchTakePicture(uri: Uri, callback: (Boolean) -> Unit) =
    childFragmentManager.launch(ActivityResultContracts.TakePicture(), uri) { callback(it == true) }

/**
 * Up to max images from the gallery; an empty list when none is picked.
 */
fun FragmentActivity.launchPickImagesMedia(max: Int, callback: (List<Uri>) -> Unit) =
    supportFragmentManager.launch(ActivityResultContracts.GetMultipleContents(), "image/*") {
        callback(it.orEmpty().take(max))
    }

fun Fragment.launchPickImagesMedia(max: Int, callback: (List<Uri>) -> Unit) =
    childFragmentManager.launch(ActivityResultContracts.GetMultipleContents(), "image/*") {
        callback(it.orEmpty().take(max))
    }
