package com.telrator.community.shop

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.content.Intent
import android.os.Looper
import com.telrator.community.shop.base.http.Url
import com.telrator.community.shop.base.http.httpUrl
import com.telrator.community.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs each test against a freshly seeded stub backend, as the app reaches it through Url.Test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startBackend() {
        StubServer.start()
        StubServer.reset()
        httpUrl = Url.Test()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, while requests run on their own threads. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The next activity [from] started, which must be [type]. */
    fun startedBy(from: Activity, className: String): Intent {
        var intent: Intent? = null
        waitUntil("$className to start") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(className, intent!!.component!!.className)
        return intent!!
    }

    /** The shown dialog of base_dialog_tip, if any. */
    fun tipDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit) != null
    }

    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun assertToast(text: String) {
        idle()
        assertTrue("toast was ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() == text)
    }
}
