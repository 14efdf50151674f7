/*
 * Shows a form for creating a card, with two text fields and an apply button. The apply button is
 * enabled only while the client field has text, which checkUi re-checks at startup and after every
 * edit to either field. A click passes fixed literal arguments and both field texts to
 * CreateCardViewModel.createCard. When createCardFlow emits, the activity shows a toast, sets an
 * OK result and closes.
 */
package com.telrator.community.shop.card.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.databinding.ActivityCreateTimeCardBinding
import com.telrator.community.shop.card.viewmodel.CreateCardViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

class CreateTimeCardActivity : BaseActivity<ActivityCreateTimeCardBinding>() {

    /**
     * viewModels() scopes the view model to this activity, so the same instance is used across
     * configuration changes.
     */
    private val createCardViewModel: CreateCardViewModel by viewModels()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.apply {
            toolbar.statusBarPadding()
            root.navigationBarPadding()
            llRoot.background = ShapeDrawableBuilder().apply {
                color(Color.parseColor("#FFFFFF"))
                corners(7f.toPx())
            }.build()
            etClient.background = ShapeDrawableBuilder().apply {
                stroke(1.roundToPx(), Color.parseColor("#E4E6E9"))
                corners(4f.toPx())
            }.build()
            etShop.background = ShapeDrawableBuilder().apply {
                stroke(1.roundToPx(), Color.parseColor("#E4E6E9"))
                corners(4f.toPx())
            }.build()
            // A negative state attribute matches when the view is not enabled, so the pale fill
            // shows while checkUi keeps the button disabled and the strong blue shows once it is
            // enabled.
            tvApply.background = StateDrawableBuilder().apply {
                bind(-android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                    color(Color.parseColor("#D1E1FF"))
                    corners(6f.toPx())
                }.build())
                bind(android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                    color(Color.parseColor("#2C78FF"))
                    corners(6f.toPx())
                }.build())
            }.build()
            // AbsoluteSizeSpan with dip=false takes pixels, hence roundToPx, so only the bracketed
            // part is drawn smaller than the rest of the label.
            tvClient.text = buildSpannedString {
                append("使用须知")
                inSpans(AbsoluteSizeSpan(11.roundToPx(), false)) {
                    append("(客户须知)")
                }
                append("：")
            }
            tvShop.text = buildSpannedString {
                append("备注")
                inSpans(AbsoluteSizeSpan(11.roundToPx(), false)) {
                    append("(仅商家可见)")
                }
                append("：")
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            // Only afterTextChanged does work, re-running checkUi once per completed edit.
            etClient.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkUi()
                }
            })
            // checkUi reads only etClient, so edits here re-run the check without changing its
            // outcome.
            etShop.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkUi()
                }
            })

            // Ignores clicks that follow the previous accepted one within 500 ms
            tvApply.setOnClickListener(object : View.OnClickListener {
                // Starting at 0 lets the first click through, since any current time minus 0
                // exceeds 500.
                private var old: Long = 0
                override fun onClick(view: View) {
                    val now = System.currentTimeMillis()
                    // With an accepted click at 1000 ms, a click at 1300 gives 300 and is dropped,
                    // while one at 1600 gives 600 and is accepted, moving old to 1600.
                    if (now - old > 500) {
                        old = now
                        // Both fields are read at click time, and etShop may be passed as an empty
                        // string.
                        createCardViewModel.createCard(
                            "计次卡", "2", null, "-1", binding.etClient.text.toString(),
                            binding.etShop.text.toString()
                        )
                    }
                }
            })
        }
    }

    /**
     * Sets the button's initial state, so it starts disabled when etClient is empty.
     */
    override fun init() {
        checkUi()
    }

    /**
     * Hands the view model to the base class so its flows are collected together with collectFlow.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel?> {
        return arrayOf(createCardViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Each emission shows the toast, returns an OK result to the caller and finishes the
        // activity, whatever value was emitted.
        collectInScope(createCardViewModel.createCardFlow) {
            toast("办理成功")
            setOkResult()
            finish()
        }
    }

    /**
     * Whitespace counts as text here, so a field holding only spaces still enables the button.
     */
    private fun checkUi() {
        binding.apply {
            tvApply.isEnabled = etClient.text.isNotEmpty()
        }
    }
}
