package com.telrator.community.shop

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import io.bridge.paging3.Paging3Adapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrator.community.shop.base.util.SP
import com.telrator.community.stub.Merchant
import android.content.Intent
import android.os.Looper
import com.telrator.community.shop.base.http.Url
import com.telrator.community.shop.base.http.httpUrl
import com.telrator.community.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import androidx.startup.AppInitializer
import com.telrator.community.shop.guide.init.GuideInitializer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
        // What the guide's start registers.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(GuideInitializer::class.java)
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
        waitUntil("$className to start") {
            // Implicit intents (picker, dialer) are passed over.
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component != null }
            intent != null
        }
        assertEquals(className, intent!!.component!!.className)
        return intent!!
    }

    /** The shown dialog of base_dialog_tip, if any. */
    fun tipDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit) != null
    }

    /** Logs [phone]'s merchant in, as a login would. */
    fun loginAs(phone: String): Merchant = StubServer.state.merchantByPhone(phone).also {
        SP.get().token = StubServer.state.issueToken(it)
    }

    /** Hands what [result] finished with back to [from], which started it with [request]. */
    fun returnResult(from: Activity, request: Intent, result: Activity) {
        assertTrue(result.isFinishing)
        shadowOf(from).receiveResult(request, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        idle()
    }

    fun RecyclerView.row(position: Int): View {
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows of the paged list shown, past its load-more and empty rows. */
    fun RecyclerView.pagingCount(): Int {
        fun find(adapter: RecyclerView.Adapter<*>): Paging3Adapter<*, *>? =
            adapter as? Paging3Adapter<*, *> ?: (adapter as? ConcatAdapter)?.adapters?.firstNotNullOfOrNull { find(it) }
        return find(adapter!!)?.itemCount ?: 0
    }

    /** Taps [tile], chooses the gallery in the picture dialog and picks one picture there. */
    fun pickPicture(activity: Activity, tile: View) {
        tile.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrator.community.shop.base.R.id.tv_selector).performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "p${System.nanoTime()}.png")
        file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** A finger's tap on the middle of [view]: it reaches whatever the layout has there. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    fun RecyclerView.dataRow(position: Int, childId: Int): View {
        waitUntil("data in row $position") { findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(childId) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What a pull on the layout does. */
    fun SwipeRefreshLayout.pull() {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Shows [fragment] in a plain activity. */
    fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    fun assertToast(text: String) {
        idle()
        assertTrue("toast was ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() == text)
    }
}
