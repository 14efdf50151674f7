/*
 * Exercises the order and staff screens of merchant 13800000001 through StubServer. It covers
 * order tabs by status with paging, accepting and rejecting booked orders, assigning an employee
 * and showing the order code, refusing edits to finished orders, and removing staff from a
 * service. orders reads the merchant's list on each access, so checks see the server's state after
 * every tap. ordersOf opens a tab page through page, using the order tab's child fragment manager
 * and its TabLayout. Results of started activities are handed back with returnResult, so the list
 * screens reload as they would when a real activity returns.
 */
package com.telrator.community.shop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telrator.community.shop.employee.view.EmployeeDetailActivity
import com.telrator.community.shop.employee.view.SelectedEmployeeActivity
import com.telrator.community.shop.order.R
import com.telrator.community.shop.service.view.EmployeeServiceListFragment
import com.telrator.community.shop.order.view.OrderCodeActivity
import com.telrator.community.shop.order.view.ServiceOrderActivity
import com.telrator.community.stub.StubServer
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderTest : AppTest() {

    /**
     * A getter, read again on every use.
     */
    private val orders get() = StubServer.state.merchantByPhone("13800000001").orders

    /**
     * first throws when no order has the id, which fails the test.
     */
    private fun order(id: String) = orders.first { it.get("id").asString == id }

    /**
     * requireView throws while the fragment has no view, so callers wait or go through dataRow
     * first.
     */
    private fun Fragment.find(id: Int): View = requireView().findViewById(id)

    /** The order tab's page at [position]: 预约, 待完成, 已完成, 所有订单. */
    private fun ordersOf(position: Int, tabs: Fragment = tab(com.telrator.community.shop.main.R.id.menu_item_order)): Fragment =
        page(tabs.childFragmentManager, tabs.find(R.id.tab_layout) as TabLayout, position)

    /** The order rows' own count, past the load-more and empty rows. */
    private fun RecyclerView.orderCount() = pagingCount()


    @Test
    fun theTabsQueryByStatusAndPageByTen() {
        loginAs("13800000001")
        val tabs = tab(com.telrator.community.shop.main.R.id.menu_item_order)
        // The tabs are set up asynchronously, so their count is polled before any title is read.
        waitUntil("the tabs") { (tabs.find(R.id.tab_layout) as TabLayout).tabCount == 4 }
        assertEquals("待完成", (tabs.find(R.id.tab_layout) as TabLayout).getTabAt(1)!!.text)
        // The pager has one page per tab, four in all.
        assertEquals(4, (tabs.find(R.id.view_pager2) as ViewPager2).adapter!!.itemCount)

        val booked = ordersOf(0, tabs).find(R.id.rv_order) as RecyclerView
        // Waits for the first booked row: the first page holds 10 orders, and scrolling to
        // position 9 loads 2 more, for 12.
        booked.dataRow(0, R.id.tv_submit)
        assertEquals(10, booked.orderCount())
        booked.scrollToPosition(9)
        waitUntil("the second page") { booked.orderCount() == 12 }
        val accepted = ordersOf(1, tabs).find(R.id.rv_order) as RecyclerView
        // The second tab lists only accepted orders, three of them.
        waitUntil("the accepted orders") { accepted.orderCount() == 3 }
        // Opens the service order screen for service sv2 alone.
        val service = launch(ServiceOrderActivity::class.java, Intent().putExtra("serviceId", "sv2"))
        val serviceTabs = service.supportFragmentManager.fragments.first().childFragmentManager
        waitUntil("the service's orders") { serviceTabs.fragments.isNotEmpty() && serviceTabs.fragments.first().view != null }
        val serviceOrders = serviceTabs.fragments.first().find(R.id.rv_order) as RecyclerView
        // The expected count comes from the server itself: orders with orderStatus "1" and
        // merchantServiceId "sv2". A change to the seed data keeps the check consistent.
        waitUntil("orders of sv2") { serviceOrders.orderCount() == orders.count { it.get("orderStatus").asString == "1" && it.get("merchantServiceId").asString == "sv2" } }
    }

    @Test
    fun bookedOrdersAreAcceptedOrRejected() {
        loginAs("13800000001")
        // Adding a JSON null as contactsPhone leaves od01 without a phone, so tapping the nickname
        // must start nothing.
        order("od01").add("contactsPhone", null)
        val tabs = ordersOf(0)
        val list = tabs.find(R.id.rv_order) as RecyclerView
        list.dataRow(0, R.id.tv_nickname).findViewById<View>(R.id.tv_nickname).performClick()
        idle()
        assertNull("no phone to dial", shadowOf(tabs.requireActivity()).nextStartedActivity)
        list.dataRow(0, R.id.tv_submit).findViewById<View>(R.id.tv_submit).performClick()
        // Accepting od01 sets its status to "2" and drops it from the booked list: 10 rows become
        // 9.
        waitUntil("the order accepted") { order("od01").get("orderStatus").asString == "2" && list.orderCount() == 9 }
        assertToast("操作成功")
        // With od01 gone, row 0 is od02, and rejecting it sets its status to "4".
        list.dataRow(0, R.id.tv_cancel).findViewById<View>(R.id.tv_cancel).performClick()
        waitUntil("the order rejected") { order("od02").get("orderStatus").asString == "4" }
    }

    @Test
    fun anAcceptedOrderTakesAnEmployeeAndShowsItsCode() {
        loginAs("13800000001")
        val fragment = ordersOf(1)
        val list = fragment.find(R.id.rv_order) as RecyclerView
        val row = list.dataRow(0, R.id.tv_service_nickname)
        // The first order with status "2" on the server is expected at row 0 of the accepted tab.
        val id = orders.first { it.get("orderStatus").asString == "2" }.get("id").asString

        row.findViewById<View>(R.id.iv_service_nickname_call).performClick()
        idle()
        // With no employee assigned yet, the call icon dials nothing.
        assertNull("no phone to dial yet", shadowOf(fragment.requireActivity()).nextStartedActivity)
        row.findViewById<View>(R.id.tv_service_nickname).performClick()
        idle()
        // Tapping the employee name starts SelectedEmployeeActivity for a result, carrying the
        // order id.
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(id, request.getStringExtra("orderId"))
        val staff = launch(SelectedEmployeeActivity::class.java, request)
        staff.findViewById<RecyclerView>(com.telrator.community.shop.employee.R.id.rv_employee)
            .dataRow(0, com.telrator.community.shop.employee.R.id.tv_phone).performClick()
        // Picking the first employee assigns them and finishes the picker. returnResult then hands
        // its result to the order screen, which must refresh the row.
        waitUntil("the employee assigned") { staff.isFinishing }
        returnResult(fragment.requireActivity(), request, staff)
        waitUntil("the row updated") { list.dataRow(0, R.id.tv_service_nickname).findViewById<TextView>(R.id.tv_service_nickname).text == "王师傅" }
        assertEquals("王师傅", order(id).get("serviceNickname").asString)
        // Once an employee is assigned, the call icon shows.
        assertEquals(View.VISIBLE, list.dataRow(0, R.id.iv_service_nickname_call).findViewById<View>(R.id.iv_service_nickname_call).visibility)

        list.dataRow(0, R.id.ll_code).findViewById<View>(R.id.ll_code).performClick()
        val codeIntent = startedBy(fragment.requireActivity(), OrderCodeActivity::class.java.name)
        val code = launch(OrderCodeActivity::class.java, codeIntent)
        val bitmap = (code.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
        // Decodes the code screen's image as a QR code; its text must hold the order id as a JSON
        // field.
        assertTrue(CodeUtils.decode(bitmap)!!.contains("\"id\":\"$id\""))

        list.dataRow(0, R.id.tv_service_card).findViewById<View>(R.id.tv_service_card).performClick()
        idle()
        // The service card tap starts an activity for a result, with the order id under "id".
        assertEquals(id, shadowOf(fragment.requireActivity()).nextStartedActivityForResult.intent.getStringExtra("id"))
        list.dataRow(0, R.id.tv_nickname).findViewById<View>(R.id.tv_nickname).performClick()
        // This order still has its contact phone, so tapping the nickname dials it.
        assertEquals(Intent.ACTION_DIAL, shadowOf(fragment.requireActivity()).nextStartedActivity.action)
    }

    @Test
    fun aFinishedOrderRefusesEdits() {
        loginAs("13800000001")
        // The third tab holds finished orders; both editing taps are refused with the same toast.
        val list = ordersOf(2).find(R.id.rv_order) as RecyclerView
        list.dataRow(0, R.id.tv_service_card).findViewById<View>(R.id.tv_service_card).performClick()
        assertToast("订单已完成 无法修改")
        Thread.sleep(600)
        list.dataRow(0, R.id.tv_service_nickname).findViewById<View>(R.id.tv_service_nickname).performClick()
        assertToast("订单已完成 无法修改")
    }

    @Test
    fun staffOpenDetailsAndLeaveWhenTheyServeNothing() {
        loginAs("13800000001")
        // Manager page 1 lists the staff.
        val fragment = managerPage(1)
        val list = fragment.find(com.telrator.community.shop.employee.R.id.rv_employee) as RecyclerView
        val row = list.dataRow(0, com.telrator.community.shop.employee.R.id.tv_action)
        assertEquals("王师傅", row.findViewById<TextView>(com.telrator.community.shop.employee.R.id.tv_name).text.toString())
        // The action button starts EmployeeDetailActivity for a result, launched here from the
        // captured intent.
        row.findViewById<View>(com.telrator.community.shop.employee.R.id.tv_action).performClick()
        idle()
        val request = shadowOf(fragment.requireActivity()).nextStartedActivityForResult.intent
        val detail = launch(EmployeeDetailActivity::class.java, request)
        assertEquals("13900000012", detail.findViewById<TextView>(com.telrator.community.shop.employee.R.id.tv_phone).text.toString())
        val services = detail.supportFragmentManager.fragments.first { it is EmployeeServiceListFragment }.find(com.telrator.community.shop.service.R.id.rv_service) as RecyclerView
        // Tapping the first service's button asks for confirmation. Submitting it takes the
        // employee off and closes the detail screen.
        services.dataRow(0, com.telrator.community.shop.service.R.id.tv_open).findViewById<View>(com.telrator.community.shop.service.R.id.tv_open).performClick()
        waitUntil("the confirmation") { tipDialog() != null }
        tipDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit).performClick()
        waitUntil("the detail closed") { detail.isFinishing }
        returnResult(fragment.requireActivity(), request, detail)
        // After the result is handed back, the list reloads and the next employee moves up to row
        // 0.
        waitUntil("the row gone") { list.dataRow(0, com.telrator.community.shop.employee.R.id.tv_name).findViewById<TextView>(com.telrator.community.shop.employee.R.id.tv_name).text == "陈工" }
    }
}
