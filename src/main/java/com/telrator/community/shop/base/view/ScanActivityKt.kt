/*
 * Gives activities and fragments one call that asks for camera permission, opens ScanActivity and
 * hands the decoded text to block. If permission is refused, only a toast is shown.
 */
@file:JvmName("ScanActivityKt")

package com.telrator.community.shop.base.view

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.bridge.launchRequestPermission
import io.bridge.launchStartActivityForNotNullOkResult
import io.bridge.toast

fun FragmentActivity.scan(block: (String) -> Unit) {
    launchRequestPermission(this, arrayOf(Manifest.permission.CAMERA)) {
        if (it) {
            launchStartActivityForNotNullOkResult(this, Intent(this, ScanActivity::class.java)) {
                // The non-null assertion relies on ScanActivity putting "code" on its OK result,
                // which onAnalyzeSuccess does only with non-empty text.
                block(it.getStringExtra("code")!!)
            }
        } else {
            toast("你已拒绝该权限，无法使用此功能")
        }
    }
}

/**
 * This is the same flow for fragments; requireContext means the fragment must be attached when
 * permission is granted.
 */
fun Fragment.scan(block: (String) -> Unit) {
    launchRequestPermission(this, arrayOf(Manifest.permission.CAMERA)) {
        if (it) {
            launchStartActivityForNotNullOkResult(
                this,
                Intent(this.requireContext(), ScanActivity::class.java)
            ) {
                block(it.getStringExtra("code")!!)
            }
        } else {
            toast("你已拒绝该权限，无法使用此功能")
        }
    }
}
