/*
 * Shows a bottom-anchored, full-width dialog that offers either taking one photo or picking up to
 * max images, and reports the chosen URIs through onSelected. The activity and fragment forms run
 * the same steps: inflate the binding, style the window, wire two debounced click handlers, then
 * show. Each handler dismisses the dialog before starting its flow. onSelected runs only after a
 * successful capture or a non-empty pick.
 */
package com.telrator.community.shop.base.view

import android.Manifest
import android.app.Dialog
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telrator.community.shop.base.databinding.DialogSelectorPicBinding
import io.bridge.fileOfExternal
import io.bridge.insertImageMediaUriOrNull
import io.bridge.launchPickImagesMedia
import io.bridge.launchRequestPermission
import io.bridge.launchTakePicture
import io.bridge.toShareUri
import io.bridge.toast
import io.bridge.transparentBackgroundDrawable

fun FragmentActivity.takeOrSelectorPicture(max: Int, onSelected: (List<Uri>) -> Unit): Unit =
    Dialog(this, 0).run {
        // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by reflection;
        // a null parent and false leave the root unattached, so setContentView can attach it.
        val binding = (DialogSelectorPicBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, null, false) as DialogSelectorPicBinding).also {
            setContentView(it.root)
        }
        transparentBackgroundDrawable()
        // If the window has no attributes, a fresh LayoutParams is used; if the window itself is
        // null, the assignment below does nothing.
        val params = window?.attributes ?: WindowManager.LayoutParams()
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Clicks within 500 ms of the last handled one are ignored
        var lastTakeClick = 0L
        binding.tvTake.setOnClickListener {
            val now = System.currentTimeMillis()
            // The stamp starts at 0, so the first click always passes; after a handled click at
            // time t, a click at t+300 is dropped and one at t+600 runs.
            if (now - lastTakeClick > 500L) {
                lastTakeClick = now
                dismiss()
                launchRequestPermission(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) { hasPermission ->
                    if (hasPermission) {
                        // The target URI is fixed before the camera opens, so the callback reports
                        // that same value; if the media insert yields null, a file named by the
                        // current millisecond timestamp plus .jpeg is used instead.
                        val uri = insertImageMediaUriOrNull() ?: fileOfExternal(
                            "${System.currentTimeMillis()}.jpeg"
                        ).toShareUri()
                        launchTakePicture(uri) { taken ->
                            if (taken) {
                                onSelected(listOf(uri))
                            }
                        }
                    } else toast("你已拒绝该权限，无法使用此功能")
                }
            }
        }
        // This stamp is separate from the take button's, so the two buttons debounce
        // independently.
        var lastSelectorClick = 0L
        binding.tvSelector.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastSelectorClick > 500L) {
                lastSelectorClick = now
                dismiss()
                // max goes straight through as the pick limit, and an empty result is not
                // reported.
                launchPickImagesMedia(max) {
                    if (it.isNotEmpty()) {
                        onSelected(it)
                    }
                }
            }
        }
        show()
    }

/**
 * The fragment form builds the dialog on requireContext(), which throws if the fragment is not
 * attached.
 */
fun Fragment.takeOrSelectorPicture(max: Int, onSelected: (List<Uri>) -> Unit): Unit =
    Dialog(requireContext(), 0).run {
        val binding = (DialogSelectorPicBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, null, false) as DialogSelectorPicBinding).also {
            setContentView(it.root)
        }
        transparentBackgroundDrawable()
        val params = window?.attributes ?: WindowManager.LayoutParams()
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        // Clicks within 500 ms of the last handled one are ignored
        var lastTakeClick = 0L
        binding.tvTake.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastTakeClick > 500L) {
                lastTakeClick = now
                dismiss()
                launchRequestPermission(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) { hasPermission ->
                    if (hasPermission) {
                        val uri = insertImageMediaUriOrNull() ?: fileOfExternal(
                            "${System.currentTimeMillis()}.jpeg"
                        ).toShareUri()
                        launchTakePicture(uri) { taken ->
                            if (taken) {
                                onSelected(listOf(uri))
                            }
                        }
                    } else toast("你已拒绝该权限，无法使用此功能")
                }
            }
        }
        var lastSelectorClick = 0L
        binding.tvSelector.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastSelectorClick > 500L) {
                lastSelectorClick = now
                dismiss()
                launchPickImagesMedia(max) {
                    if (it.isNotEmpty()) {
                        onSelected(it)
                    }
                }
            }
        }
        show()
    }

/**
 * Without this JVM name, this function and the activity extension would both compile to a static
 * takeOrSelectorPicture(FragmentActivity, int, Function1) and clash.
 */
@JvmName("takeOrSelectorPictureOf")
fun takeOrSelectorPicture(activity: FragmentActivity, max: Int, onSelected: (List<Uri>) -> Unit) =
    activity.takeOrSelectorPicture(max, onSelected)
