/*
 * Checks whether a newer version exists and leads the user through three dialogs: an upgrade
 * prompt, a download dialog that cannot be cancelled, and a notice that no newer version exists.
 * check compares the entity's version code with the installed one. A newer version opens the
 * prompt, whose upgrade button asks for storage permission and then opens the download dialog. The
 * download runs as a callbackFlow on the IO dispatcher and feeds fractional progress to a progress
 * bar. When it ends, the installer is started on success and the prompt reappears.
 */
package com.telrator.community.shop.base.util

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telrator.community.shop.base.databinding.DialogDownloadApkBinding
import com.telrator.community.shop.base.databinding.DialogNoNewUpgradeBinding
import com.telrator.community.shop.base.databinding.DialogUpgradeBinding
import com.telrator.community.shop.base.entity.UpgradeEntity
import com.telrator.community.shop.base.view.IView
import io.bridge.ShapeDrawableBuilder
import io.bridge.appVersionCode
import io.bridge.appVersionName
import io.bridge.screenWidth
import io.bridge.transparentBackgroundDrawable
import io.bridge.toPx
import io.bridge.fileOfExternalCache
import io.bridge.intentOfInstallApk
import io.bridge.isEmpty
import io.bridge.toHttpURLConnectionOrNull
import io.bridge.writeToStream
import io.bridge.launchRequestPermission
import io.bridge.finishAllActivities
import io.bridge.toast
import java.io.FileOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * 版本升级
 */
object UpgradeUtils {

    /**
     * 弹出升级对话框-包含下载，取消
     */
    fun check(iView: IView, upgradeEntity: UpgradeEntity?, isMustShowDialog: Boolean = false) {
        // A null entity means there is no upgrade data; the notice appears only when the caller
        // forces a dialog, otherwise nothing is shown.
        if (null == upgradeEntity) {
            if (isMustShowDialog) showNoNewUpgradeDialog(iView)
            return
        }
        // A missing version code is read as 0L; for example, a remote 12 against an installed 11
        // opens the prompt, while 11 against 11 falls to the else branch.
        if ((upgradeEntity.versionCode ?: 0L) > appVersionCode) showUpgradeDialog(iView, upgradeEntity)
        else {
            if (isMustShowDialog) showNoNewUpgradeDialog(iView)
        }
    }

    /**
     * 升级提示对话框，分取消和下载
     */
    private fun showUpgradeDialog(iView: IView, upgradeEntity: UpgradeEntity) {
        val dialog = Dialog(iView.viewContent)
        val binding = DialogUpgradeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.transparentBackgroundDrawable()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Existing window attributes are reused when present, so only width, height and dim
        // change; on a 1080px-wide screen the width becomes 864px.
        dialog.window?.attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
            width = (screenWidth * 0.8f).roundToInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dimAmount = 0.3f
        }
        binding.tvUpgrade.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFC517E"))
            corners(17.toPx())
        }.build()
        // Captured by the listener closure, so each prompt debounces on its own: a second tap
        // within 500 ms of the last accepted one is ignored.
        var lastUpgradeClick = 0L//升级点击间隔
        binding.tvUpgrade.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastUpgradeClick <= 500) return@setOnClickListener
            lastUpgradeClick = curTime
            // The prompt is dismissed before the permission request; it returns later through the
            // download's onCompletion.
            dialog.dismiss()
            // Permission can only be requested from an activity or fragment; for any other IView
            // the tap just closes the prompt.
            when (iView) {
                is FragmentActivity -> iView.launchRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (it) showDownloadDialog(iView, upgradeEntity)
                    else toast("您已拒绝权限，无法安装")
                }
                is Fragment -> iView.launchRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    if (it) showDownloadDialog(iView, upgradeEntity)
                    else toast("您已拒绝权限，无法安装")
                }
            }
        }
        binding.tvVersion.setText(upgradeEntity.versionName + "更新说明")
        binding.tvDetail.setText(upgradeEntity.descText.toString())
        // Only an isForce of exactly "1" turns cancel into quitting the app; null or any other
        // value gives a plain dismiss.
        binding.tvCancel.setText(if (upgradeEntity.isForce == "1") "退出app" else "以后再说")
        var lastCancelClick = 0L//取消点击间隔
        binding.tvCancel.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastCancelClick <= 500) return@setOnClickListener
            lastCancelClick = curTime
            if (upgradeEntity.isForce == "1") finishAllActivities()
            else dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 下载升级对话框，由升级提示对话框点击下载后弹出，不能取消
     */
    private fun showDownloadDialog(iView: IView, upgradeEntity: UpgradeEntity) {
        val context = iView.viewContent
        val dialog = Dialog(context)
        val binding = DialogDownloadApkBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.transparentBackgroundDrawable()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
            width = (screenWidth * 0.8f).roundToInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dimAmount = 0.3f
        }
        // Slashes are replaced so the version name cannot add directories to the cache path;
        // "2.1/beta" becomes "2.1_beta.apk".
        val fileName = "${upgradeEntity.versionName}.apk".replace('/', '_').replace('\\', '_')
        val file = fileOfExternalCache(fileName)
        // Shown before the download starts, since a download that fails at once ends it right away.
        dialog.show()
        // The download runs in iView's lifecycleCoroutineScope, so cancelling that scope cancels
        // the flow and its collection.
        iView.lifecycleCoroutineScope.launch {
            callbackFlow<Float> {
                // Callbacks map to the channel: a failure closes it with that error, each progress
                // fraction is sent, and completion closes it normally.
                upgradeEntity.downloadUrl?.toHttpURLConnectionOrNull()
                    ?.writeToStream(FileOutputStream(file),
                        { close(it) },
                        { trySendBlocking(it) },
                        { close() })
                    // With no address to download from, the flow fails at once rather than hang.
                    ?: close(IllegalStateException("下载地址无效"))
                // Keeps the producer suspended until one of the callbacks, or the null-address
                // branch, closes the channel.
                awaitClose()
            }.flowOn(Dispatchers.IO).onCompletion {
                dialog.dismiss()
                binding.pbLoad.setProgress(100)
                // A null cause means the channel closed normally, so only then is the install
                // intent built; an empty intent is skipped.
                if (null == it) {
                    val intent = intentOfInstallApk(file)
                    if (!intent.isEmpty()) context.startActivity(intent)
                }
                // The prompt reopens after success or failure alike, offering another try or, when
                // forced, the exit button.
                showUpgradeDialog(iView, upgradeEntity)
            }.catch { iView.dispatchThrowable(it) }.collect {
                binding.pbLoad.setProgress((it * 100).roundToInt())
            }
        }
        binding.tvVersion.setText(upgradeEntity.versionName + "更新说明")
        binding.tvDetail.setText(upgradeEntity.descText.toString())
    }

    /**
     * 没有可升级的提示对话框，只有确定
     */
    private fun showNoNewUpgradeDialog(iView: IView) {
        val dialog = Dialog(iView.viewContent)
        val binding = DialogNoNewUpgradeBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.transparentBackgroundDrawable()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.attributes = (dialog.window?.attributes ?: WindowManager.LayoutParams()).apply {
            width = (screenWidth * 0.8f).roundToInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            dimAmount = 0.3f
        }
        // Shows the installed version name, since there is no newer one to describe.
        binding.tvTip.setText("当前版本为：${appVersionName}")
        binding.tvSubmit.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFC517E"))
            corners(17.toPx())
        }.build()
        // Same 500 ms debounce as the prompt's buttons, kept per dialog in this closure.
        var lastCancelClick = 0L//确定点击间隔
        binding.tvSubmit.setOnClickListener {
            val curTime = System.currentTimeMillis()
            if (curTime - lastCancelClick <= 500) return@setOnClickListener
            lastCancelClick = curTime
            dialog.dismiss()
        }
        dialog.show()
    }
}
