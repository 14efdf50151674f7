/*
 * Tests of the card screens, logged in as one seeded merchant. Each checks both what the screens
 * show and what the stub stored in its cards, orders and trades. Creation flows follow the base
 * class pattern. The list starts a create screen for a result, the test launches it from the
 * captured intent, fills it, submits, waits until it finishes, hands the result back, then waits
 * for the list to reload via pagingCount. Later tests check the card manager's record and user
 * pages, the QR code per card type, and adding cards to order od13 or removing them.
 */
package com.telrator.community.shop

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.telrator.community.shop.card.R
import com.telrator.community.shop.card.view.AddCardToOrderActivity
import com.telrator.community.shop.card.view.CardManagerActivity
import com.telrator.community.shop.card.view.CreateEventMoneyCardActivity
import com.telrator.community.shop.card.view.CreateEventTimeCardActivity
import com.telrator.community.shop.card.view.CreateMoneyCardActivity
import com.telrator.community.shop.card.view.CreateTimeCardActivity
import com.telrator.community.shop.card.view.ScanCardActivity
import com.telrator.community.stub.StubServer
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CardTest : AppTest() {

    /**
     * A getter, so each use looks the merchant up again and sees what requests have changed.
     */
    private val merchant get() = StubServer.state.merchantByPhone("13800000001")

    /**
     * Returns the card's stored JSON text, the form the screens take in their "json" extra. first
     * throws when no card has that id.
     */
    private fun card(id: String) = merchant.cards.first { it.get("id").asString == id }.toString()


    private fun qrOf(activity: ScanCardActivity): String {
        // The code is ready once iv_code holds a BitmapDrawable. decode reads its content back,
        // and !! fails when nothing is decoded.
        waitUntil("the code") { activity.findViewById<ImageView>(R.id.iv_code).drawable is BitmapDrawable }
        return CodeUtils.decode((activity.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap)!!
    }

    @Test
    fun theListCreatesEventCardsAndOpensThem() {
        loginAs("13800000001")
        // Position 2 is the card page of the manager tab.
        val list = managerPage(2)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_card)
        assertEquals("充值500送50", rows.dataRow(0, R.id.tv_name).findViewById<TextView>(R.id.tv_name).text.toString())

        list.requireView().findViewById<View>(R.id.fab_create_card).performClick()
        // The latest dialog is the one the button opened. Its event-time option starts the create
        // screen for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_event_time_card).performClick()
        idle()
        val request = shadowOf(list.requireActivity()).nextStartedActivityForResult.intent
        val create = launch(CreateEventTimeCardActivity::class.java, request)
        create.findViewById<EditText>(R.id.et_name).setText("十次洗车")
        create.findViewById<EditText>(R.id.et_time).setText("10")
        create.findViewById<EditText>(R.id.et_client).setText("周末可用")
        create.findViewById<View>(R.id.tv_apply).performClick()
        // The screen finishes only after a successful save, which makes this wait the save check.
        waitUntil("the card saved") { create.isFinishing }
        returnResult(list.requireActivity(), request, create)
        // The new card is appended last in the stub with cardType "4".
        assertEquals("4", merchant.cards.last().get("cardType").asString)
        waitUntil("the list reloaded") { rows.pagingCount() == 4 }

        rows.dataRow(0, R.id.tv_name).performClick()
        // The regex takes the first "id" value in the extra's JSON, here c1, the first row's card.
        assertEquals("c1", startedBy(list.requireActivity(), CardManagerActivity::class.java.name).getStringExtra("json")!!.let {
            Regex("\"id\":\"(\\w+)\"").find(it)!!.groupValues[1]
        })
        // The last card's 出示, scrolled to the end, is not under the + button.
        val last = rows.pagingCount() - 1
        // Scrolling to the last position of the whole adapter, which may lie past the data, brings
        // the last data row fully in. tap then touches whatever is drawn at the row's middle.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        tap(rows.dataRow(last, R.id.tv_scan).findViewById(R.id.tv_scan))
        assertTrue(startedBy(list.requireActivity(), ScanCardActivity::class.java.name).getStringExtra("json")!!.contains("十次洗车"))
    }

    @Test
    fun anEventMoneyCardIsCreatedWithinTheRules() {
        loginAs("13800000001")
        val create = launch(CreateEventMoneyCardActivity::class.java)
        val discount = create.findViewById<EditText>(R.id.et_discount)
        // The discount filter refuses whole edits. "12" leaves the field empty, and replacing the
        // 9 of "9.5" with "12" would give "12.5" and is refused too. "9.5" is kept, and so is the
        // partial "9.", until "5" is appended again.
        discount.setText("12")
        assertEquals("", discount.text.toString())
        discount.setText("9.5")
        assertEquals("9.5", discount.text.toString())
        discount.text.replace(0, 1, "12")
        assertEquals("a refused replacement keeps the selection", "9.5", discount.text.toString())
        discount.text.delete(2, 3)
        assertEquals("9.", discount.text.toString())
        discount.text.append("5")
        create.findViewById<EditText>(R.id.et_name).setText("会员折扣卡")
        val money = create.findViewById<EditText>(R.id.et_money)
        // The amount field ignores a letter key, so it stays empty.
        money.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
        assertEquals("the amount takes no letters", "", money.text.toString())
        money.setText("200")
        val apply = create.findViewById<View>(R.id.tv_apply)
        // With name, discount and amount filled, apply stays off until et_client has text.
        assertFalse("no notice yet", apply.isEnabled)
        create.findViewById<EditText>(R.id.et_client).setText("到店使用")
        assertTrue(apply.isEnabled)
        apply.performClick()
        waitUntil("the card saved") { create.isFinishing }
        val saved = merchant.cards.last()
        // A pair, so one failure shows both values. The stub keeps cardType "3" and the discount
        // "9.5" as strings.
        assertEquals("3" to "9.5", saved.get("cardType").asString to saved.get("discount").asString)
    }

    @Test
    fun timesOfZeroAreRefused() {
        loginAs("13800000001")
        val create = launch(CreateEventTimeCardActivity::class.java)
        // "0" is refused the same way, leaving the field empty.
        create.findViewById<EditText>(R.id.et_time).setText("0")
        assertEquals("", create.findViewById<EditText>(R.id.et_time).text.toString())
    }

    @Test
    fun plainCardsAreCreatedFromTheDialog() {
        loginAs("13800000001")
        val list = managerPage(2)
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rv_card)
        // Waits for the first row, so the first count is taken from a loaded list.
        rows.dataRow(0, R.id.tv_name)
        // Each round gives a dialog option, the screen it opens and the cardType expected in the
        // stub.
        for ((row, screen, type) in listOf(Triple(R.id.tv_money_card, CreateMoneyCardActivity::class.java, "1"), Triple(R.id.tv_time_card, CreateTimeCardActivity::class.java, "2"))) {
            val before = rows.pagingCount()
            Thread.sleep(600)
            list.requireView().findViewById<View>(R.id.fab_create_card).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(row).performClick()
            idle()
            val request = shadowOf(list.requireActivity()).nextStartedActivityForResult.intent
            val create = launch(screen, request)
            // The create screen disables et_name.
            assertFalse("the name is fixed", create.findViewById<EditText>(R.id.et_name).isEnabled)
            create.findViewById<EditText>(R.id.et_client).setText("全店通用")
            waitUntil("apply enabled") { create.findViewById<View>(R.id.tv_apply).isEnabled }
            create.findViewById<View>(R.id.tv_apply).performClick()
            // Both conditions must hold, so a card saved in the earlier round cannot end this
            // wait.
            waitUntil("type $type saved") { create.isFinishing && merchant.cards.last().get("cardType").asString == type }
            returnResult(list.requireActivity(), request, create)
            // Each round adds exactly one row.
            waitUntil("the list reloaded") { rows.pagingCount() == before + 1 }
        }
    }

    @Test
    fun theManagerShowsRecordsAndUsers() {
        loginAs("13800000001")
        val manager = launch(CardManagerActivity::class.java, Intent().putExtra("json", card("c1")))
        assertEquals(2, manager.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        waitUntil("the pages") { manager.supportFragmentManager.fragments.count { it.view != null } >= 1 }
        // Both pages are found by simple class name. Each page's root view is the RecyclerView
        // itself.
        val records = manager.supportFragmentManager.fragments.first { it.javaClass.simpleName == "CardUsageRecordFragment" }
        val recordRows = records.requireView() as RecyclerView
        assertEquals("¥500", recordRows.dataRow(0, R.id.tv_money).findViewById<TextView>(R.id.tv_money).text.toString())
        manager.findViewById<SwipeRefreshLayout>(R.id.refresh).pull()
        // After the pull, row 1 must still bind with data.
        recordRows.dataRow(1, R.id.tv_money)

        manager.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitUntil("the users page") { manager.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CardUserListFragment" && it.view != null } }
        val users = manager.supportFragmentManager.fragments.first { it.javaClass.simpleName == "CardUserListFragment" }
        assertEquals("余额¥450", (users.requireView() as RecyclerView).dataRow(0, R.id.tv_info).findViewById<TextView>(R.id.tv_info).text.toString())

        // recreate() destroys the screen and builds it again, so its pages come back restored by
        // the fragment manager rather than newly added.
        val again = Robolectric.buildActivity(CardManagerActivity::class.java, Intent().putExtra("json", card("c1"))).setup().recreate().get()
        // null until page "f0" has a RecyclerView view, so the wait covers the restore too.
        val restored = { (again.supportFragmentManager.findFragmentByTag("f0")?.view as? RecyclerView)?.pagingCount() }
        waitUntil("the restored records") { restored() == 2 }
        val trades = StubServer.state.seed.getAsJsonArray("cardTrades")
        // Copies the first seeded trade under id t9, making one more record for the stub to serve.
        trades.add(trades[0].deepCopy().asJsonObject.apply { addProperty("id", "t9") })
        again.findViewById<SwipeRefreshLayout>(R.id.refresh).pull()
        // The restored page, not only a fresh one, must reload on a pull: 2 records become 3.
        waitUntil("the shown records reloaded") { restored() == 3 }
    }

    @Test
    fun theQrCodeCarriesTheCardByType() {
        loginAs("13800000001")
        val event = launch(ScanCardActivity::class.java, Intent().putExtra("json", card("c3")))
        // An event card (c3) is encoded without any input.
        assertTrue(qrOf(event).contains("\"id\":\"c3\""))

        val money = launch(ScanCardActivity::class.java, Intent().putExtra("json", card("c1")))
        // A money card (c1) encodes its typed amount as "info" once Enter is pressed.
        money.findViewById<EditText>(R.id.et_money).apply { setText("88") }.enter()
        assertTrue(qrOf(money).let { it.contains("\"id\":\"c1\"") && it.contains("\"info\":\"88\"") })

        val times = launch(ScanCardActivity::class.java, Intent().putExtra("json", card("c2")))
        times.findViewById<EditText>(R.id.et_time).apply { setText("2") }.enter()
        // A times card (c2) encodes its typed count; the check looks for the quoted "2".
        assertTrue(qrOf(times).let { it.contains("\"id\":\"c2\"") && it.contains("\"2\"") })
    }

    @Test
    fun checkedCardsRoundTripThroughTheOrder() {
        loginAs("13800000001")
        // Eight copies of c1 with ids c10 to c17, all in the stub, lengthen the list.
        repeat(8) { merchant.cards += merchant.cards[0].deepCopy().apply { addProperty("id", "c1$it") } }
        // The "json" extra pre-checks c2 with input 3, which must show in row 1.
        val add = launch(AddCardToOrderActivity::class.java, Intent().putExtra("id", "od13").putExtra("json", "[{\"id\":\"c2\",\"input\":\"3\"}]"))
        val rows = add.findViewById<RecyclerView>(R.id.rv_card)
        waitUntil("c2 checked") { rows.dataRow(1, R.id.tv_input).findViewById<TextView>(R.id.tv_input).text == "3" }
        // Tapping tv_input opens a dialog to type the card's input, and Enter confirms it.
        rows.dataRow(0, R.id.tv_input).performClick()
        val input = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_input)
        input.setText("20")
        input.enter()
        waitUntil("c1 checked") { rows.dataRow(0, R.id.tv_input).findViewById<TextView>(R.id.tv_input).text == "20" }
        rows.scrollToPosition(9)
        // Eleven rows after scrolling to position 9, with the checks already made, show later rows
        // appended without losing them.
        waitUntil("the second page after a check") { rows.pagingCount() == 11 }
        add.findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the order updated") { add.isFinishing }
        val json = shadowOf(add).resultIntent.getStringExtra("json")!!
        // The result's JSON must match the order's stored paymentJson exactly.
        assertEquals(json, StubServer.state.merchantByPhone("13800000001").orders.first { it.get("id").asString == "od13" }.get("paymentJson").asString)
        assertTrue(json.contains("\"id\":\"c1\"") && json.contains("\"input\":\"20\"") && json.contains("\"id\":\"c2\""))
    }

    @Test
    fun theLastCardComesOffTheOrder() {
        loginAs("13800000001")
        val order = StubServer.state.merchantByPhone("13800000001").orders.first { it.get("id").asString == "od13" }
        // The order is set up directly in the stub with only c2 checked, and the same text goes in
        // the extra.
        order.addProperty("paymentJson", "[{\"id\":\"c2\",\"input\":\"3\"}]")
        val add = launch(AddCardToOrderActivity::class.java, Intent().putExtra("id", "od13").putExtra("json", order.get("paymentJson").asString))
        val rows = add.findViewById<RecyclerView>(R.id.rv_card)
        waitUntil("c2 checked") { rows.dataRow(1, R.id.tv_input).isSelected }
        // A tap on the row itself, not on tv_input, toggles the check.
        rows.row(1).performClick()
        waitUntil("c2 unchecked") { !rows.dataRow(1, R.id.tv_input).isSelected }
        add.findViewById<View>(R.id.tv_publish).performClick()
        waitUntil("the order updated") { add.isFinishing }
        // With no card left, the stored paymentJson becomes JSON null rather than an empty array.
        assertTrue(order.get("paymentJson").isJsonNull)
    }
}
