/*
 * Checks the main screen after login against StubServer data. It covers the four bottom tabs,
 * paging and clearing messages, refreshing the manager's current page (also after recreation), the
 * upgrade offer and download, and the whole start-up path from launcher to shop. merchant reads
 * seeded merchant 13800000001 afresh on each use, so tests can change its lists and expect the
 * screens to show the change. shown finds the visible nav host fragment, and upgradeDialog finds
 * the showing dialog that has an upgrade button. The waits poll both because loading is
 * asynchronous.
 */
package com.telrator.community.shop

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.telrator.community.shop.app.view.TelratorActivity
import com.telrator.community.shop.guide.view.GuideActivity
import com.telrator.community.shop.login.view.LoginActivity
import com.telrator.community.shop.main.R
import com.telrator.community.shop.main.view.MainActivity
import com.telrator.community.stub.StubServer
import io.bridge.fileOfExternalCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainTest : AppTest() {

    /**
     * A getter, not a stored value, so every use looks the merchant up in the current server
     * state.
     */
    private val merchant get() = StubServer.state.merchantByPhone("13800000001")

    /**
     * single throws unless exactly one nav host fragment is visible, so a tab switch that leaves
     * two shown, or none, fails here.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.single { it.id == R.id.nav_host_fragment && !it.isHidden }

    /**
     * lastOrNull takes the newest matching dialog, so earlier offers still on record don't count.
     * A null result means no offer is showing.
     */
    private fun upgradeDialog() = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<View>(com.telrator.community.shop.base.R.id.tv_upgrade) != null
    }

    @Test
    fun theFourTabsShowTheirScreens() {
        loginAs("13800000001")
        val main = launch(MainActivity::class.java)
        // The shop tab opens first. Its shop name, filled from the server, shows the data has
        // arrived.
        waitUntil("the shop tab") { main.shown().view?.findViewById<TextView>(com.telrator.community.shop.shop.R.id.tv_shop_name)?.text == "示例便利店" }
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Each menu id is paired with the simple class name of the fragment it should show. The
        // last pair returns to the shop tab.
        for ((item, screen) in listOf(R.id.menu_item_order to "OrderFragment", R.id.menu_item_message to "MessageFragment", R.id.menu_item_manager to "ManagerFragment", R.id.menu_item_shop to "MineShopFragment")) {
            nav.selectedItemId = item
            waitUntil("the $screen tab") { main.shown().javaClass.simpleName == screen && main.shown().view != null }
        }
        // The server's default version is not newer, so no upgrade offer appears.
        assertNull("no newer version", upgradeDialog())
    }

    @Test
    fun messagesArePagedReadAndCleared() {
        loginAs("13800000001")
        val messages = tab(R.id.menu_item_message)
        val rows = messages.requireView().findViewById<RecyclerView>(com.telrator.community.shop.message.R.id.rv_message)
        // dataRow waits for the first data row. The first page then holds 10 messages.
        rows.dataRow(0, com.telrator.community.shop.message.R.id.v_red)
        assertEquals(10, rows.pagingCount())
        // Scrolling to position 9, the last row of the first page, loads the next page. A count of
        // 12 means it brought 2 more.
        rows.scrollToPosition(9)
        waitUntil("the second page") { rows.pagingCount() == 12 }
        rows.scrollToPosition(0)
        val first = rows.dataRow(0, com.telrator.community.shop.message.R.id.v_red)
        assertEquals(View.VISIBLE, first.findViewById<View>(com.telrator.community.shop.message.R.id.v_red).visibility)
        // Opening the first message marks it read: its red dot hides and the server's isRead
        // becomes "1".
        first.performClick()
        waitUntil("the message read") { rows.dataRow(0, com.telrator.community.shop.message.R.id.v_red).findViewById<View>(com.telrator.community.shop.message.R.id.v_red).visibility == View.GONE }
        assertEquals("1", merchant.messages.first().get("isRead").asString)

        // Clearing is checked on both sides: the list and the merchant's messages must both end
        // empty.
        messages.requireView().findViewById<View>(com.telrator.community.shop.message.R.id.tv_clear).performClick()
        waitUntil("the list cleared") { rows.pagingCount() == 0 && merchant.messages.isEmpty() }
    }

    @Test
    fun theManagerRefreshesItsCurrentPage() {
        loginAs("13800000001")
        val manager = tab(R.id.menu_item_manager)
        val view = manager.requireView()
        // Reads the three tab titles from the TabLayout in order.
        assertEquals(listOf("服务", "店员", "卡券"), (0 until 3).map { view.findViewById<TabLayout>(com.telrator.community.shop.manager.R.id.tab_layout).getTabAt(it)!!.text })
        // The pager builds its pages lazily, so the test waits for a page holding the services
        // list before picking it by class name.
        waitUntil("the services page") { manager.childFragmentManager.fragments.any { it.view?.findViewById<RecyclerView>(com.telrator.community.shop.service.R.id.rv_service_manage) != null } }
        val services = manager.childFragmentManager.fragments.first { it.javaClass.simpleName == "ServiceManageFragment" }
            .requireView().findViewById<RecyclerView>(com.telrator.community.shop.service.R.id.rv_service_manage)
        waitUntil("two services") { services.pagingCount() == 2 }
        // Removes the second service on the server, then pulls the manager's refresh, which must
        // reload the page on show: 2 rows become 1.
        merchant.services.removeAt(1)
        view.findViewById<SwipeRefreshLayout>(com.telrator.community.shop.manager.R.id.refresh).pull()
        waitUntil("the page reloaded") { services.pagingCount() == 1 }

        // A separate MainActivity is built and set up for the recreation check. Switching to the
        // manager tab and idling lets the fragment come up before recreate.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.menu_item_manager
        idle()
        val again = main.recreate().get().supportFragmentManager.fragments.single { it.javaClass.simpleName == "ManagerFragment" && !it.isHidden }
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives its first page. This reads the
        // restored services page, not one held from before, and gives null until that page has a
        // view.
        val restored = { again.childFragmentManager.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(com.telrator.community.shop.service.R.id.rv_service_manage)?.pagingCount() }
        waitUntil("the restored page") { restored() == 1 }
        // Clearing every service and pulling again must reach the restored page: 1 row becomes 0.
        merchant.services.clear()
        again.requireView().findViewById<SwipeRefreshLayout>(com.telrator.community.shop.manager.R.id.refresh).pull()
        waitUntil("the restored page reloaded") { restored() == 0 }
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        loginAs("13800000001")
        // Version code 1001 and name V5.1.0 make the server offer an update. Storage write
        // permission is granted before launch so the download can be saved to the external cache.
        StubServer.state.version.addProperty("versionCode", 1001)
        StubServer.state.version.addProperty("versionName", "V5.1.0")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = launch(MainActivity::class.java)
        waitUntil("the upgrade dialog") { upgradeDialog() != null }
        val dialog = upgradeDialog()!!
        // The title is the version name followed by a suffix. A non-forced offer shows the
        // postpone label on cancel.
        assertEquals("V5.1.0更新说明", dialog.findViewById<TextView>(com.telrator.community.shop.base.R.id.tv_version).text.toString())
        assertEquals("以后再说", dialog.findViewById<TextView>(com.telrator.community.shop.base.R.id.tv_cancel).text.toString())
        dialog.findViewById<View>(com.telrator.community.shop.base.R.id.tv_upgrade).performClick()
        // The file name is the version name plus ".apk", and its content must match
        // MessageRoutes.apk byte for byte.
        waitUntil("the download") { fileOfExternalCache("V5.1.0.apk").let { it.exists() && it.readBytes().contentEquals(com.telrator.community.stub.MessageRoutes.apk) } }
        // After the download the offer comes back as a new dialog instance, hence the comparison
        // with the first one.
        waitUntil("the offer again") { upgradeDialog()?.let { it != dialog } == true }

        // Without downloadPath the next launch still offers the update. before records the dialog
        // already on screen, so only a newer one is taken.
        StubServer.state.version.remove("downloadPath")
        val before = upgradeDialog()
        launch(MainActivity::class.java)
        waitUntil("an offer with no address") { upgradeDialog()?.let { it != before } == true }
        val offered = upgradeDialog()!!
        offered.findViewById<View>(com.telrator.community.shop.base.R.id.tv_upgrade).performClick()
        // The progress dialog is the showing one that has pb_load but no upgrade button. Once none
        // is showing, the download was given up, and the invalid-address toast follows.
        waitUntil("the download given up") { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(com.telrator.community.shop.base.R.id.tv_upgrade) == null && it.findViewById<View>(com.telrator.community.shop.base.R.id.pb_load) != null } }
        assertToast("下载地址无效")

        // With isForce "1", cancel becomes an exit-app button. Tapping it finishes both this
        // launch and the first MainActivity.
        StubServer.state.version.addProperty("isForce", "1")
        val forced = launch(MainActivity::class.java)
        waitUntil("the forced offer") { upgradeDialog()?.findViewById<TextView>(com.telrator.community.shop.base.R.id.tv_cancel)?.text == "退出app" }
        upgradeDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_cancel).performClick()
        assertTrue(forced.isFinishing && main.isFinishing)
    }

    @Test
    fun theApprovedMerchantStartsIntoMain() {
        // Runs the whole start-up path with no prior loginAs: launcher, guide, consent, login and
        // main. Each screen is launched from the intent the previous one started.
        val launcher = launch(TelratorActivity::class.java)
        val guide = launch(GuideActivity::class.java, startedBy(launcher, GuideActivity::class.java.name))
        guide.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_skip).performClick()
        val consent = ShadowDialog.getLatestDialog()
        consent.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_submit).performClick()
        // Accepting the consent dialog must close it before the login screen is reached.
        assertFalse("the consent closes once accepted", consent.isShowing)
        val login = launch(LoginActivity::class.java, startedBy(guide, LoginActivity::class.java.name))
        login.findViewById<EditText>(com.telrator.community.shop.login.R.id.et_phone).setText("13800000001")
        login.findViewById<View>(com.telrator.community.shop.login.R.id.tv_send_code).performClick()
        // Polls the server for the code instead of waiting for a toast.
        waitUntil("the code") { StubServer.state.codes["13800000001:3"] != null }
        login.findViewById<EditText>(com.telrator.community.shop.login.R.id.et_code).setText(StubServer.state.codes["13800000001:3"])
        login.findViewById<CheckBox>(com.telrator.community.shop.login.R.id.cb_agreement).isChecked = true
        login.findViewById<View>(com.telrator.community.shop.login.R.id.tv_login).performClick()
        val main = launch(MainActivity::class.java, startedBy(login, MainActivity::class.java.name))
        waitUntil("the shop") { main.shown().view?.findViewById<TextView>(com.telrator.community.shop.shop.R.id.tv_shop_name)?.text == "示例便利店" }
    }
}
