/*
 * Builds a form where the user fills in a client-facing text field and a shop-only text field,
 * then submits them to create a card through CreateCardViewModel. initView styles the panels and
 * builds the two labels, and initEvent wires text watchers plus a throttled submit click. Every
 * text change re-runs checkUi, which enables submit only while the client field has text. On
 * success, collectFlow reacts to createCardFlow by showing a toast, setting an OK result and
 * closing the screen.
 */
package com.telrator.community.shop.card.view

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.databinding.ActivityCreateMoneyCardBinding
import com.telrator.community.shop.card.viewmodel.CreateCardViewModel
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

class CreateMoneyCardActivity : BaseActivity<ActivityCreateMoneyCardBinding>() {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * and keeps its flow across recreation.
     */
    private val createCardViewModel: CreateCardViewModel by viewModels()
    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.llRoot.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7F.toPx())
        }.build()
        binding.etClient.background = ShapeDrawableBuilder().apply {
            stroke(
                1.roundToPx(),
                Color.parseColor("#E4E6E9")
            )
            corners(4F.toPx())
        }.build()
        binding.etShop.background = ShapeDrawableBuilder().apply {
            stroke(
                1.roundToPx(),
                Color.parseColor("#E4E6E9")
            )
            corners(4F.toPx())
        }.build()
        // Disabled state (negative state_enabled) gets the pale fill and enabled gets the solid
        // fill, so the isEnabled flag set in checkUi alone switches the button's look.
        binding.tvApply.background = StateDrawableBuilder().apply {
            bind(-android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#D1E1FF"))
                corners(6F.toPx())
            }.build())
            bind(android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                color(Color.parseColor("#2C78FF"))
                corners(6F.toPx())
            }.build())
        }.build()
        binding.tvClient.text = SpannedString(SpannableStringBuilder().apply {
            append("使用须知")
            val sizeSpan = AbsoluteSizeSpan(11.roundToPx(), false)
            // The span starts where the bracketed text begins: after the 4-character prefix,
            // sizeStart is 4, and the 6-character bracket text makes length 10, so the 11px size
            // covers characters 4 to 10.
            val sizeStart = length
            append("(客户须知)")
            setSpan(
                sizeSpan,
                sizeStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The colon is appended after setSpan, and the exclusive end keeps it out of the span,
            // so it keeps the normal text size.
            append("：")
        })
        binding.tvShop.text = SpannedString(SpannableStringBuilder().apply {
            append("备注")
            val sizeSpan = AbsoluteSizeSpan(11.roundToPx(), false)
            // Same pattern: the 2-character prefix gives sizeStart 2, and the 7-character bracket
            // text ends the span at 9.
            val sizeStart = length
            append("(仅商家可见)")
            setSpan(
                sizeSpan,
                sizeStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("：")
        })
    }

    override fun initEvent() {
        super.initEvent()
        binding.etClient.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkUi()
            }

        })
        // The shop field does not affect checkUi's result, but this watcher still re-runs it on
        // every edit.
        binding.etShop.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkUi()
            }

        })
        // Ignores repeated clicks within 500 ms
        binding.tvApply.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 500 ms check because the current
            // time is far larger.
            private var clickTime = 0L
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - clickTime > 500) {
                    clickTime = currentTime
                    // Both fields are read at click time, so the latest text is sent.
                    createCardViewModel.createCard(
                        "储值卡", "1", null, "-1",
                        binding.etClient.text.toString(),
                        binding.etShop.text.toString()
                    )
                }

            }

        })
    }

    /**
     * Sets the initial enabled state before any typing, so an empty client field starts with
     * submit disabled.
     */
    override fun init() {
        checkUi()
    }

    private fun checkUi() {
        // Only emptiness is checked, so a field holding just spaces still enables submit.
        binding.tvApply.isEnabled = binding.etClient.text.isNotEmpty()
    }

    /**
     * Returns only createCardViewModel, the sole view model this screen hands to the base class.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(createCardViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Each emission of createCardFlow runs this block once.
        collectInScope(createCardViewModel.createCardFlow) {
            toast("办理成功")
            setOkResult()
            finish()
        }
    }
}
