/*
 * A base class that drives the app's screens end to end under Robolectric, against a stub backend.
 * Before each test it resets the stub and points httpUrl at it. Requests finish on other threads,
 * so every helper checks its result through waitUntil, which polls while idling the main looper.
 * Flows such as openShop chain myShop, buyVip and switchShop. Each step starts a screen for a
 * result, acts on it, and hands its result back through returnResult. Helpers also read and change
 * StubServer.state and SP directly, which skips parts of the UI.
 */
package com.telrator.community.shop

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import java.io.File
import android.view.MotionEvent
import android.view.View
import android.content.ClipData
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telrator.community.shop.main.view.MainActivity
import com.telrator.community.shop.vip.view.OpenVipActivity
import com.telrator.community.shop.shop.view.ShopBusinessTypeActivity
import com.telrator.community.shop.shop.R as ShopR
import com.telrator.community.stub.VipRoutes
import android.content.pm.PackageInfo
import java.time.Duration
import org.robolectric.android.controller.ActivityController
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

    /**
     * reset follows start on every test, so each test begins from the same seeded state rather
     * than whatever an earlier test left behind.
     */
    @Before
    fun startBackend() {
        StubServer.start()
        StubServer.reset()
        // httpUrl is set before any screen launches, so every request those screens make goes to
        // the stub.
        httpUrl = Url.Test()
        // What the guide's start registers.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(GuideInitializer::class.java)
    }

    /**
     * Runs the tasks queued on the main looper that are already due. The clock does not move, so
     * delayed posts stay queued; idleFor below is what advances time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds, while requests run on their own threads. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // The deadline is 8 s of wall-clock time. It idles once first, so a condition already met
        // returns without sleeping. Each failed round sleeps 20 ms, giving background threads
        // time, then idles again. That is about 400 rounds before check throws an
        // IllegalStateException naming the wait.
        val end = System.currentTimeMillis() + 8000
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * setup() runs create, start, postCreate, resume and visible. The idle after it runs what
     * those steps posted.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The next activity [from] started, which must be [type]. */
    fun startedBy(from: Activity, className: String): Intent {
        // intent lives outside the lambda, so a match found in one poll survives to the assertion.
        // The inner loop drains started intents until one has an explicit component, and breaks on
        // an empty queue so the outer wait polls again. Every intent it takes is consumed,
        // including skipped implicit ones.
        var intent: Intent? = null
        waitUntil("$className to start") {
            // Implicit intents (picker, dialer) are passed over.
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component != null }
            intent != null
        }
        // The first explicit intent must name className. A different screen fails here rather than
        // being passed over.
        assertEquals(className, intent!!.component!!.className)
        return intent!!
    }

    /** The shown dialog of base_dialog_tip, if any. */
    fun tipDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull {
        // A dialog counts only while it is showing and holds base's tv_submit. lastOrNull picks
        // the most recent such dialog.
        it.isShowing && it.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit) != null
    }

    /** Logs [phone]'s merchant in, as a login would. */
    fun loginAs(phone: String): Merchant = StubServer.state.merchantByPhone(phone).also {
        // The issued token is stored in SP, where screens launched afterwards find it as they
        // would after a login.
        SP.get().token = StubServer.state.issueToken(it)
    }

    /** Hands what [result] finished with back to [from], which started it with [request]. */
    fun returnResult(from: Activity, request: Intent, result: Activity) {
        // result must already have finished, so its result code and intent are final. request must
        // be the intent from started for a result, so the result reaches from as that request's
        // answer.
        assertTrue(result.isFinishing)
        shadowOf(from).receiveResult(request, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        idle()
    }

    fun RecyclerView.row(position: Int): View {
        // RecyclerView binds only rows it lays out, so a row off screen needs a scroll first. The
        // view is returned as soon as any holder is bound, even one without data; dataRow waits
        // for a child view as well.
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows of the paged list shown, past its load-more and empty rows. */
    fun RecyclerView.pagingCount(): Int {
        // Searches depth-first: the adapter itself if it is a Paging3Adapter, otherwise the first
        // one found inside a ConcatAdapter, recursing into nested ones.
        fun find(adapter: RecyclerView.Adapter<*>): Paging3Adapter<*, *>? =
            adapter as? Paging3Adapter<*, *> ?: (adapter as? ConcatAdapter)?.adapters?.firstNotNullOfOrNull { find(it) }
        // adapter!! fails when no adapter is set. With no Paging3Adapter in the tree the count is
        // 0, the same as an empty list.
        return find(adapter!!)?.itemCount ?: 0
    }

    /** Touches [tile], chooses the gallery in the picture dialog and picks [count] pictures there at once. */
    fun pickPicture(activity: Activity, tile: View, count: Int = 1) {
        tap(tile)
        // The latest dialog is the picture dialog the tap opened.
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrator.community.shop.base.R.id.tv_selector).performClick()
        idle()
        // The pick request is taken off the shadow's queue and must be a GET_CONTENT intent. Its
        // intent is what receiveResult matches below.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val uris = List(count) {
            // Each picture is a real 20×20 PNG in the cache directory. The nanoTime name keeps two
            // pictures from one call from overwriting each other.
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "p${System.nanoTime()}.png")
            file.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
        // One picture comes back as the result's data. Several come back as clipData, whose first
        // item is uris[0] and whose later items are appended in order. For count 3 that is three
        // items and no data.
        val picked = if (count == 1) Intent().setData(uris[0]) else Intent().apply {
            clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked)
        idle()
    }

    /**
     * Grants on the application shadow, so later permission checks in any screen find these
     * permissions granted.
     */
    fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    /** The Enter key, pressed and let go. */
    fun EditText.enter() {
        // Both halves are sent, since a listener may act on either the down or the up event.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** A finger's tap on the middle of [view], scrolled into sight first: it reaches whatever the layout has there. */
    fun tap(view: View) {
        // With immediate true, the parents scroll the whole view into sight without animation. The
        // location read after the idle is therefore final.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        // The point is in window coordinates and goes to the root, so whichever view is on top
        // there receives it, unlike performClick. For example, a 100×40 view at (20, 300) is
        // touched at (70, 320).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    fun RecyclerView.dataRow(position: Int, childId: Int): View {
        // Waits until the bound row holds childId, so a row of another layout at that position
        // does not count. It returns the item view, not the child.
        waitUntil("data in row $position") { findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(childId) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What a pull on the layout does. */
    fun SwipeRefreshLayout.pull() {
        // Reads the private field mListener by reflection and calls it, running the refresh
        // listener without the gesture or the spinner. The cast fails if no listener was set.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The main screen, on the tab of menu [item], as a person reaches it. */
    fun tab(item: Int): Fragment {
        // A new MainActivity is launched on every call. Setting selectedItemId fires the
        // navigation listener as a tap would.
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(com.telrator.community.shop.main.R.id.nav_view).selectedItemId = item
        // A lambda, so each read looks again after fragments change. single throws unless exactly
        // one unhidden fragment sits in the nav host.
        val shown = { main.supportFragmentManager.fragments.single { it.id == com.telrator.community.shop.main.R.id.nav_host_fragment && !it.isHidden } }
        waitUntil("the tab") { shown().view != null }
        return shown()
    }

    /** The page at [position] of a tabbed pager whose pages [pages] holds, its tab tapped. */
    fun page(pages: FragmentManager, tabs: TabLayout, position: Int): Fragment {
        tabs.getTabAt(position)!!.select()
        // "f" plus the position is the tag FragmentStateAdapter gives its pages under its default
        // item ids. The view check waits until the page is actually created.
        waitUntil("page $position") { pages.findFragmentByTag("f$position")?.view != null }
        return pages.findFragmentByTag("f$position")!!
    }

    /** The manager tab's page at [position]: 服务, 店员, 卡券. */
    fun managerPage(position: Int): Fragment = tab(com.telrator.community.shop.main.R.id.menu_item_manager).let {
        // The manager's pages live in its childFragmentManager, and its tab_layout sits in its
        // view.
        page(it.childFragmentManager, it.requireView().findViewById(com.telrator.community.shop.manager.R.id.tab_layout), position)
    }

    /** The shop tab, its shop loaded. */
    fun myShop(): Fragment = tab(com.telrator.community.shop.main.R.id.menu_item_shop).also { shop ->
        waitUntil("the shop") { shop.text(ShopR.id.tv_shop_name).isNotEmpty() }
    }

    /**
     * view!! throws when the fragment has no view. An empty TextView gives "".
     */
    fun Fragment.text(id: Int) = view!!.findViewById<TextView>(id).text.toString()

    /** Buys a year's membership from [shop]'s VIP row, as the merchant would, and comes back. */
    fun buyVip(shop: Fragment) {
        // The row starts the VIP screen for a result. Robolectric does not launch it, so it is
        // built here from the captured intent, with the same extras.
        shop.requireView().findViewById<View>(ShopR.id.fl_vip).performClick()
        idle()
        val request = shadowOf(shop.requireActivity()).nextStartedActivityForResult.intent
        val vip = Robolectric.buildActivity(OpenVipActivity::class.java, request).setup()
        for (loaded in listOf(com.telrator.community.shop.vip.R.id.tv_vip, com.telrator.community.shop.vip.R.id.tv_price)) {
            // Payment starts only after both tv_vip and tv_price show text.
            waitUntil("the VIP screen") { vip.get().findViewById<TextView>(loaded).text.isNotEmpty() }
        }
        assertEquals("支付成功", payByAlipayAndReturn(vip, paid = true))
        // returnResult requires a finishing screen, so it is finished here before the result goes
        // back.
        vip.get().finish()
        returnResult(shop.requireActivity(), request, vip.get())
    }

    /** Opens or closes [shop] from its state row, choosing [row] (营业 or 停业) in the screen that opens. */
    fun switchShop(shop: Fragment, row: Int) {
        // The same for-result steps as buyVip. The choice screen is launched from the captured
        // request, and its result returns once it is finishing.
        shop.requireView().findViewById<View>(ShopR.id.tv_shop_open).performClick()
        idle()
        val request = shadowOf(shop.requireActivity()).nextStartedActivityForResult.intent
        val type = launch(ShopBusinessTypeActivity::class.java, request)
        type.findViewById<View>(row).performClick()
        type.findViewById<View>(ShopR.id.tv_submit).performClick()
        waitUntil("the new state") { type.isFinishing }
        returnResult(shop.requireActivity(), request, type)
    }

    /** The shop tab, once the merchant has bought a membership and opened the shop there. */
    fun openShop(): Fragment = myShop().also { shop ->
        buyVip(shop)
        // The switch waits until the shop tab shows the new membership term, so it acts on a shop
        // view that has been reloaded.
        waitUntil("the VIP term") { shop.text(ShopR.id.tv_vip).startsWith("会员有效期至") }
        switchShop(shop, ShopR.id.ll_shop_open)
    }

    /** Pays on [vip] with the code typed, confirming the provider in the dialog. */
    fun OpenVipActivity.payAndConfirm() {
        findViewById<View>(com.telrator.community.shop.vip.R.id.tv_pay).performClick()
        // tipDialog matches any shown dialog with tv_submit, and the latest one is confirmed.
        waitUntil("the confirmation") { tipDialog() != null }
        tipDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit).performClick()
        idle()
    }

    /**
     * Pays on [vip] by Alipay, then comes back from it as the screen sees it: two resumes, then the
     * poll. With [paid], the provider's paid notice reaches the backend meanwhile. The toast shown.
     */
    fun payByAlipayAndReturn(vip: ActivityController<OpenVipActivity>, paid: Boolean): String {
        // Registers a package under that name with the package manager, so the screen finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        val screen = vip.get()
        screen.findViewById<View>(com.telrator.community.shop.vip.R.id.ll_zfb_pay).performClick()
        // Cleared so that only a toast from this payment can end the wait below.
        ShadowToast.reset()
        // The order count is taken before paying, so the wait can recognise the new order. The
        // wait also needs the screen's mUniqueLoading dialog to be gone.
        val before = StubServer.state.orders.size
        screen.payAndConfirm()
        waitUntil("the order to reach Alipay") { StubServer.state.orders.size > before && !screen.mUniqueLoading.isShowing }
        if (paid) VipRoutes.markPaid(StubServer.state.orders.last())
        repeat(2) { vip.pause().resume() }
        // Moves the paused looper clock 5 s forward and runs the tasks due in that time. Delayed
        // posts of up to 5 s therefore run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Any toast ends the wait, and its text is returned for the caller to compare.
        waitUntil("the payment result") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Unlike assertToast, this keeps polling for up to the 8 s deadline until the latest toast
     * matches.
     */
    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Idles once and checks at once, so it suits only toasts posted without waiting for a request.
     * The failure message shows the toast actually seen.
     */
    fun assertToast(text: String) {
        idle()
        assertTrue("toast was ${ShadowToast.getTextOfLatestToast()}", ShadowToast.getTextOfLatestToast() == text)
    }
}
