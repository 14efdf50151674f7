/*
 * Checks the first-run path from the launcher activity to the guide's consent dialog. The launcher
 * must finish after starting the guide, and the consent answer chooses between the login screen
 * and leaving. Accepting clears the first-use flag, while declining leaves it set. The main looper
 * is idled by hand after each click so that posted work runs before the asserts.
 */
package com.telrator.community.shop

import android.os.Looper
import android.view.View
import com.telrator.community.shop.app.view.TelratorActivity
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.guide.R
import com.telrator.community.shop.guide.view.GuideActivity
import com.telrator.community.shop.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launchGuide(): GuideActivity {
        val launcher = Robolectric.buildActivity(TelratorActivity::class.java).setup().get()
        // The launcher finishes itself, and the guide is then built from the exact intent it
        // started.
        assertTrue(launcher.isFinishing)
        val intent = shadowOf(launcher).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GuideActivity::class.java, intent).setup().get()
    }

    @Test
    fun consentAcceptedLeadsToLogin() {
        val guide = launchGuide()
        guide.findViewById<View>(R.id.tv_skip).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        idle()

        val next = shadowOf(guide).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(guide.isFinishing)
        // Accepting clears the first-use flag, and a fresh login screen starts with its login
        // button disabled.
        assertFalse(SP.get().isFirstUseApp)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertFalse(login.findViewById<View>(com.telrator.community.shop.login.R.id.tv_login).isEnabled)
    }

    @Test
    fun consentDeclinedExits() {
        val guide = launchGuide()
        guide.findViewById<View>(R.id.tv_skip).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel).performClick()
        idle()
        assertTrue(guide.isFinishing)
        // Declining starts nothing and leaves the first-use flag set.
        assertEquals(null, shadowOf(guide).nextStartedActivity)
        assertTrue(SP.get().isFirstUseApp)
    }

    @Test
    fun countdownEndsInTheConsentDialog() {
        val guide = launchGuide()
        val skip = guide.findViewById<TextView>(R.id.tv_skip)
        // Each label is recorded only when it changes, polling every 50 ms for up to six seconds.
        // The countdown labels must read 2, 1, then 0 in order, and the loop must end with the
        // dialog showing. Filtering by prefix drops any label that is not a countdown.
        val seen = mutableListOf<String>()
        val end = System.currentTimeMillis() + 6000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
            skip.text.toString().let { if (seen.lastOrNull() != it) seen += it }
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("跳过(2s)", "跳过(1s)", "跳过(0s)"), seen.filter { it.startsWith("跳过(") })
    }
}
