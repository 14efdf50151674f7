/*
 * Exposes app-wide values such as package info, name, version, process name and installed
 * packages, and counts resumed activities to report whether the app is visible. Most getters go
 * through currentResumeContext, so they depend on registerBridge having set app, and each read of
 * appPackageInfo queries the PackageManager again. registerBridge's lifecycle callbacks update the
 * activity stack, the resumed activity and appResumeActivitiesCount, whose setter notifies every
 * visibility listener.
 */
package io.bridge

import android.app.Activity
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

lateinit var app: Application

val appPackageManager
    get() = currentResumeContext.packageManager

val appPackageName
    get() = currentResumeContext.packageName

val appInfo
    get() = appPackageInfo.applicationInfo


val appDefaultAuthorities
    get() = "$appPackageName.fileProvider"

val appContentResolver
    get() = currentResumeContext.contentResolver

val appAssets
    get() = currentResumeContext.assets

val appPackageInfo
    get() = if (Build.VERSION.SDK_INT >= 33) {
        appPackageManager.getPackageInfo(
            appPackageName,
            PackageManager.PackageInfoFlags.of(0)
        )
    } else {
        appPackageManager.getPackageInfo(appPackageName, 0)
    }

val appName
    get() = kotlin.run {
        currentResumeContext.resources.getString(appInfo.labelRes)
    }

val appVersionCode: Long
    get() {
        // From API 28 longVersionCode also carries the major version bits; older levels only have
        // the int versionCode, widened to Long.
        return if (Build.VERSION.SDK_INT >= 28)
            appPackageInfo.longVersionCode
        else
            appPackageInfo.versionCode.toLong()
    }

val appVersionName
    get() = appPackageInfo.versionName

val appCurrentProcessName: String?
    get() {
        // Below API 28 the name comes from reflection on ActivityThread.currentProcessName; a
        // failure or a null result leaves null, so isAppMainProcess reads false.
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
            var processName: String? = null
            try {
                val declaredMethod = Class.forName(
                    "android.app.ActivityThread", false,
                    currentResumeContext.javaClass.classLoader
                )
                    .getDeclaredMethod("currentProcessName")
                declaredMethod.isAccessible = true
                val invoke = declaredMethod.invoke(null)
                if (invoke != null) {
                    processName = invoke.toString()
                }
                return processName
            } catch (e: Exception) {
                e.printStackTrace()
                return processName
            }
    }

/**
 * Secondary processes run under other names, such as package:suffix, so only the main process name
 * equals the package name.
 */
val isAppMainProcess
    get() = appPackageName == appCurrentProcessName

val installedAppPackageInfoList: List<PackageInfo>
    get() = if (Build.VERSION.SDK_INT >= 33) {
        // From API 30 package visibility rules can limit this list, so hasInstalled may miss apps
        // the manifest does not query.
        appPackageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(0))
    } else {
        appPackageManager.getInstalledPackages(0)
    }

val installedAppPackageNameList
    get() = installedAppPackageInfoList.map { it.packageName }

fun hasInstalled(packageName: String) = installedAppPackageNameList.contains(packageName)


private val appVisibleListener = mutableListOf<(Boolean) -> Unit>()

/**
 * Switching activities pauses A (1 → 0, listeners get false) before B resumes (0 → 1, true), so
 * listeners can see a brief false.
 */
var appResumeActivitiesCount: Int = 0
    set(value) {
        field = value
        appVisibleListener.forEach {
            it(
                appResumeActivitiesCount > 0
            )
        }
    }

val isAppVisible
    get() = appResumeActivitiesCount > 0

/**
 * The listener is dropped when this owner is destroyed and gets no initial call; read isAppVisible
 * for the current state.
 */
fun LifecycleOwner.registerAppVisibleOrHideObserver(listener: (Boolean) -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            appVisibleListener.remove(listener)
            lifecycle.removeObserver(this)
        }
    })
    appVisibleListener.add(listener)
}

/**
 * Sets [app] and [AppToast], and keeps the activity stack and the resumed activity; the
 * application calls it first thing in onCreate.
 */
fun Application.registerBridge() {
    app = this
    AppToast.init(this)
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Newest first, as prevActivity expects.
            activityStackWeakReference.add(0, WeakReference(activity))
        }

        override fun onActivityResumed(activity: Activity) {
            currentResumeActivityWeakReference = WeakReference(activity)
            appResumeActivitiesCount += 1
        }

        override fun onActivityPaused(activity: Activity) {
            // Clears the reference only if it still points at this activity, so a pause can't wipe
            // a newer resumed one.
            if (currentResumeActivity == activity) currentResumeActivityWeakReference = null
            appResumeActivitiesCount -= 1
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStackWeakReference.removeAll { it.get() == activity }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    })
}
