/*
 * Covers a merchant's services against StubServer: listing and managing them, publishing from a
 * category, editing through a prefilled form, the form's rules, the details screen, association
 * tabs and choosing services for a dynamic. Tests work on merchant 13800000001, read afresh
 * through merchant and service, and check the server's records after the screens act. fillForm
 * sets every field except the photos in a fixed order: the type dialog, then the options dialog,
 * then price and details. Photos go through pickPicture, confirmations through confirmTip, and
 * results of launched screens are handed back with returnResult.
 */
package com.telrator.community.shop

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.liji.imagezoom.util.ImageZoom
import com.telrator.community.shop.service.R
import com.telrator.community.shop.service.adapter.ServiceOptionAdapter
import com.telrator.community.shop.service.view.DynamicBindServiceActivity
import com.telrator.community.shop.service.view.ApplyRelevanceActivity
import com.telrator.community.shop.service.view.MatchedServiceListFragment
import com.telrator.community.shop.service.view.PublishServiceHomemakingActivity
import com.telrator.community.shop.service.view.ServiceCategoryActivity
import com.telrator.community.shop.service.view.ServiceDetailsActivity
import com.telrator.community.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class ServiceTest : AppTest() {

    private val merchant get() = StubServer.state.merchantByPhone("13800000001")

    /**
     * firstOrNull gives null once a service is deleted, which the deletion checks rely on.
     */
    private fun service(id: String) = merchant.services.firstOrNull { it.get("id").asString == id }

    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    /**
     * Waits until the adapter holds at least count items and the last of them is laid out, so
     * row(count - 1) can be read.
     */
    private fun RecyclerView.waitForRows(count: Int) = waitUntil("$count rows") { adapter!!.itemCount >= count && findViewHolderForAdapterPosition(count - 1) != null }


    /**
     * The tip dialog shows only after the tap's work is done, so it is polled before its submit
     * button is pressed.
     */
    private fun confirmTip() {
        waitUntil("the confirmation") { tipDialog() != null }
        tipDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit).performClick()
    }


    /** Fills in [form] but for the photos. */
    private fun fillForm(form: PublishServiceHomemakingActivity) {
        // The form's fields live in its fragment, whose view comes up only after launch.
        val fragment = form.fragment
        waitUntil("the form") { fragment.view != null }
        fragment.find(R.id.ll_service_type).performClick()
        // Picks the first service type in the alert list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        fragment.find(R.id.ll_service_option).performClick()
        waitUntil("the options") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_service_option) != null }
        val options = ShadowDialog.getLatestDialog()
        // Waits for at least two option chips and picks the second. The dialog is submitted only
        // after the adapter's data marks that chip selected.
        val chips = options.findViewById<RecyclerView>(R.id.rv_service_option).apply { waitForRows(2) }
        chips.row(1).performClick()
        waitUntil("the option chosen") { (chips.adapter as ServiceOptionAdapter).data[1].isSelected }
        options.findViewById<View>(R.id.tv_submit).performClick()
        (fragment.find(R.id.et_price) as EditText).setText("66")
        (fragment.find(R.id.et_service_details) as EditText).setText("整洁")
    }

    @Test
    fun myServicesAreListedAndManaged() {
        loginAs("13800000001")
        val list = managerPage(0)
        val rows = list.find(R.id.rv_service_manage) as RecyclerView
        // Waits for the second data row, so both services are shown before the first row is used.
        rows.dataRow(1, R.id.tv_order)
        assertEquals("日常保洁", rows.row(0).findViewById<TextView>(R.id.tv_parent_name).text.toString())

        rows.row(0).findViewById<View>(R.id.tv_order).performClick()
        // For sv1, the order button starts ServiceOrderActivity and the bind button starts
        // ApplyRelevanceActivity with industry id "101".
        assertEquals("sv1", startedBy(list.requireActivity(), "com.telrator.community.shop.order.view.ServiceOrderActivity").getStringExtra("serviceId"))
        rows.row(0).findViewById<View>(R.id.tv_bind).performClick()
        assertEquals("101", startedBy(list.requireActivity(), "com.telrator.community.shop.service.view.ApplyRelevanceActivity").getStringExtra("industryId"))

        rows.row(0).findViewById<View>(R.id.iv_edit_service).performClick()
        // The edit menu's open button switches sv1 off: the row's label changes and the server's
        // isOpen becomes "0".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        waitUntil("the service closed") { rows.row(0).findViewById<TextView>(R.id.tv_open).text == "已关闭" }
        assertEquals("0", service("sv1")!!.get("isOpen").asString)

        // Waits past the 500 ms tap window, because the same edit button is tapped again.
        Thread.sleep(600)
        rows.row(0).findViewById<View>(R.id.iv_edit_service).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Deleting removes one row, leaving 2, and takes sv1 off the server.
        waitUntil("the row gone") { rows.adapter!!.itemCount == 2 && service("sv1") == null }
    }

    @Test
    fun aServiceIsPublishedFromItsCategory() {
        loginAs("13800000001")
        // Camera and storage access are granted so pickPicture can supply a photo.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val categories = launch(ServiceCategoryActivity::class.java)
        (categories.findViewById<RecyclerView>(R.id.rv_service_type)).waitForRows(2)
        // The category fragment with argument id "1" holds the sub-categories. Its first one
        // starts the form for a result with industryId "101".
        val sub = categories.supportFragmentManager.fragments.first { it.arguments?.getString("id") == "1" }
        val particles = sub.find(R.id.rv_service_type_particle) as RecyclerView
        particles.waitForRows(3)
        particles.row(0).performClick()
        idle()
        val request = shadowOf(sub.requireActivity()).nextStartedActivityForResult.intent
        assertEquals("101", request.getStringExtra("industryId"))

        // The form is launched from the captured request, so its result can be returned to the
        // category screen.
        val form = launch(PublishServiceHomemakingActivity::class.java, request)
        val publish = form.findViewById<View>(R.id.tv_publish)
        fillForm(form)
        // Picks the second price unit. Publish stays disabled until a photo is added.
        form.fragment.find(R.id.tv_price_unit).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertFalse(publish.isEnabled)
        // Before any photo is added, the first image cell is the take tile.
        pickPicture(form, (form.fragment.find(R.id.rv_service_image) as RecyclerView).row(0).findViewById(R.id.iv_take))
        waitUntil("publish enabled") { publish.isEnabled }
        publish.performClick()
        waitUntil("the publish") { form.isFinishing }
        // Returning the form's result finishes the category screen as well.
        returnResult(categories, request, form)
        assertTrue(categories.isFinishing)

        // The new service is the last one on the server, and its fields trace the form.
        // serviceType "0" comes from the first type and optionId "o12" from the second chip. Price
        // is "66", the unit comes from the second item, and the image was uploaded under /files/.
        val published = merchant.services.last()
        assertEquals("101", published.get("industryId").asString)
        assertEquals("0", published.get("serviceType").asString)
        assertEquals("o12", published.get("optionId").asString)
        assertEquals("66", published.get("price").asString)
        assertEquals("元/次", published.get("priceUnit").asString)
        assertTrue(published.get("image").asString.contains("/files/"))
    }

    @Test
    fun editingPrefillsTheSameForm() {
        loginAs("13800000001")
        // Passing publishId makes the form load sv2 for editing under industry 201.
        val form = launch(PublishServiceHomemakingActivity::class.java,
            Intent().putExtra("publishId", "sv2").putExtra("industryId", "201"))
        val fragment = form.fragment
        // The prefill arrives after the view, so the wait keys on sv2's price of 80.
        waitUntil("the prefill") { fragment.view != null && (fragment.find(R.id.et_price) as EditText).text.toString() == "80" }
        assertEquals("上门/到家", (fragment.find(R.id.tv_service_type) as TextView).text.toString())
        assertEquals("元/次", (fragment.find(R.id.tv_price_unit) as TextView).text.toString())
        // The chosen options are shown as a count, here one.
        assertEquals("已选择1项", (fragment.find(R.id.tv_service_option) as TextView).text.toString())
        assertEquals("20", form.findViewById<EditText>(R.id.et_open_price).text.toString())
        // Its empty photo lists give just the + tile.
        assertEquals(1, (fragment.find(R.id.rv_service_image) as RecyclerView).adapter!!.itemCount)
        assertEquals(1, (fragment.find(R.id.rv_service_qualification) as RecyclerView).adapter!!.itemCount)
        // When editing, the open price section is shown, holding 20.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.ll_open_price).visibility)
    }

    @Test
    fun editingALiveInServiceKeepsItLiveIn() {
        loginAs("13800000001")
        service("sv1")!!.apply {
            // Makes sv1 a live-in service: industry 102, a monthly unit and isInHome "1". An image
            // and a qualification photo are already set, so a new price alone can enable publish.
            for ((field, value) in listOf("industryId" to "102", "priceUnit" to "元/月", "jsonInfo" to "{\"isInHome\":\"1\"}",
                "image" to "http://test.community.example:8083/files/a.jpeg", "creditImg" to "http://test.community.example:8083/files/c.jpeg")) addProperty(field, value)
        }
        val form = launch(PublishServiceHomemakingActivity::class.java,
            Intent().putExtra("publishId", "sv1").putExtra("industryId", "102"))
        // The live-in switch comes up selected from sv1's jsonInfo.
        waitUntil("the prefill") { form.fragment.view != null && form.findViewById<View>(R.id.iv_is_in_home).isSelected }
        (form.fragment.find(R.id.et_price) as EditText).setText("6000")
        val publish = form.findViewById<View>(R.id.tv_publish)
        waitUntil("publish enabled") { publish.isEnabled }
        publish.performClick()
        waitUntil("the publish") { form.isFinishing }
        assertEquals("6000", service("sv1")!!.get("price").asString)
        // Publishing again keeps isInHome "1" in jsonInfo while the price becomes 6000.
        assertTrue(service("sv1")!!.get("jsonInfo").asString.contains("\"isInHome\":\"1\""))
    }

    @Test
    fun formRules() {
        loginAs("13800000001")
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // One unit fills itself in; a live-in category shows its switch.
        val nanny = launch(PublishServiceHomemakingActivity::class.java, Intent().putExtra("industryId", "102"))
        waitUntil("the form") { nanny.fragment.view != null }
        // Industry 102 has a single price unit, filled in without a tap, and shows the live-in
        // switch.
        assertEquals("元/月", (nanny.fragment.find(R.id.tv_price_unit) as TextView).text.toString())
        assertEquals(View.VISIBLE, nanny.findViewById<View>(R.id.ll_is_in_home).visibility)

        val form = launch(PublishServiceHomemakingActivity::class.java, Intent().putExtra("industryId", "101"))
        fillForm(form)
        // The counter shows the two characters fillForm typed, out of 200.
        assertTrue((form.fragment.find(R.id.tv_max_input) as TextView).text.endsWith("(2/200)"))
        form.fragment.find(R.id.tv_price_unit).performClick()
        // Picks the first price unit this time.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertFalse("no photo yet", form.findViewById<View>(R.id.tv_publish).isEnabled)

        // Photos one at a time through the + tile, wherever it now lies: every cell stays inside the grid.
        val images = form.fragment.find(R.id.rv_service_image) as RecyclerView
        // After count - 1 photos the take tile sits at index count - 1. Each pick adds one photo,
        // so the adapter then holds count photos plus the tile.
        for (count in 1..3) {
            // The sleep keeps each tap on the tile outside the 500 ms window.
            Thread.sleep(600)
            pickPicture(form, images.row(count - 1).findViewById(R.id.iv_take))
            waitUntil("photo $count") { images.adapter!!.itemCount == count + 1 }
            idle()
            // Every cell from 0 to count must lie between the grid's left and right edges.
            assertTrue((0..count).all { images.row(it).left >= 0 && images.row(it).right <= images.width })
        }
        // Nine photos at most: of ten picked, the six left are kept, and the take tile goes.
        Thread.sleep(600)
        pickPicture(form, images.row(3).findViewById(R.id.iv_take), count = 10)
        // Nine items and nine files on the server mean the extra picks were neither shown nor
        // uploaded.
        waitUntil("nine photos") { images.adapter!!.itemCount == 9 && StubServer.state.files.size == 9 }
        // Once the grid is full, no cell shows the take view.
        assertTrue((0 until 9).all { images.row(it).findViewById<View>(R.id.iv_take).visibility == View.GONE })
    }

    @Test
    fun detailsShowTheServiceAndItsOthers() {
        loginAs("13800000001")
        // Two comma-separated image URLs give the details screen two image rows.
        service("sv1")!!.addProperty("image", "http://test.community.example:8083/files/a.jpeg,http://test.community.example:8083/files/b.jpeg")
        // A row of 我的服务 opens its details.
        val list = managerPage(0)
        (list.find(R.id.rv_service_manage) as RecyclerView).dataRow(0, R.id.tv_order).performClick()
        // The details activity is launched from the intent the list row started.
        val details = launch(ServiceDetailsActivity::class.java, startedBy(list.requireActivity(), ServiceDetailsActivity::class.java.name))
        waitUntil("the details") { details.findViewById<TextView>(R.id.tv_details).text.isNotEmpty() }
        assertEquals("专业日常保洁，自带工具。", details.findViewById<TextView>(R.id.tv_details).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.tv_service_location).text.contains("示例区示例路 1 号"))
        // sv1 has no qualification photos, so that card is hidden.
        assertEquals("no qualification photos", View.GONE, details.findViewById<View>(R.id.cv_service_qualification).visibility)
        details.findViewById<RecyclerView>(R.id.rv_service_option).waitForRows(2)
        // Tapping the second image opens the zoom on the second URL.
        details.findViewById<RecyclerView>(R.id.rv_service_image).row(1).findViewById<View>(R.id.iv_image).performClick()
        assertEquals("http://test.community.example:8083/files/b.jpeg", ImageZoom.shownUrl)

        // rv_service_else lists the merchant's other services; its first row opens sv2.
        details.findViewById<RecyclerView>(R.id.rv_service_else).row(0).performClick()
        assertEquals("sv2", startedBy(details, ServiceDetailsActivity::class.java.name).getStringExtra("id"))
    }

    /** The association screen of sv1, as its row's button opens it. */
    private fun relevance() = launch(ApplyRelevanceActivity::class.java, Intent().putExtra("serviceId", "sv1").putExtra("industryId", "101"))

    /** The association tab at [position]: 去关联, 已关联, 已申请, 待同意. */
    private fun ApplyRelevanceActivity.tab(position: Int) =
        page(supportFragmentManager, findViewById(R.id.tab_layout), position) as MatchedServiceListFragment

    /**
     * Looks the list up again on each call, through the fragment's current view.
     */
    private fun MatchedServiceListFragment.rows() = find(R.id.rv_service) as RecyclerView

    @Test
    fun eachAssociationTabQueriesAndActs() {
        loginAs("13800000001")
        val screen = relevance()
        val unbound = screen.tab(0)
        // The first row of the unbound tab can be applied to, and applying needs a confirmation.
        assertEquals("李阿姨", unbound.rows().dataRow(0, R.id.tv_apply).findViewById<TextView>(R.id.tv_name).text.toString())
        unbound.rows().dataRow(0, R.id.tv_apply).findViewById<View>(R.id.tv_apply).performClick()
        confirmTip()
        waitForToast("操作成功")
        val asked = StubServer.state.associations.last()
        // The new association is the last record on the server, for service ps1 with status "1".
        assertEquals("ps1" to "1", asked.get("serviceId").asString to asked.get("status").asString)

        val waiting = screen.tab(2)
        // That application then shows up on the applied tab.
        assertEquals("李阿姨", waiting.rows().dataRow(0, R.id.tv_apply).findViewById<TextView>(R.id.tv_name).text.toString())

        val requests = screen.tab(3)
        // Row 0 of the requests tab has a cancel button, and its apply button accepts association
        // a2, setting its status to "2".
        requests.rows().dataRow(0, R.id.tv_cancel).findViewById<View>(R.id.tv_apply).performClick()
        waitUntil("the request accepted") { StubServer.state.associations.first { it.get("id").asString == "a2" }.get("status").asString == "2" }

        val bound = screen.tab(1)
        // Waits for two bound rows and refreshes. The first row's open button, once confirmed,
        // cancels a1, and the server removes it.
        bound.rows().dataRow(1, R.id.tv_open)
        (bound.find(R.id.refresh) as SwipeRefreshLayout).pull()
        bound.rows().dataRow(0, R.id.tv_open).findViewById<View>(R.id.tv_open).performClick()
        confirmTip()
        waitUntil("the association cancelled") { StubServer.state.associations.none { it.get("id").asString == "a1" } }

        val again = screen.tab(0)
        (again.find(R.id.refresh) as SwipeRefreshLayout).pull()
        // After a refresh, the unbound tab again has a row to apply to.
        again.rows().dataRow(0, R.id.tv_apply)
    }

    @Test
    fun servicesAreChosenForADynamic() {
        loginAs("13800000001")
        // sv1 is passed as the associated service, so it starts out chosen.
        val bind = launch(DynamicBindServiceActivity::class.java, Intent().putExtra("associationServiceId", "sv1"))
        val rows = bind.findViewById<RecyclerView>(R.id.rv_service)
        rows.dataRow(1, R.id.tv_name)
        rows.row(1).performClick()
        // Tapping row 1 chooses sv2 alongside sv1.
        waitUntil("the second chosen") { rows.row(1).isSelected }
        bind.findViewById<View>(R.id.tv_publish).performClick()
        // The result carries the count and the ids joined by commas in list order: 2 and
        // "sv1,sv2".
        assertEquals(2, shadowOf(bind).resultIntent.getIntExtra("size", 0))
        assertEquals("sv1,sv2", shadowOf(bind).resultIntent.getStringExtra("id"))
    }

}
