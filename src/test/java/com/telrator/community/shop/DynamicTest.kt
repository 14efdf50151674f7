/*
 * Tests of a shop's posts. A post is published from a form that gathers title, details, a picture,
 * a bound service and a place. Each picker screen runs through pickIn and returns its result to
 * the form. The post list then shows the new post, edits it through the same form prefilled, and
 * deletes it, each step checked against the stub's dynamics. A second test covers the form's
 * rules: a closed shop refuses with a toast, and a form without a place cannot publish.
 */
package com.telrator.community.shop

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.telrator.community.shop.dynamic.R
import com.telrator.community.shop.dynamic.view.DynamicListActivity
import com.telrator.community.shop.dynamic.view.PublishDynamicActivity
import com.telrator.community.shop.map.view.SearchLocationActivity
import com.telrator.community.shop.service.view.DynamicBindServiceActivity
import com.telrator.community.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DynamicTest : AppTest() {

    /**
     * A getter, so each use reads the merchant's current posts from the stub.
     */
    private val merchant get() = StubServer.state.merchantByPhone("13800000001")

    /** Starts [screen] for a result from [form], lets [work] finish it there, and hands the result back. */
    private fun <A : Activity> pickIn(form: Activity, trigger: Int, screen: Class<A>, work: (A) -> Unit) {
        // The steps run in this order because returnResult needs the picker finishing and the
        // form's own request intent.
        form.findViewById<View>(trigger).performClick()
        idle()
        val request = shadowOf(form).nextStartedActivityForResult.intent
        val picker = launch(screen, request)
        work(picker)
        waitUntil("${screen.simpleName} to finish") { picker.isFinishing }
        returnResult(form, request, picker)
    }

    /** The post list, as the shop tab's 动态 row opens it. */
    private fun postsFrom(shop: Fragment): DynamicListActivity {
        // The row starts the list with a plain start, read back by startedBy. The list is launched
        // from that intent so its extras match.
        shop.requireView().findViewById<View>(com.telrator.community.shop.shop.R.id.ll_dynamic).performClick()
        return launch(DynamicListActivity::class.java, startedBy(shop.requireActivity(), DynamicListActivity::class.java.name))
    }

    private fun PublishDynamicActivity.images() = findViewById<RecyclerView>(R.id.rv_dynamic_image)

    @Test
    fun aPostIsPublishedListedEditedAndDeleted() {
        loginAs("13800000001")
        // Camera, storage and location are granted up front, so the picture and place pickers find
        // them granted.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shop must be open; a closed shop refuses to create posts, as the next test shows.
        val shop = openShop()
        val list = postsFrom(shop)
        list.findViewById<View>(R.id.fab_create_card).performClick()
        idle()
        val request = shadowOf(list).nextStartedActivityForResult.intent
        val form = launch(PublishDynamicActivity::class.java, request)
        val publish = form.findViewById<View>(R.id.tv_publish)
        form.findViewById<EditText>(R.id.et_title).setText("周末保洁特惠")
        form.findViewById<EditText>(R.id.et_dynamic_details).setText("全场九折")
        // The counter follows the details: "全场九折" is 4 characters of a 200 maximum.
        assertEquals("4/200", form.findViewById<TextView>(R.id.tv_max_input).text.toString())
        pickPicture(form, form.images().row(0).findViewById(R.id.iv_image))
        pickIn(form, R.id.tv_service, DynamicBindServiceActivity::class.java) {
            it.findViewById<RecyclerView>(com.telrator.community.shop.service.R.id.rv_service).dataRow(0, com.telrator.community.shop.service.R.id.tv_name).performClick()
            // The choice is confirmed with tv_publish only after row 0 is marked selected.
            waitUntil("the service chosen") { it.findViewById<RecyclerView>(com.telrator.community.shop.service.R.id.rv_service).dataRow(0, com.telrator.community.shop.service.R.id.tv_name).isSelected }
            it.findViewById<View>(com.telrator.community.shop.service.R.id.tv_publish).performClick()
        }
        assertEquals("已绑定1项服务", form.findViewById<TextView>(R.id.tv_service).text.toString())
        // With title, details, picture and service set, a place is still needed.
        assertFalse("no place yet", publish.isEnabled)
        pickIn(form, R.id.tv_address, SearchLocationActivity::class.java) {
            it.findViewById<RecyclerView>(com.telrator.community.shop.map.R.id.rv_location).dataRow(0, com.telrator.community.shop.map.R.id.tv_city).performClick()
        }
        waitUntil("publish enabled") { publish.isEnabled }
        publish.performClick()
        waitUntil("the post saved") { form.isFinishing }
        returnResult(list, request, form)
        val rows = list.findViewById<RecyclerView>(R.id.rv_dynamic)
        assertEquals("周末保洁特惠", rows.dataRow(0, R.id.tv_title).findViewById<TextView>(R.id.tv_title).text.toString())
        // Exactly one post is stored, bound to the service chosen in row 0.
        val post = merchant.dynamics.single()
        assertEquals("sv1", post.get("associationServiceId").asString)

        // Editing prefills the post, its place and its bound services.
        rows.dataRow(0, R.id.tv_edit).findViewById<View>(R.id.tv_edit).performClick()
        idle()
        val editRequest = shadowOf(list).nextStartedActivityForResult.intent
        val edit = launch(PublishDynamicActivity::class.java, editRequest)
        // The form fills itself in after opening, so the wait covers that load.
        waitUntil("the prefill") { edit.findViewById<EditText>(R.id.et_title).text.toString() == "周末保洁特惠" }
        assertEquals("已绑定1项服务", edit.findViewById<TextView>(R.id.tv_service).text.toString())
        assertEquals("示例区示例大道100号", edit.findViewById<TextView>(R.id.tv_address).text.toString())
        edit.findViewById<EditText>(R.id.et_title).setText("周末特惠")
        waitUntil("publish enabled") { edit.findViewById<View>(R.id.tv_publish).isEnabled }
        edit.findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the edit saved") { edit.isFinishing }
        returnResult(list, editRequest, edit)
        waitUntil("the new title") { rows.dataRow(0, R.id.tv_title).findViewById<TextView>(R.id.tv_title).text == "周末特惠" }
        // Changing only the title keeps the bound service.
        assertEquals("sv1", merchant.dynamics.single().get("associationServiceId").asString)

        rows.dataRow(0, R.id.tv_delete).findViewById<View>(R.id.tv_delete).performClick()
        waitUntil("the confirmation") { tipDialog() != null }
        tipDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit).performClick()
        // Both the stub and the list must end empty.
        waitUntil("the post deleted") { merchant.dynamics.isEmpty() && rows.pagingCount() == 0 }
    }

    @Test
    fun rulesOfThePostForm() {
        loginAs("13800000001")
        val shop = myShop()
        // A shop that was never opened, unlike openShop's.
        val closed = postsFrom(shop)
        closed.findViewById<View>(R.id.fab_create_card).performClick()
        // The toast appears without waiting for a request, so the immediate check holds.
        assertToast("您目前是闭店状态，无法发布活动")

        // No location permission is granted here, and no place is picked.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The form is launched directly, since the closed list does not open it.
        val form = launch(PublishDynamicActivity::class.java)
        pickPicture(form, form.images().row(0).findViewById(R.id.iv_image))
        // Picking one picture makes two cells in the grid.
        waitUntil("the picture") { form.images().adapter!!.itemCount == 2 }
        form.findViewById<EditText>(R.id.et_title).setText("标题")
        form.findViewById<EditText>(R.id.et_dynamic_details).setText("详情")
        assertFalse("no place", form.findViewById<View>(R.id.tv_publish).isEnabled)
    }
}
