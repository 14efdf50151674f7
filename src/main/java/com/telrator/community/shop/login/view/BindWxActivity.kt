/*
 * Screen where the user enters a phone number and an SMS code, then submits them with unionId
 * through the view model's weChatBindPhone. initView styles the send and bind buttons by their
 * enabled state. initEvent checks the input and calls the view model, and collectFlow reacts to
 * the view model's flows. A successful code send starts a 60-second countdown that disables the
 * send button; a successful bind stores the returned token and calls addShopStateFragment.
 */
package com.telrator.community.shop.login.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.telrator.community.shop.base.http.ErrorCodeException
import com.telrator.community.shop.base.route.addShopStateFragment
import com.telrator.community.shop.base.util.EmsCode
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.login.R
import com.telrator.community.shop.login.databinding.ActivityBindWxBinding
import com.telrator.community.shop.login.viewmodel.BindWxViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateColorBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.regexOfPhone
import io.bridge.setOnIntervalClickListener
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BindWxActivity : BaseActivity<ActivityBindWxBinding>() {

    /**
     * Read lazily from the "unionId" intent extra, falling back to an empty string, so the bind
     * call always gets a non-null value.
     */
    val unionId: String by lazy { intent.getStringExtra("unionId") ?: "" }

    val model:BindWxViewModel by viewModels()

    override fun needCollectViewModelFlow(): Array<BaseViewModel>?
        = arrayOf(model)

    override fun init() {

    }


    override fun initView() {
        immersionSystemBars()
        binding.tvTips.statusBarPadding()
        binding.root.navigationBarPadding()

        // The send button turns grey when disabled, so the countdown's disabled state is visible.
        binding.tvSendCode.setTextColor(StateColorBuilder(). apply {
            bind(android.R.attr.state_enabled, Color.parseColor("#2C78FF"))
            bind(-android.R.attr.state_enabled, Color.parseColor("#999999"))
        }.build())

        // Sets the bind button's starting state from the current field contents, so it begins
        // disabled while both fields are empty.
        checkBindEnable()

        binding.tvBind.background = StateDrawableBuilder() .apply {
            bind(android.R.attr.state_enabled, ShapeDrawableBuilder().run {
                color(Color.parseColor("#387FFF"))
                corners(18f.toPx())
                build()
            })
            bind(-android.R.attr.state_enabled, ShapeDrawableBuilder().run {
                color(Color.parseColor("#D1E1FF"))
                corners(18f.toPx())
                build()
            })
        }.build()
        binding.tvBind.setTextColor(StateColorBuilder() .apply {
            bind(android.R.attr.state_enabled,Color.parseColor("#FFFFFF"))
            bind(-android.R.attr.state_enabled,Color.parseColor("#666666"))
        }.build())
    }

    override fun initEvent() {
        // The 500 ms interval limits rapid repeat taps. A phone that fails regexOfPhone only shows
        // a toast, and verify is not called.
        binding.tvSendCode.setOnIntervalClickListener(500){
            val phone = binding.etPhone.text.toString()
            if (!regexOfPhone().matches(phone)) {
                toast("请输入正确的手机号码")
                return@setOnIntervalClickListener
            }

            model.verify(phone, EmsCode.BIND_WX)
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every phone edit re-evaluates whether binding is allowed.
            override fun afterTextChanged(s: Editable?) {
                checkBindEnable()
            }

        })
        binding.etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkBindEnable()
            }
        })

        // checkBindEnable only checks lengths, so the phone pattern is checked again here. An
        // 11-character string that fails the regex shows a toast instead of being submitted.
        binding.tvBind.setOnIntervalClickListener(500){
            val p = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()

            if (!regexOfPhone().matches(p)) {
                toast("请输入正确的手机号码")
                return@setOnIntervalClickListener
            }

            model.weChatBindPhone(p,code,unionId)

        }
    }

    /**
     * Enabled only when the phone is exactly 11 characters and the code exactly 6. For example, a
     * 10-digit phone or a 5-digit code leaves the button disabled.
     */
    private fun checkBindEnable() {
        val p = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        binding.tvBind.isEnabled = p.isNotEmpty() && p.length == 11
                && code.isNotEmpty() && code.length == 6
    }

    override fun collectFlow() {
        // A successful bind passes the returned token on for storage and navigation.
        collectInScope(model.weChatBindPhoneFlow) {
            jumpToMain(it.token)
        }

        collectInScope(model.verifyFlow){
            toast(getString(R.string.login_code_send_successful))
            // Counts down 59 to 0, each value after a 1 s delay, so 60 updates take about 60 s.
            // onStart shows 60 and disables the button before the first delay. onCompletion
            // re-enables it and restores the label.
            collectInScope((59 downTo 0)
                .toList()
                .asFlow()
                .onEach { delay(1000) }
                .onStart {
                    binding.tvSendCode.text = getString(R.string.login_get_code_after_seconds,60.toString())
                    binding.tvSendCode.isEnabled = false
                }
                .onCompletion {
                    binding.tvSendCode.isEnabled = true
                    binding.tvSendCode.text = getString(R.string.login_get_code)
                }) { second ->
                    binding.tvSendCode.text = getString(R.string.login_get_code_after_seconds, second.toString())
                }

        }
    }

    private fun jumpToMain(token: String?) {
        // A null or empty token goes to dispatchThrowable as an ErrorCodeException with code -1.
        // Nothing is saved and no navigation happens.
        if (token.isNullOrEmpty()) {
            dispatchThrowable(ErrorCodeException(-1,"token is null"))
            return
        }
        // The token is stored before addShopStateFragment runs.
        SP.get().setToken(token)
        addShopStateFragment()
    }
}
