/*
 * Drives the shop screens end to end against the stub backend. Each test logs a merchant in by
 * phone, launches an activity, clicks its views, and then checks two things: what the screen
 * shows, and what the stub recorded. Pickers are followed by hand. A click on the form queues an
 * intent for a result, the test launches that intent's activity itself, makes a choice there, and
 * hands the result back to the form. Uploads, searches and requests finish asynchronously, so the
 * test polls until a condition holds. Some tests edit the merchant's shop record directly to move
 * it between check and open states.
 */
package com.telrator.community.shop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telrator.community.shop.base.route.intentShopBusinessTypeActivity
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.map.view.CityPickerActivity
import com.telrator.community.shop.map.view.SearchLocationActivity
import com.telrator.community.shop.shop.R
import com.telrator.community.shop.shop.view.CreateShopActivity
import com.telrator.community.shop.shop.view.CreateShopResultActivity
import com.telrator.community.shop.shop.view.ShopBusinessTypeActivity
import com.telrator.community.shop.shop.view.ShopIndustryActivity
import com.telrator.community.stub.ShopRoutes
import com.telrator.community.stub.StubServer
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ShopTest : AppTest() {

    /**
     * Both location permissions are granted together before the form or search screen starts,
     * because nearby search needs a position. The refusal test grants neither.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The picture tile that leads the picture list [id] of [activity]. */
    private fun tile(activity: Activity, id: Int): View = activity.findViewById<RecyclerView>(id).row(0).findViewById(R.id.iv_image)

    /**
     * Walks a merchant who has no shop through the whole application: type a name and address,
     * choose an industry and a place in their pickers, upload a logo and licence, then submit. The
     * stub's copy of the shop must carry every choice and serve the uploaded logo back byte for
     * byte.
     */
    @Test
    fun aNewMerchantAppliesForAShop() {
        val merchant = loginAs("13912345678")
        grant(*locationPermissions)
        val form = launch(CreateShopActivity::class.java)
        val apply = form.findViewById<TextView>(R.id.tv_apply)
        form.findViewById<EditText>(R.id.et_shop_name).setText("新开的店")
        form.findViewById<EditText>(R.id.et_shop_address).setText("示例路 8 号")

        form.findViewById<View>(R.id.tv_shop_type).performClick()
        // The click only queues the picker. Idling the main looper lets it start, and the request
        // intent is kept so the result can be routed back to this form.
        idle()
        val industryRequest = shadowOf(form).nextStartedActivityForResult.intent
        val industries = launch(ShopIndustryActivity::class.java, industryRequest)
        // Row 1, not row 0, is the industry expected to come back labelled 家政 with industryId i2.
        industries.findViewById<RecyclerView>(R.id.rv_shop_type).row(1).performClick()
        returnResult(form, industryRequest, industries)
        assertEquals("家政", form.findViewById<TextView>(R.id.tv_shop_type).text.toString())

        form.findViewById<View>(R.id.tv_shop_location).performClick()
        idle()
        val locationRequest = shadowOf(form).nextStartedActivityForResult.intent
        val search = launch(SearchLocationActivity::class.java, locationRequest)
        search.findViewById<RecyclerView>(com.telrator.community.shop.map.R.id.rv_location).row(0).performClick()
        // Finishing is awaited rather than asserted at once, because the search screen closes only
        // after an asynchronous step that follows the click.
        waitUntil("the place to upload") { search.isFinishing }
        returnResult(form, locationRequest, search)
        assertEquals("示例超市1号店", form.findViewById<TextView>(R.id.tv_shop_location).text.toString())

        // With only the logo uploaded, apply must stay disabled. It enables only after the licence
        // upload also completes, so the second pick is awaited rather than asserted.
        pickPicture(form, tile(form, R.id.rv_shop_icon))
        assertFalse(apply.isEnabled)
        pickPicture(form, tile(form, R.id.rv_shop_licence))
        waitUntil("both pictures uploaded") { apply.isEnabled }
        // The delete badge on row 0 stays hidden, which shows the add tile is still first after an
        // upload.
        assertEquals("the tile stays first", View.GONE, form.findViewById<RecyclerView>(R.id.rv_shop_licence).row(0).findViewById<View>(R.id.iv_delete).visibility)

        // Starts left over from the pickers are cleared, so the check that follows sees only what
        // the submit click started.
        shadowOf(form).clearNextStartedActivities()
        apply.performClick()
        startedBy(form, CreateShopResultActivity::class.java.name)
        assertToast("申请成功")
        val shop = merchant.shop!!
        // checkStatus 0 marks a fresh application pending review. The snippet is the picked
        // place's address, not the street typed into the form.
        assertEquals("0", shop.get("checkStatus").asString)
        assertEquals("新开的店", shop.get("shopName").asString)
        assertEquals("i2", shop.get("industryId").asString)
        assertEquals("示例区示例大道100号", shop.get("snippet").asString)
        val logo = shop.get("logo").asString
        // The logo URL's last path segment is the key the stub stored the upload under. Fetching
        // the URL proves the file is served, and the byte comparison proves it was stored
        // unchanged.
        val served = OkHttpClient().newCall(Request.Builder().url(logo).build()).execute().body()!!.bytes()
        assertTrue(served.isNotEmpty() && served.contentEquals(StubServer.state.files[logo.substringAfterLast('/')]))
    }

    /**
     * Recreates the form while the industry picker is pending. Afterwards the fragment manager
     * must hold no fragments, so nothing is left holding a callback into the destroyed form.
     */
    @Test
    fun theFormIsRecreatedWhileItsPickerIsOpen() {
        loginAs("13912345678")
        val form = Robolectric.buildActivity(CreateShopActivity::class.java).setup()
        form.get().findViewById<View>(R.id.tv_shop_type).performClick()
        idle()
        form.recreate()
        idle()
        assertTrue("the launcher left with nothing to call back", form.get().supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun formRulesKeepSubmitDisabled() {
        loginAs("13912345678")
        val form = launch(CreateShopActivity::class.java)
        val name = form.findViewById<EditText>(R.id.et_shop_name)
        // Each refused entry (blanks, an emoji, a symbol, full-width punctuation) must be stripped
        // to empty as it is typed.
        for (refused in listOf("   ", "😀", "#", "，")) {
            name.setText(refused)
            assertEquals("", name.text.toString())
        }
        // A valid name and address alone still leave submit disabled, because no type, place or
        // pictures are set.
        name.setText("店")
        form.findViewById<EditText>(R.id.et_shop_address).setText("示例路")
        assertFalse(form.findViewById<View>(R.id.tv_apply).isEnabled)
    }

    @Test
    fun reviewPageFollowsEachCheckStatus() {
        val merchant = loginAs("13800000002")
        val review = launch(CreateShopResultActivity::class.java)
        val refresh = review.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.pull()
        waitForToast("正在审核中,请耐心等待")

        // Editing the stub record directly means the next pull sees the rejection without any
        // backend call.
        merchant.shop!!.addProperty("checkStatus", "2")
        refresh.pull()
        startedBy(review, CreateShopActivity::class.java.name)
        assertToast("申请失败，请重新认证")

        ShopRoutes.approve(merchant)
        // A fresh review page is launched, because the first one has already started the form.
        val again = launch(CreateShopResultActivity::class.java)
        again.findViewById<SwipeRefreshLayout>(R.id.refresh).pull()
        startedBy(again, "com.telrator.community.shop.main.view.MainActivity")

        again.findViewById<View>(R.id.tv_call).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(again).nextStartedActivity.action)
    }

    @Test
    fun searchingPlacesPagesNearbyAndByKeyword() {
        grant(*locationPermissions)
        val search = launch(SearchLocationActivity::class.java)
        val list = search.findViewById<RecyclerView>(com.telrator.community.shop.map.R.id.rv_location)
        val adapter = list.adapter as com.telrator.community.shop.map.adapter.SearchLocationAdapter
        waitUntil("the first page") { adapter.data.size == 20 }
        assertEquals("示例超市1号店", adapter.data[0].title)
        // Clearing amap.location takes away the position this test run supplies, so the next page
        // fails with a location toast and Fail status. The finally block restores it even if an
        // assertion throws, because the retry below needs it.
        val here = System.clearProperty("amap.location")
        try {
            adapter.loadMoreModule.loadMoreToLoading()
            waitForToast("定位失败")
            assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        } finally {
            System.setProperty("amap.location", here)
        }
        adapter.loadMoreModule.loadMoreToLoading()
        waitUntil("the second page") { adapter.data.size == 25 }
        assertEquals(com.chad.library.adapter.base.loadmore.LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        val input = search.findViewById<EditText>(com.telrator.community.shop.map.R.id.et_input)
        input.setText("咖啡")
        // Pressing enter runs the keyword search, and every one of the 5 results must contain the
        // keyword.
        input.enter()
        waitUntil("keyword results") { adapter.data.size == 5 }
        assertTrue(adapter.data.all { it.title.contains("咖啡") })

        // The chosen row's title comes back as the name extra, and the screen finishes
        // immediately.
        list.row(0).performClick()
        assertTrue(search.isFinishing)
        assertEquals(adapter.data[0].title, shadowOf(search).resultIntent.getStringExtra("name"))
    }

    @Test
    fun refusedLocationPermissionIsToldAbout() {
        val search = launch(SearchLocationActivity::class.java)
        val request = shadowOf(search).lastRequestedPermission
        search.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertToast("你已拒绝该权限，无法使用此功能")
    }

    @Test
    fun cityPickerFiltersAndReturnsTheCity() {
        val picker = launch(CityPickerActivity::class.java)
        val list = picker.findViewById<RecyclerView>(com.telrator.community.shop.map.R.id.rv_city)
        waitUntil("all cities") { list.adapter!!.itemCount == 16 }
        val input = picker.findViewById<EditText>(com.telrator.community.shop.map.R.id.et_input)
        input.setText("武汉")
        input.enter()
        waitUntil("the filtered list") { list.adapter!!.itemCount == 1 }
        list.row(0).performClick()
        assertEquals("武汉市", shadowOf(picker).resultIntent.getStringExtra("city"))
        assertEquals("027", shadowOf(picker).resultIntent.getStringExtra("cityCode"))
    }

    @Test
    fun myShopShowsTheShopAndRefreshes() {
        val merchant = loginAs("13800000001")
        val kept = merchant.shop
        // With the shop record removed, the tab toasts that there is none, and its edit, open and
        // dynamic buttons must tolerate clicks. The record is then put back before the tab is
        // loaded again.
        merchant.shop = null
        val unloaded = tab(com.telrator.community.shop.main.R.id.menu_item_shop)
        waitForToast("还没有店铺")
        for (button in listOf(R.id.tv_shop_edit, R.id.tv_shop_open, R.id.ll_dynamic)) unloaded.requireView().findViewById<View>(button).performClick()
        merchant.shop = kept
        val shop = myShop()
        assertEquals("示例便利店", shop.text(R.id.tv_shop_name))
        assertEquals("示例路 1 号", shop.text(R.id.tv_shop_address))
        assertEquals("编辑", shop.text(R.id.tv_shop_edit))
        assertEquals("闭店中", shop.text(R.id.tv_shop_open))

        // The shop is renamed in the stub. Pulling to refresh must redraw the name, which shows
        // the tab rereads the shop on refresh.
        merchant.shop!!.addProperty("shopName", "改过名的店")
        (shop.view as SwipeRefreshLayout).pull()
        waitUntil("the refreshed shop") { shop.text(R.id.tv_shop_name) == "改过名的店" }
    }

    @Test
    fun openingAndClosingTheShop() {
        val merchant = loginAs("13800000001")
        val shop = openShop()
        // The membership line must read exactly one year from today. In the stub, shopStatus 1
        // means open and 0 means closed.
        assertEquals("会员有效期至${LocalDate.now().plusYears(1)}", shop.text(R.id.tv_vip))
        assertEquals("开店中", shop.text(R.id.tv_shop_open))
        assertEquals("1", merchant.shop!!.get("shopStatus").asString)
        Thread.sleep(600)
        switchShop(shop, R.id.ll_shop_close)
        assertEquals("闭店中", shop.text(R.id.tv_shop_open))
        assertEquals("0", merchant.shop!!.get("shopStatus").asString)
    }

    @Test
    fun withoutALiveMembershipTheShopCannotOpen() {
        // Two refused cases: one merchant whose membership has expired and one who never had it.
        // Each is checked both on the business type page and at the backend.
        for ((phone, term) in listOf("13800000004" to "过期时间2025-01-01", "13800000001" to "您当前未开通vip会员")) {
            loginAs(phone)
            val shop = myShop()
            waitUntil("the VIP term") { shop.text(R.id.tv_vip) == term }
            shop.view!!.findViewById<View>(R.id.tv_shop_open).performClick()
            idle()
            val request = shadowOf(shop.requireActivity()).nextStartedActivityForResult.intent
            // getBooleanExtra defaults to true here, so reading false proves the extra was sent as
            // false rather than left out.
            assertFalse(request.getBooleanExtra("isVip", true))
            val type = launch(ShopBusinessTypeActivity::class.java, request)
            type.findViewById<View>(R.id.ll_shop_open).performClick()
            assertToast("您还不是vip，无法开店")
            // The backend refuses too, should a page think the membership live.
            ShadowToast.reset()
            val stale = launch(ShopBusinessTypeActivity::class.java, intentShopBusinessTypeActivity(false, true))
            stale.findViewById<View>(R.id.ll_shop_open).performClick()
            stale.findViewById<View>(R.id.tv_submit).performClick()
            waitForToast("您还不是vip，无法开店")
            // The stub still holds shopStatus 0 for this phone, so no open was recorded.
            assertEquals("0", StubServer.state.merchantByPhone(phone).shop!!.get("shopStatus").asString)
        }
    }

    @Test
    fun editingTheShopSavesAndReloads() {
        val merchant = loginAs("13800000001")
        val shop = myShop()
        shop.view!!.findViewById<View>(R.id.tv_shop_edit).performClick()
        idle()
        val request = shadowOf(shop.requireActivity()).nextStartedActivityForResult.intent
        val form = launch(CreateShopActivity::class.java, request)
        val name = form.findViewById<EditText>(R.id.et_shop_name)
        assertEquals("示例便利店", name.text.toString())
        name.setText("示例便利店二店")
        pickPicture(form, tile(form, R.id.rv_shop_icon))
        pickPicture(form, tile(form, R.id.rv_shop_licence))
        val apply = form.findViewById<View>(R.id.tv_apply)
        waitUntil("the form complete") { apply.isEnabled }
        apply.performClick()
        waitUntil("the save") { form.isFinishing }
        returnResult(shop.requireActivity(), request, form)
        waitUntil("the reloaded shop") { shop.text(R.id.tv_shop_name) == "示例便利店二店" }
        assertEquals("审核中", shop.text(R.id.tv_shop_edit))
        assertEquals("0", merchant.shop!!.get("checkStatus").asString)
    }

    @Test
    fun loggingOutClearsTheToken() {
        loginAs("13800000002")
        val shop = myShop()
        assertEquals("审核中", shop.text(R.id.tv_shop_edit))
        waitUntil("no VIP") { shop.text(R.id.tv_vip) == "您当前未开通vip会员" }
        shop.view!!.findViewById<View>(R.id.ll_dynamic).performClick()
        assertEquals("com.telrator.community.shop.dynamic.view.DynamicListActivity",
            shadowOf(shop.requireActivity()).nextStartedActivity.component!!.className)
        shop.view!!.findViewById<View>(R.id.tv_un_login).performClick()
        assertNull(SP.get().token)
        startedBy(shop.requireActivity(), "com.telrator.community.shop.login.view.LoginActivity")
    }

    @Test
    fun theCameraIsAskedForAPhoto() {
        loginAs("13912345678")
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val form = launch(CreateShopActivity::class.java)
        tile(form, R.id.rv_shop_icon).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrator.community.shop.base.R.id.tv_take).performClick()
        idle()
        val take = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.action)
        assertTrue(take.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) != null)
    }
}
