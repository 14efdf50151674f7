/*
 * Drives the login screens end to end against StubServer: phone-and-code login, where login leads,
 * the guide's stored and expired tokens, WeChat login and binding, the agreement links and input
 * checks. The LoginActivity helpers only look views up. requestCode reads the code the server
 * issued back out of StubServer.state.codes. logIn chains requestCode, ticking the agreement box
 * and tapping login, in that order, since a login tap is refused without a code and agreement.
 * Results are judged by the activity each screen starts, the SP token and the toasts shown.
 */
package com.telrator.community.shop

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.view.WebViewCodeActivity
import com.telrator.community.shop.guide.view.GuideActivity
import com.telrator.community.shop.login.R
import com.telrator.community.shop.login.view.BindWxActivity
import com.telrator.community.shop.login.view.LoginActivity
import com.telrator.community.shop.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.telrator.community.stub.StubServer
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * Each helper runs findViewById again on every call, so it always sees the activity's current
     * view rather than a held one.
     */
    private fun LoginActivity.phone() = findViewById<EditText>(R.id.et_phone)
    private fun LoginActivity.code() = findViewById<EditText>(R.id.et_code)
    private fun LoginActivity.sendCode() = findViewById<TextView>(R.id.tv_send_code)
    private fun LoginActivity.login() = findViewById<TextView>(R.id.tv_login)
    private fun LoginActivity.agree() = findViewById<CheckBox>(R.id.cb_agreement)

    /** Sends a login code from the screen and returns the one the backend made. */
    private fun LoginActivity.requestCode(phone: String): String {
        phone().setText(phone)
        // Clears earlier toasts so the wait below can only be met by the toast this tap raises,
        // not by one left from a previous request.
        ShadowToast.reset()
        sendCode().performClick()
        waitForToast("验证码已发送")
        // On this screen the code is keyed by phone plus ":3", while the WeChat binding screen
        // reads ":4". The !! fails the test at once if no code was issued.
        return StubServer.state.codes["$phone:3"]!!
    }

    /**
     * Returns the activity after the login tap, so callers check where it went with startedBy.
     */
    private fun logIn(phone: String): LoginActivity = launch(LoginActivity::class.java).apply {
        code().setText(requestCode(phone))
        agree().isChecked = true
        login().performClick()
    }

    @Test
    fun sendingACodeStartsTheCountdown() {
        val login = launch(LoginActivity::class.java)
        login.requestCode("13912345678")
        assertFalse(login.sendCode().isEnabled)
        // After a successful send the button is disabled and shows the countdown label, starting
        // from 60 seconds.
        assertEquals("60s后重新获取", login.sendCode().text.toString())
    }

    @Test
    fun newPhoneLogsInAndIsSentToCreateAShop() {
        val login = logIn("13912345678")
        // A phone the server has no merchant for still logs in: the token is stored and the login
        // screen finishes itself.
        startedBy(login, "com.telrator.community.shop.shop.view.CreateShopActivity")
        assertNotNull(SP.get().token)
        assertTrue(login.isFinishing)
    }

    @Test
    fun loginRoutesByTheShopsReview() {
        // The three seeded phones ending 01, 02 and 03 each land on a different screen. The third
        // one also shows the failure toast, which is checked after all three logins.
        startedBy(logIn("13800000001"), "com.telrator.community.shop.main.view.MainActivity")
        startedBy(logIn("13800000002"), "com.telrator.community.shop.shop.view.CreateShopResultActivity")
        startedBy(logIn("13800000003"), "com.telrator.community.shop.shop.view.CreateShopActivity")
        assertToast("申请失败，请重新认证")
    }

    @Test
    fun guideWithAStoredTokenTakesTheSameRoute() {
        SP.get().isFirstUseApp = false
        // A token issued for merchant 13800000001 makes skipping the guide follow the same route
        // as a fresh login with that phone.
        SP.get().token = StubServer.state.issueToken(StubServer.state.merchantByPhone("13800000001"))
        val guide = launch(GuideActivity::class.java)
        guide.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_skip).performClick()
        startedBy(guide, "com.telrator.community.shop.main.view.MainActivity")
    }

    @Test
    fun expiredSessionAsksToLogInAgain() {
        SP.get().isFirstUseApp = false
        // The server does not know this token string, so the guide's session check fails and the
        // re-login dialog handles it.
        SP.get().token = "expired"
        val guide = launch(GuideActivity::class.java)
        guide.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_skip).performClick()
        waitUntil("the re-login dialog") { tipDialog() != null }
        tipDialog()!!.findViewById<View>(com.telrator.community.shop.base.R.id.tv_submit).performClick()
        // Submitting the dialog clears the stored token before the login screen opens.
        assertNull(SP.get().token)
        startedBy(guide, LoginActivity::class.java.name)
    }

    @Test
    fun weChatLoginNeedsWeChat() {
        val login = launch(LoginActivity::class.java)
        login.agree().isChecked = true
        login.findViewById<View>(R.id.iv_login_wx).performClick()
        // No package named com.tencent.mm is installed in this test, so the tap stops at the
        // toast.
        assertToast("您还没有安装微信")
    }

    /** WeChat's answer to the auth request, sent to WXEntryActivity in the SDK's own format. */
    private fun weChatAnswers(code: String) {
        // Packs a SendAuth.Resp carrying the code into a bundle and sends it to this app's package
        // with MMessageActV2. It then launches WXEntryActivity with the intent that send started,
        // taken from the shadow application.
        val app = RuntimeEnvironment.getApplication()
        val answer = Bundle().apply {
            SendAuth.Resp().also { it.code = code }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid="
            bundle = answer
        })
        launch(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun weChatsAnswerLogsInByUnionId() {
        // Registers a package under WeChat's package name with signature bytes "0102", so the SDK
        // finds WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("0102")) })
        val login = launch(LoginActivity::class.java)
        login.agree().isChecked = true
        login.findViewById<View>(R.id.iv_login_wx).performClick()
        // The SDK refuses to hand the request to a WeChat that is not signed as WeChat.
        assertToast("微信授权失败")
        // The answer code "approved" belongs to a known merchant, so it logs straight into
        // MainActivity.
        weChatAnswers("approved")
        startedBy(login, "com.telrator.community.shop.main.view.MainActivity")

        // An unknown code comes back as the unionId "union-stranger". It opens BindWxActivity with
        // that id in the "unionId" extra.
        weChatAnswers("stranger")
        val bind = startedBy(login, BindWxActivity::class.java.name)
        assertEquals("union-stranger", bind.getStringExtra("unionId"))
    }

    @Test
    fun bindingWeChatToAPhoneLogsIn() {
        // The union id arrives as an intent extra, the same way WeChat login passes it.
        val bind = launch(BindWxActivity::class.java, Intent().putExtra("unionId", "union-new"))
        bind.findViewById<EditText>(R.id.et_phone).setText("13700000000")
        bind.findViewById<View>(R.id.tv_send_code).performClick()
        waitForToast("验证码已发送")
        // The binding screen's code is keyed by phone plus ":4".
        bind.findViewById<EditText>(R.id.et_code).setText(StubServer.state.codes["13700000000:4"])
        bind.findViewById<View>(R.id.tv_bind).performClick()
        startedBy(bind, "com.telrator.community.shop.shop.view.CreateShopActivity")
        // Binding stores the union id on the merchant record of the phone that was used.
        assertEquals("union-new", StubServer.state.merchantByPhone("13700000000").unionId)
    }

    @Test
    fun agreementLinksShowThePact() {
        val login = launch(LoginActivity::class.java)
        val text = login.findViewById<TextView>(R.id.tv_agreement).text as Spanned
        // Index 1 picks the agreement text's second clickable span. The page loads its content
        // asynchronously, hence the wait below.
        text.getSpans(0, text.length, ClickableSpan::class.java)[1].onClick(login.findViewById(R.id.tv_agreement))
        val page = launch(WebViewCodeActivity::class.java, startedBy(login, WebViewCodeActivity::class.java.name))
        val content = page.findViewById<TextView>(com.telrator.community.shop.base.R.id.tv_content)
        waitUntil("the pact") { content.text.contains("这是示例平台的隐私政策") }

        val guide = launch(GuideActivity::class.java)
        guide.findViewById<View>(com.telrator.community.shop.guide.R.id.tv_skip).performClick()
        val consent = ShadowDialog.getLatestDialog().findViewById<TextView>(com.telrator.community.shop.guide.R.id.tv_content)
        (consent.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(consent) }
        // In the guide's consent dialog the first span opens the same activity with the "code"
        // extra "ZCXY".
        assertEquals("ZCXY", startedBy(guide, WebViewCodeActivity::class.java.name).getStringExtra("code"))
    }

    @Test
    fun mistakesAreRefused() {
        val login = launch(LoginActivity::class.java)
        // Ten digits is one short of a valid phone, so the send is refused and login stays
        // disabled.
        login.phone().setText("1391234567")
        login.sendCode().performClick()
        assertToast("请输入正确的手机号码")
        assertFalse(login.login().isEnabled)

        Thread.sleep(600) // the button ignores taps within 500 ms of the last
        val code = login.requestCode("13912345678")
        // A three-digit code is too short, so login stays disabled.
        login.code().setText("123")
        assertFalse(login.login().isEnabled)

        // Types a six-digit code sure to differ from the real one: if the server sent "000000" the
        // test types "111111", otherwise "000000". The first tap is refused for the unticked
        // agreement before the code is checked.
        login.code().setText(if (code == "000000") "111111" else "000000")
        login.login().performClick()
        assertToast(login.getString(R.string.login_please_agree_user_protocol))

        login.agree().isChecked = true
        // Waits out the same tap window again before the second login tap.
        Thread.sleep(600)
        login.login().performClick()
        waitForToast("验证码错误")
        // The server rejects the code, so no token is stored.
        assertNull(SP.get().token)
    }
}
