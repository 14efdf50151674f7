/*
 * Robolectric tests of the VIP page, OpenVipActivity, run against StubServer, whose state they
 * read to see what each screen action caused on the server side. Each test opens the page for one
 * merchant's phone through openVip, which holds until the page's texts are filled. The test then
 * clicks views and checks texts, toasts, started intents and StubServer.state. The controller
 * field links openVip to payByAlipayAndReturn, so openVip must run first in any test that pays.
 * The scan helper chains the page, the scanner and a gallery pick, so that a generated bitmap
 * reaches the invite code field as a scanned code would.
 */
package com.telrator.community.shop

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrator.community.shop.base.view.ScanActivity
import com.telrator.community.shop.base.view.WebViewCodeActivity
import com.telrator.community.shop.vip.R
import com.telrator.community.shop.vip.view.OpenVipActivity
import com.telrator.community.stub.StubServer
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.io.File
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class VipTest : AppTest() {

    /**
     * Set only by openVip; reading it before that throws UninitializedPropertyAccessException, as
     * for any unset lateinit property.
     */
    private lateinit var controller: ActivityController<OpenVipActivity>

    /**
     * Logs in as phone before building the page, and returns the page only after the price, VIP
     * state and shop name views all hold text, since the tests read those first.
     */
    private fun openVip(phone: String): OpenVipActivity {
        loginAs(phone)
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when the waits below look at them.
        controller = Robolectric.buildActivity(OpenVipActivity::class.java).setup()
        val vip = controller.get()
        // Each wait is labelled with what it waits for, and its condition is only that one view's
        // text is non-empty.
        waitUntil("the price") { vip.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        waitUntil("the VIP state") { vip.findViewById<TextView>(R.id.tv_vip).text.isNotEmpty() }
        waitUntil("the shop") { vip.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return vip
    }

    private fun picture(bitmap: Bitmap): Uri {
        // nanoTime in the name gives each call its own file, so a second picture in one test does
        // not overwrite the first.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "scan${System.nanoTime()}.png")
        // PNG is lossless, so the quality argument 100 has no effect; use closes the stream once
        // the bitmap is written.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This file Uri becomes the data of the gallery result that ScanActivity receives below.
        return Uri.fromFile(file)
    }

    /** Scans [bitmap] from the gallery in ScanActivity, started by [vip]. */
    private fun scan(vip: OpenVipActivity, bitmap: Bitmap): ScanActivity {
        // The scan icon starts ScanActivity for a result; Robolectric only records that start, so
        // the recorded intent is taken and the scanner is launched by hand.
        vip.findViewById<View>(R.id.iv_invite_scan).performClick()
        idle()
        val request = shadowOf(vip).nextStartedActivityForResult.intent
        // Launching with the recorded request gives the scanner the same intent and extras the VIP
        // page sent.
        val scanner = launch(ScanActivity::class.java, request)
        scanner.findViewById<View>(com.telrator.community.shop.base.R.id.iv_open_galley).performClick()
        // The gallery icon opens a dialog, and its tv_selector entry is what starts the image
        // picker whose intent is read next.
        ShadowDialog.getLatestDialog().findViewById<View>(com.telrator.community.shop.base.R.id.tv_selector).performClick()
        idle()
        val pick = shadowOf(scanner).nextStartedActivityForResult.intent
        // Answers the picker with RESULT_OK and the PNG's Uri, as a gallery app would, so the
        // scanner works on that picture.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture(bitmap)))
        idle()
        // A finishing scanner is handed back to the VIP page with the original request through
        // returnResult. One still open, as after the blank picture in the scanner test, is
        // returned without that, so its views can still be checked.
        if (scanner.isFinishing) returnResult(vip, request, scanner)
        return scanner
    }

    /**
     * Entering from the shop tab must request OpenVipActivity. For merchant 13800000001 the page
     * then shows the shop name, the not-member text, the open-now button, the yearly price, the
     * invite code group and ten rows in rv_equity. Its agreement link must open
     * WebViewCodeActivity with code HYFWXY.
     */
    @Test
    fun theVipPageShowsShopStateAndPrice() {
        loginAs("13800000001")
        val shop = tab(com.telrator.community.shop.main.R.id.menu_item_shop)
        shop.view!!.findViewById<View>(com.telrator.community.shop.shop.R.id.fl_vip).performClick()
        idle()
        assertEquals(OpenVipActivity::class.java.name,
            shadowOf(shop.requireActivity()).nextStartedActivityForResult.intent.component!!.className)
        // The requested activity is only recorded, so the page under test is built anew by openVip
        // for the same phone.
        val vip = openVip("13800000001")
        assertEquals("示例便利店", vip.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("您当前未开通vip会员", vip.findViewById<TextView>(R.id.tv_vip).text.toString())
        assertEquals("立即开通", vip.findViewById<TextView>(R.id.tv_pay).text.toString())
        assertEquals("¥365.00/年", vip.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals(View.VISIBLE, vip.findViewById<View>(R.id.ll_invite_code_group).visibility)
        assertEquals(10, vip.findViewById<RecyclerView>(R.id.rv_equity).adapter!!.itemCount)

        val protocol = vip.findViewById<TextView>(R.id.tv_protocol)
        (protocol.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(protocol) }
        assertEquals("HYFWXY", startedBy(vip, WebViewCodeActivity::class.java.name).getStringExtra("code"))
    }

    @Test
    fun weChatPaymentNeedsWeChat() {
        // Paying by WeChat must show a toast that WeChat is not installed, and the empty order
        // list shows that no order was recorded on the server.
        val vip = openVip("13800000002")
        assertEquals("您当前未开通vip会员", vip.findViewById<TextView>(R.id.tv_vip).text.toString())
        vip.payAndConfirm()
        assertToast("你还未安装微信！")
        assertTrue(StubServer.state.orders.isEmpty())
    }

    @Test
    fun anUnpaidAlipayOrderFails() {
        // Fetched before the page opens; merchantByPhone returns the Merchant object held in the
        // server state, so its vipEndDate can be checked after the payment.
        val merchant = StubServer.state.merchantByPhone("13800000002")
        val vip = openVip("13800000002")
        // An unpaid Alipay return must show the failure text, leave exactly one order, unpaid, and
        // keep the page's not-member text.
        assertEquals("支付失败", payByAlipayAndReturn(controller, paid = false))
        assertFalse(StubServer.state.orders.single().paid)
        assertNull(merchant.vipEndDate)
        assertEquals("您当前未开通vip会员", vip.findViewById<TextView>(R.id.tv_vip).text.toString())
    }

    @Test
    fun aPaidMembershipStartsAndRenewsOnlyLater() {
        val vip = openVip("13800000001")
        assertEquals("支付成功", payByAlipayAndReturn(controller, paid = true))
        // A paid first purchase sets the end date to today plus one year and turns the button into
        // renew.
        assertEquals("会员有效期至${LocalDate.now().plusYears(1)}", vip.findViewById<TextView>(R.id.tv_vip).text.toString())
        assertEquals("立即续费", vip.findViewById<TextView>(R.id.tv_pay).text.toString())

        Thread.sleep(600)
        // An unpaid renewal fails; the paid one after it extends from the existing end date, so
        // the shown date becomes today plus two years rather than today plus one.
        assertEquals("续费失败", payByAlipayAndReturn(controller, paid = false))
        Thread.sleep(600)
        assertEquals("续费成功", payByAlipayAndReturn(controller, paid = true))
        assertEquals("会员有效期至${LocalDate.now().plusYears(2)}", vip.findViewById<TextView>(R.id.tv_vip).text.toString())
    }

    @Test
    fun inviteCodesAreLookedUpTypedOrScanned() {
        val vip = openVip("13800000002")
        val code = vip.findViewById<EditText>(R.id.et_invite_code)
        code.setText("码")
        // The field refuses the Chinese character: after setText its text is still empty.
        assertEquals("", code.text.toString())
        code.setText("P1001")
        vip.findViewById<View>(R.id.tv_pay).performClick()
        // With P1001 typed, the pay button leads to a confirm dialog naming the provider that code
        // belongs to. It is dismissed without confirming.
        waitUntil("the provider's name") { tipDialog() != null }
        assertEquals("确定绑定 '示例服务商' 服务商吗",
            tipDialog()!!.findViewById<TextView>(com.telrator.community.shop.base.R.id.tv_content).text.toString())
        tipDialog()!!.dismiss()

        // Camera and storage permissions are granted before the scan flow runs.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // CodeUtils draws a 300 by 300 QR image of P1002; after the scan flow the invite field
        // must hold exactly that text.
        scan(vip, CodeUtils.createImage("P1002", 300, 300, null))
        assertEquals("P1002", vip.findViewById<EditText>(R.id.et_invite_code).text.toString())
    }

    @Test
    fun scannerRulesAndAnUnknownCode() {
        val vip = openVip("13800000002")
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // A plain white picture holds no code: the scanner must show the parse-failure toast and
        // stay open.
        val scanner = scan(vip, blank)
        assertToast("解析失败")
        assertFalse(scanner.isFinishing)
        val torch = scanner.findViewById<View>(com.telrator.community.shop.base.R.id.iv_flashlight)
        torch.performClick()
        // The torch button must both turn selected and report the light as on.
        assertTrue(torch.isSelected && CodeUtils.isLightOn)

        vip.findViewById<EditText>(R.id.et_invite_code).setText("NOPE")
        vip.findViewById<View>(R.id.tv_pay).performClick()
        // Waited for rather than asserted at once, since this toast follows the server lookup of
        // the unknown code NOPE.
        waitForToast("邀请码不存在")
    }
}
