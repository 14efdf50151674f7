/*
 * Extension functions on Activity that change the soft keyboard, the system bars and edge-to-edge
 * drawing for the activity's window. Each function gets the window's insets controller from the
 * window and its decor view, then shows or hides one inset type. The bar functions also set
 * systemBarsBehavior, a single setting on the controller, so whichever function runs last decides
 * how hidden bars come back. immersionSystemBars turns off decor fitting, then sets bar colors,
 * icon appearance and contrast enforcement, with API-level guards.
 */
package io.bridge

import android.app.Activity
import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Shows or hides the IME and the system bars of this activity's window
 * through its [WindowInsetsControllerCompat].
 */
fun Activity.showIme()
{
    WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.ime())
}

fun Activity.hideIme()
{
    // Only the IME type is hidden; bar visibility and systemBarsBehavior are left as they are.
    WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.ime())
}

fun Activity.showSystemBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.show(WindowInsetsCompat.Type.systemBars())
    // After the bars are shown, the behavior is set back to touch mode, which undoes the swipe
    // behavior set by the hide functions.
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
}

fun Activity.hideSystemBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.hide(WindowInsetsCompat.Type.systemBars())
    // While the bars are hidden, a swipe shows them only for a short time and they hide again.
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.showStatusBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.show(WindowInsetsCompat.Type.statusBars())
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
}

fun Activity.hideStatusBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.hide(WindowInsetsCompat.Type.statusBars())
    // Hiding only the status bars still changes systemBarsBehavior for the whole controller, so
    // the navigation bars' behavior changes too.
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Activity.showNavigationBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.show(WindowInsetsCompat.Type.navigationBars())
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
}

fun Activity.hideNavigationBars()
{
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

/**
 * The icon defaults come from the colors. If statusBarColor is Color.TRANSPARENT,
 * isAppearanceLightStatusBars defaults to true, which gives dark icons. An opaque color for which
 * isDark() returns true gives false, which gives white icons.
 */
fun Activity.immersionSystemBars(
    statusBarColor: Int = Color.TRANSPARENT,
    navigationBarColor: Int = Color.TRANSPARENT,
    navigationBarDividerColor: Int = Color.TRANSPARENT,
    isAppearanceLightStatusBars: Boolean = statusBarColor == Color.TRANSPARENT || !statusBarColor.isDark(),
    isAppearanceLightNavigationBars: Boolean = navigationBarColor == Color.TRANSPARENT || !navigationBarColor.isDark())
{
    // 延伸显示区域到System Bars, 沉浸效果
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    // 状态栏
    window.statusBarColor = statusBarColor
    // 设置状态栏icon黑(true)/白(false)
    insetsController.isAppearanceLightStatusBars = isAppearanceLightStatusBars
    // android 10+状态栏透明时禁用对比度遮罩
    // 防止系统在状态栏角落背景深色时加半透明遮罩，导致icon看不清白色
    if (statusBarColor == Color.TRANSPARENT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        // This value is changed only when the color is transparent. With an opaque color, any
        // earlier false stays in place.
        window.isStatusBarContrastEnforced = false

    // 导航栏
    window.navigationBarColor = navigationBarColor
    // 导航栏分割线(部分机型)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        // Below API 28 the navigationBarDividerColor argument is ignored.
        window.navigationBarDividerColor = navigationBarDividerColor
    // 设置导航栏icon黑(true)/白(false)
    insetsController.isAppearanceLightNavigationBars = isAppearanceLightNavigationBars
    // android 10+导航栏透明时禁用对比度遮罩
    // 防止系统在导航栏背景深色时加半透明遮罩，导致icon看不清白色
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && navigationBarColor == Color.TRANSPARENT)
        // Works the same way as the status-bar check. With an opaque color, the earlier setting
        // stays in place.
        window.isNavigationBarContrastEnforced = false
}
