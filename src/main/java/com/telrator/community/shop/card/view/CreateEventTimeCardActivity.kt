/*
 * Collects a name, a time and two notes, and submits them as a new card through
 * CreateCardViewModel. Each text change re-runs checkUi. checkUi toggles the apply button's
 * enabled state, and that state selects one of the button's two state-drawable backgrounds. A
 * click sends the field values to createCard. Each emission of createCardFlow then shows a toast,
 * returns an OK result and closes the screen.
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
import com.telrator.community.shop.card.databinding.ActivityCreateEventTimeCardBinding
import com.telrator.community.shop.card.viewmodel.CreateCardViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.addFilter
import io.bridge.buildInputFilter
import io.bridge.immersionSystemBars
import io.bridge.inputFilterOfNoBlank
import io.bridge.inputFilterOfNoEmoji
import io.bridge.inputFilterOfNoSpecialChar
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.setOnIntervalClickListener
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

class CreateEventTimeCardActivity :
    BaseActivity<ActivityCreateEventTimeCardBinding>() {
    private val createCardViewModel: CreateCardViewModel by viewModels()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        // Sizes in dp are converted to pixels with toPx or roundToPx, because the drawable
        // builders expect pixel values.
        binding.llRoot.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7f.toPx())
        }.build()
        binding.etClient.background = ShapeDrawableBuilder().apply {
            stroke(1.roundToPx(), Color.parseColor("#E4E6E9"))
            corners(4f.toPx())
        }.build()
        binding.etShop.background = ShapeDrawableBuilder().apply {
            stroke(1.roundToPx(), Color.parseColor("#E4E6E9"))
            corners(4f.toPx())
        }.build()
        // The negative attribute matches the not-enabled state, so a disabled button gets the pale
        // fill and an enabled one gets the strong blue fill.
        binding.tvApply.background = StateDrawableBuilder().run {
            bind(
                -android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                    color(Color.parseColor("#D1E1FF"))
                    corners(6f.toPx())
                }.build()
            )
            bind(
                android.R.attr.state_enabled, ShapeDrawableBuilder().apply {
                    color(Color.parseColor("#2C78FF"))
                    corners(6f.toPx())
                }.build()
            )
            build()
        }
        // AbsoluteSizeSpan is given false for its dip flag, so 11 is first turned into pixels with
        // roundToPx. Only the parenthesised part is drawn smaller than the rest of the label.
        binding.tvClient.text = buildSpannedString {
            append("使用须知")
            inSpans(
                AbsoluteSizeSpan(
                    11.roundToPx(),
                    false
                )
            ) {
                append("(客户须知)")
            }
            append("：")
        }
        binding.tvShop.text = buildSpannedString {
            append("备注")
            inSpans(
                AbsoluteSizeSpan(
                    11.roundToPx(),
                    false
                )
            ) {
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
            inputFilterOfNoEmoji(),
        )
        // On top of the three filters shared with etName, the time field adds a custom filter
        // whose condition fails when its text equals "0".
        binding.etTime.addFilter(
            inputFilterOfNoBlank(),
            inputFilterOfNoSpecialChar(),
            inputFilterOfNoEmoji(),
            buildInputFilter {
                text != "0"
            }
        )
        // The same listener goes on all four fields, so the button state follows every edit.
        binding.etName.addTextChangedListener(afterTextChanged = {
            checkUi()
        })
        binding.etTime.addTextChangedListener(afterTextChanged = {
            checkUi()
        })
        binding.etClient.addTextChangedListener(afterTextChanged = {
            checkUi()
        })
        binding.etShop.addTextChangedListener(afterTextChanged = {
            checkUi()
        })
        binding.tvApply.setOnIntervalClickListener {
            // The name and time are sent untrimmed, while both notes are trimmed. The literal "4"
            // and the null are passed through unchanged on every click.
            createCardViewModel.createCard(
                binding.etName.text.toString(),
                "4",
                null,
                binding.etTime.text.toString(),
                binding.etClient.text.toString().trim(),
                binding.etShop.text.toString().trim(),
            )
        }
    }

    /**
     * This sets the button's initial state before any text has been typed, so an empty form starts
     * disabled.
     */
    override fun init() {
        checkUi()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> =
        arrayOf(
            createCardViewModel
        )

    override fun collectFlow() {
        super.collectFlow()
        // setOkResult runs before finish, so the calling screen receives the OK result when this
        // activity closes.
        collectInScope(createCardViewModel.createCardFlow) {
            toast("办理成功")
            setOkResult()
            finish()
        }
    }

    // The apply button is enabled only when name, time and client notes are filled in
    private fun checkUi() {
        binding.tvApply.isEnabled =
            binding.etName.text.isNotEmpty() &&
                    binding.etTime.text.isNotEmpty() &&
                    binding.etClient.text.isNotEmpty()
    }
}
