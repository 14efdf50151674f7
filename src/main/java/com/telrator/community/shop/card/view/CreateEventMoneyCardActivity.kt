/*
 * Runs a form screen that creates a card from a name, an amount, a discount and two free-text
 * notes. initView sets up the system bars and styles the views, initEvent adds input filters,
 * change listeners and the submit handler, and init sets the button's starting state. Every text
 * change re-runs checkUi, which enables the submit button only when four of the five fields are
 * non-empty. Tapping submit passes the field values to CreateCardViewModel.createCard. When its
 * createCardFlow emits, the screen shows a toast, sets an OK result and finishes.
 */
package com.telrator.community.shop.card.view

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan

import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.widget.addTextChangedListener

import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.databinding.ActivityCreateEventMoneyCardBinding
import com.telrator.community.shop.card.viewmodel.CreateCardViewModel

import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.addFilter
import io.bridge.buildInputFilter
import io.bridge.immersionSystemBars
import io.bridge.inputFilterOfNoBlank
import io.bridge.inputFilterOfNoEmoji
import io.bridge.inputFilterOfNoSpecialChar
import io.bridge.inputFilterOfNumber
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

class CreateEventMoneyCardActivity :
    BaseActivity<ActivityCreateEventMoneyCardBinding>() {

    private val createCardViewModel by viewModels<CreateCardViewModel>()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        // Limits the discount to at most one integer digit and one decimal digit, so input such as
        // "9.5" is the longest accepted form.
        binding.etDiscount.filters = arrayOf(
            inputFilterOfNumber(
                integerLength = 1, decimalLength = 1
            )
        )

        binding.llRoot.apply {
            background = ShapeDrawableBuilder().apply {
                color(Color.parseColor("#FFFFFF"))
                corners(7f.toPx)
            }.build()
        }

        binding.etClient.apply {
            background = ShapeDrawableBuilder().apply {
                stroke(
                    width = 1.roundToPx,
                    color = Color.parseColor("#E4E6E9")
                )
                corners(4f.toPx)
            }.build()
        }
        binding.etShop.apply {
            background = ShapeDrawableBuilder().apply {
                stroke(
                    width = 1.roundToPx,
                    color = Color.parseColor("#E4E6E9")
                )
                corners(4f.toPx)
            }.build()
        }

        // The disabled and enabled states get different fills, so the button's look follows the
        // isEnabled value that checkUi sets.
        binding.tvApply.apply {
            background = StateDrawableBuilder().apply {
                bind(
                    -android.R.attr.state_enabled,
                    ShapeDrawableBuilder().apply {
                        color(Color.parseColor("#D1E1FF"))
                        corners(6f.toPx)
                    }.build()
                )
                bind(
                    android.R.attr.state_enabled,
                    ShapeDrawableBuilder().apply {
                        color(Color.parseColor("#2C78FF"))
                        corners(6f.toPx)
                    }.build()
                )
            }.build()
        }
        binding.tvClient.text = buildSpannedString {
            append("使用须知")
            // The false flag makes the size 11 dp converted to pixels rather than dips, so the
            // bracketed part of the label is drawn smaller than the text around it.
            inSpans(AbsoluteSizeSpan(11.roundToPx, false)) {
                append("(客户须知)")
            }
            append("：")
        }

        binding.tvShop.text = buildSpannedString {
            append("备注")
            inSpans(AbsoluteSizeSpan(11.roundToPx, false)) {
                append("(仅商家可见)")
            }
            append("：")
        }

    }

    override fun initEvent() {
        super.initEvent()
        binding.etName.addFilter(
            inputFilterOfNoBlank(),
            inputFilterOfNoSpecialChar(),
            inputFilterOfNoEmoji()
        )
        binding.etMoney.addFilter(
            inputFilterOfNoBlank(),
            inputFilterOfNoSpecialChar(),
            inputFilterOfNoEmoji(),
        )
        binding.etDiscount.addFilter(
            inputFilterOfNoBlank(),
            inputFilterOfNumber(
                integerLength = 1, decimalLength = 1
            ),
            buildInputFilter {
                (text.toFloatOrNull() ?: 0f) <= 10
            })

        binding.etName.addTextChangedListener(
            afterTextChanged = {
                checkUi()
            },
        )
        binding.etMoney.addTextChangedListener(
            afterTextChanged = {
                checkUi()
            },
        )
        binding.etDiscount.addTextChangedListener(
            afterTextChanged = {
                checkUi()
            },
        )
        binding.etClient.addTextChangedListener(
            afterTextChanged = {
                checkUi()
            },
        )
        binding.etShop.addTextChangedListener(
            afterTextChanged = {
                checkUi()
            },
        )
        // Ignore repeated taps within 500 ms
        var lastClickTime = 0L
        binding.tvApply.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis

                // Only the two note fields are trimmed; the name, discount and amount are sent as
                // typed, and the fixed "3" goes in the second argument.
                createCardViewModel.createCard(
                    binding.etName.text.toString(),
                    "3",
                    binding.etDiscount.text.toString(),
                    binding.etMoney.text.toString(),
                    binding.etClient.text.toString().trim(),
                    binding.etShop.text.toString().trim(),
                )
            }
        }
    }

    override fun init() {
        // Sets the button's starting state, since no text-change listener has fired yet while the
        // fields are still empty.
        checkUi()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        // Lists the view model whose flows this screen collects.
        return arrayOf(createCardViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Success is handled here rather than in the click handler, so the screen closes only
        // after the view model emits a result.
        collectInScope(createCardViewModel.createCardFlow) {
            toast("办理成功")
            setOkResult()
            finish()
        }
    }

    private fun checkUi() {
        // Uses the non-short-circuit and, so all four checks always run; the shop note does not
        // affect whether the button is enabled.
        binding.tvApply.isEnabled =
            binding.etName.text.isNotEmpty() and binding.etDiscount.text.isNotEmpty() and binding.etMoney.text.isNotEmpty() and binding.etClient.text.isNotEmpty()
    }
}
