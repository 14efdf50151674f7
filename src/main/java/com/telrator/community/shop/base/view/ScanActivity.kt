/*
 * Runs a barcode scanning screen that reports the decoded text back to its caller. At startup,
 * init adds a CaptureFragment to fl_fragment and registers this activity as its analyze callback.
 * The gallery button instead copies a picked image into a cache file and passes its path to
 * CodeUtils.analyzeBitmap, which uses the same callback. Either path ends in onAnalyzeSuccess,
 * which returns non-empty text with RESULT_OK and closes the screen, or in a failure toast.
 */
package com.telrator.community.shop.base.view

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import com.telrator.community.shop.base.R
import com.telrator.community.shop.base.databinding.ActivityScanBinding
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import io.bridge.StateDrawableBuilder
import io.bridge.doOnRead
import io.bridge.immersionSystemBars
import io.bridge.launchRequestPermission
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toast
import io.bridge.writeToStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import android.content.Intent

class ScanActivity : BaseActivity<ActivityScanBinding>(), CodeUtils.AnalyzeCallback {

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()


        // The selected state picks the icon: unselected shows the closed-flashlight drawable and
        // selected shows the open one, so the click handler only has to flip isSelected.
        binding.ivFlashlight.setImageDrawable(
            StateDrawableBuilder().apply {
                bind(
                    -android.R.attr.state_selected,
                    R.drawable.base_ic_scan_flashlight_close.toBitmapDrawableOrNull()
                )
                bind(
                    android.R.attr.state_selected,
                    R.drawable.base_ic_scan_flashlight_open.toBitmapDrawableOrNull()
                )
            }.build()
        )
    }

    override fun initEvent() {
        super.initEvent()
        binding.ivFlashlight.setOnClickListener {
            // Flip the selection first, then pass the new value to the torch, so the icon and the
            // light stay in step; the first tap sets true and turns the light on.
            it.isSelected = it.isSelected.not()
            CodeUtils.isLightEnable(it.isSelected)
        }

        binding.ivOpenGalley.setOnClickListener {
            // Only the first returned URI is read below.
            takeOrSelectorPicture(this, 1) { uris ->
                // 生成临时文件
                val file = File(application.externalCacheDir, "${System.currentTimeMillis()}.jpg")
                launchRequestPermission(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) { result ->
                    if (result) {
                        // The picked image is copied into the cache file, then its absolute path
                        // goes to the decoder, which answers through this activity's callbacks.
                        uris[0].doOnRead { fd ->
                            FileInputStream(fd).writeToStream(FileOutputStream(file))
                        }
                        CodeUtils.analyzeBitmap(file.absolutePath, this)
                    } else {
                        // If permission is refused, nothing is copied or analyzed.
                        toast("您已经拒绝权限，无法操作")
                    }
                }
            }
        }
    }


    override fun init() {
        val fragment = CaptureFragment().apply {
            setAnalyzeCallback(this@ScanActivity)
        }
        supportFragmentManager.beginTransaction().add(R.id.fl_fragment, fragment).commit()
    }

    override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
        // A null or empty decode counts as a failure and shows the same toast as onAnalyzeFailed.
        if (result.isNullOrEmpty()) {
            toast("解析失败")
        } else {
            // The key "code" must match the key the scan helpers read.
            setResult(Activity.RESULT_OK, Intent().putExtra("code", result))
            this.finish()
        }
    }

    override fun onAnalyzeFailed() {
        toast("解析失败")
    }

    /**
     * No view models are collected.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return emptyArray()
    }
}
