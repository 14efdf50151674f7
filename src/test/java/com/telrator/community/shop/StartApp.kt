/*
 * Replays the app's first screens in order and photographs each one. follow turns the intent a
 * screen queued into the next live activity, lets it settle and saves its picture. Waits sleep
 * briefly and idle the main looper under a time limit, so asynchronous requests can land. The run
 * ends after the login screen unless a phone is given.
 */
package com.telrator.community.shop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrator.community.shop.app.view.TelratorActivity
import com.telrator.community.shop.base.http.Url
import com.telrator.community.shop.base.http.httpUrl
import com.telrator.community.stub.StubServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start as Android runs it, against the stub backend: the launcher activity, then each activity it starts, with a
 * PNG of each screen under target/screens. README's start command runs this class alone; with
 * -Dstart.phone it logs that merchant in and shows each tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * The folder is created when the instance is built, so every screenshot can write into it.
     * shot numbers files in the order taken, so the first followed screen becomes
     * 01-GuideActivity.png.
     */
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screenshot(name: String, view: View) {
        // The bitmap takes the view's laid-out size, so a view with zero width or height would
        // make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "%02d-%s.png".format(++shot, name)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Starts the activity that [from] started last, as the system would. */
    private fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        // Building from the very intent keeps its extras, and error names the screen that failed
        // to move on.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        settle()
        screenshot(activity.javaClass.simpleName, activity.window.decorView)
        return activity
    }

    @Test
    fun start() {
        // The stub must be running, and httpUrl pointed at the test address, before the launcher
        // is built and makes its first requests.
        StubServer.start()
        httpUrl = Url.Test()
        val launcher = Robolectric.buildActivity(TelratorActivity::class.java).setup().get()
        val guide = follow(launcher)
        // The guide counts down 2-1-0, then asks for consent on first use.
        val end = System.currentTimeMillis() + 6000
        // The loop ends when the dialog appears or after six seconds. If none appears, the next
        // line fails on a null dialog.
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        val consent = ShadowDialog.getLatestDialog()
        screenshot("consent", consent.window!!.decorView)
        consent.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_submit).performClick()
        idle()
        val login = follow(guide)
        // With -Dstart.phone, that merchant logs in as a person would, and each tab is shown.
        val phone = System.getProperty("start.phone") ?: return
        login.findViewById<EditText>(com.telrator.community.shop.login.R.id.et_phone).setText(phone)
        login.findViewById<View>(com.telrator.community.shop.login.R.id.tv_send_code).performClick()
        // The code is read back from the stub's record of sent codes once the send request has
        // landed, then typed in as a person would.
        waitUntil { StubServer.state.codes["$phone:3"] != null }
        login.findViewById<EditText>(com.telrator.community.shop.login.R.id.et_code).setText(StubServer.state.codes["$phone:3"])
        login.findViewById<CheckBox>(com.telrator.community.shop.login.R.id.cb_agreement).isChecked = true
        login.findViewById<View>(com.telrator.community.shop.login.R.id.tv_login).performClick()
        // peekNextStartedActivity waits without consuming the intent, leaving it queued for
        // follow.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val next = follow(login)
        // If the next screen has no bottom bar, the run stops after its screenshot.
        val nav = next.findViewById<BottomNavigationView>(com.telrator.community.shop.main.R.id.nav_view) ?: return
        for (item in listOf(com.telrator.community.shop.main.R.id.menu_item_order, com.telrator.community.shop.main.R.id.menu_item_message,
            com.telrator.community.shop.main.R.id.menu_item_manager, com.telrator.community.shop.main.R.id.menu_item_shop)) {
            nav.selectedItemId = item
            settle()
            screenshot("tab-" + nav.menu.findItem(item).title, next.window.decorView)
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls for at most eight seconds and returns silently on timeout, so the caller's next
        // step is what fails.
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Lets the screen's requests come back and draw. */
    private fun settle() {
        // About one second in all: 40 rounds of 25 ms, each followed by running whatever the main
        // looper has queued.
        repeat(40) {
            Thread.sleep(25)
            idle()
        }
    }
}
