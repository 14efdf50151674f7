/*
 * Runs the shop login screen, which offers WeChat authorisation and login by phone number plus SMS
 * code. initView styles the widgets by enabled or checked state and builds the agreement text with
 * two tappable links. initEvent wires click listeners that ignore repeats within 500 ms and check
 * the agreement box and phone format before calling LoginViewModel. collectFlow reacts to the
 * model's results: a login token is stored before the shop state screen is added, and a successful
 * code request starts a 60-second countdown on the send-code button. checkLoginEnable runs at
 * setup and after every edit to either field, so the login button is only enabled for an
 * 11-character phone and a 6-character code.
 */
package com.telrator.community.shop.login.view

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.telrator.community.shop.base.http.ErrorCodeException
import com.telrator.community.shop.base.route.intentBindWxActivity
import com.telrator.community.shop.base.route.addShopStateFragment
import com.telrator.community.shop.base.util.EmsCode
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.util.WebCode
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.view.startWebView
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.login.R
import com.telrator.community.shop.login.databinding.ActivityLoginBinding
import com.telrator.community.shop.login.viewmodel.LoginViewModel
import com.telrator.community.shop.wx.WXHelper
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateColorBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.finishElseActivities
import io.bridge.hasInstalled
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.regexOfPhone
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toNotNull
import io.bridge.toPx
import io.bridge.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

// 登录界面
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val model by viewModels<LoginViewModel>()

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(model)

    override fun initView() {
        immersionSystemBars()

        binding.ivLogo.statusBarPadding()
        binding.root.navigationBarPadding()

        // The checked state shows the agree icon and the unchecked state shows the un-agree icon;
        // a negated attribute matches when that state is absent.
        binding.cbAgreement.buttonDrawable = StateDrawableBuilder().apply {
            bind(android.R.attr.state_checked, R.drawable.login_ic_agreement.toBitmapDrawableOrNull().toNotNull())
            bind(-android.R.attr.state_checked, R.drawable.login_ic_un_agreement.toBitmapDrawableOrNull().toNotNull())
        }.build()

        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // onClick handlers.
        binding.tvAgreement.movementMethod = LinkMovementMethod()
        val agreement = SpannableStringBuilder()
        agreement.append("同意")

        val protocolColorSpan = ForegroundColorSpan(Color.parseColor("#387FFF"))
        // The start index is read before the protocol text is appended, so the spans cover only
        // that text; after "同意" it is 2.
        val protocolStart = agreement.length
        val protocolSpan = object : ClickableSpan() { // 用户协议
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.TRANSPARENT
                // The link underline is switched off; the blue colour is applied by the separate
                // ForegroundColorSpan set over the same range.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startWebView(this@LoginActivity, WebCode.ZCXY)
            }
        }
        agreement.append(getString(R.string.login_user_protocol))
        // With an exclusive end, the privacy text appended next is not pulled into the protocol
        // span.
        agreement.setSpan(protocolSpan, protocolStart, agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreement.setSpan(protocolColorSpan, protocolStart, agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacyColorSpan = ForegroundColorSpan(Color.parseColor("#387FFF"))
        val privacyStart = agreement.length
        val privacySpan = object : ClickableSpan() { // 隐私政策
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.TRANSPARENT
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                startWebView(this@LoginActivity, WebCode.YSZC)
            }
        }
        agreement.append(getString(R.string.login_privacy_policy))
        agreement.setSpan(privacySpan, privacyStart, agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreement.setSpan(privacyColorSpan, privacyStart, agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The builder is copied into an immutable SpannedString before it is shown.
        binding.tvAgreement.text = SpannedString(agreement)

        // The send-code text is blue while enabled and grey while disabled, which is how the
        // countdown greys it out.
        binding.tvSendCode.setTextColor(StateColorBuilder().apply {
            bind(
                android.R.attr.state_enabled,
                Color.parseColor("#2C78FF")
            )
            bind(
                -android.R.attr.state_enabled,
                Color.parseColor("#999999")
            )
        }.build())

        // Runs before any listener exists, so with empty fields the login button starts disabled.
        checkLoginEnable()

        // Both backgrounds share an 18-unit corner radius converted with toPx and differ only in
        // fill colour.
        binding.tvLogin.background = StateDrawableBuilder().apply {
            bind(android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#387FFF"))
                corners(18f.toPx())
            }.build())
            bind(-android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#D1E1FF"))
                corners(18f.toPx())
            }.build())
        }.build()
        binding.tvLogin.setTextColor(StateColorBuilder().apply {
            bind(
                android.R.attr.state_enabled,
                Color.parseColor("#FFFFFF")
            )
            bind(
                -android.R.attr.state_enabled,
                Color.parseColor("#666666")
            )
        }.build())
    }

    override fun init() {
        finishElseActivities()
    }

    override fun initEvent() {
        // 500ms 内的重复点击忽略
        var wxLastClick = 0L
        binding.ivLoginWx.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - wxLastClick > 500L) {
                wxLastClick = now
                // The agreement check comes first, then a check that the WeChat package is
                // installed; authorisation starts only if both pass.
                when {
                    !binding.cbAgreement.isChecked -> {
                        toast(getString(R.string.login_please_agree_user_protocol))
                    }
                    !hasInstalled("com.tencent.mm") -> {
                        toast(getString(R.string.login_un_install_wx))
                    }
                    else -> {
                        // The first lambda handles failure, and the second passes the
                        // authorisation code to loginWechat.
                        WXHelper.instance().auth({
                            toast("微信授权失败")
                        }, { code ->
                            model.loginWechat(code)
                        })
                    }
                }
            }
        }
        var sendCodeLastClick = 0L
        binding.tvSendCode.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - sendCodeLastClick > 500L) {
                sendCodeLastClick = now
                val phone = binding.etPhone.text.toString()
                // The code is only requested for a number matching regexOfPhone, with the LOGIN
                // purpose.
                if (!phone.matches(regexOfPhone())) {
                    toast("请输入正确的手机号码")
                } else {
                    model.verify(phone, EmsCode.LOGIN)
                }
            }
        }
        // Both watchers re-evaluate the login button after each edit to the phone or code field.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginEnable()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkLoginEnable()
            }
        })
        var loginLastClick = 0L
        binding.tvLogin.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - loginLastClick > 500L) {
                loginLastClick = now
                when {
                    !binding.cbAgreement.isChecked -> {
                        toast(getString(R.string.login_please_agree_user_protocol))
                    }
                    else -> {
                        val phone = binding.etPhone.text.toString()
                        val code = binding.etCode.text.toString()
                        // Only the phone format is checked here; the 6-character code rule is
                        // enforced only through the enabled state set by checkLoginEnable.
                        when {
                            !phone.matches(regexOfPhone()) -> {
                                toast("请输入正确的手机号码")
                            }
                            else -> {
                                model.loginMobile(phone, code)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun checkLoginEnable() {
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        // For example, "13800000000" with "123456" enables the button, while the same phone with
        // "12345" disables it; length alone is checked, not digits.
        binding.tvLogin.isEnabled = phone.isNotEmpty() && phone.length == 11 && code.isNotEmpty() && code.length == 6
    }

    override fun collectFlow() {
        // A result with no token opens the bind-WeChat screen with the unionId extra; otherwise
        // the token goes through jumpToMain.
        model.loginWechatFlow.collectInScope { entity ->
            if (entity.token == null) {
                startActivity(intentBindWxActivity().putExtra("unionId", entity.unionId))
            } else {
                jumpToMain(entity.token)
            }
        }
        model.loginMobileFlow.collectInScope { entity ->
            jumpToMain(entity.token)
        }
        model.verifyFlow.collectInScope {
            toast(getString(R.string.login_code_send_successful))

            // The countdown emits 59 down to 0, sixty values, with a one-second delay before each,
            // so "60" shows for the first second and the last value shows after about 60 seconds.
            val textView = binding.tvSendCode
            (60 - 1 downTo 0).toList().asFlow()
                .onEach { delay(1000L) }
                .onStart {
                    textView.text = getString(R.string.login_get_code_after_seconds, 60.toString())
                    // Disabling the button blocks new code requests until the countdown ends.
                    textView.isEnabled = false
                }
                .onCompletion {
                    // onCompletion also runs if collection is cancelled, so the button is
                    // re-enabled then too.
                    textView.isEnabled = true
                    textView.text = getString(R.string.login_get_code)
                }
                .collectInScope {
                    textView.text = getString(R.string.login_get_code_after_seconds, it.toString())
                }
        }
    }

    private fun jumpToMain(token: String?) {
        // A null or empty token is dispatched as an ErrorCodeException with code -1 instead of
        // being saved.
        if (token.isNullOrEmpty()) {
            dispatchThrowable(ErrorCodeException(-1, "token is null"))
        } else {
            // The token is stored before addShopStateFragment is called.
            SP.get().setToken(token)
            addShopStateFragment()
        }
    }
}
