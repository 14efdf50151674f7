/*
 * Shows one card passed in as JSON through the launching intent and renders a QR code that encodes
 * that card for scanning. The card is parsed lazily on first use in initView. initView then
 * chooses the labels, the visible panels and the initial QR image from the card's type string. For
 * two of the types the QR code is drawn straight away with an empty info field. For the other two
 * it is drawn only after the user confirms an amount or a count with the enter key in initEvent.
 * Every QR payload is the same nested JSON object, differing only in its info value.
 */
package com.telrator.community.shop.card.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.card.databinding.ActivityScanCardBinding
import com.telrator.community.shop.card.entity.CardEntity
import com.uuzuche.lib_zxing.activity.CodeUtils
import io.bridge.ShapeDrawableBuilder
import io.bridge.hideIme
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.screenWidth
import io.bridge.statusBarPadding
import io.bridge.toPx

class ScanCardActivity : BaseActivity<ActivityScanCardBinding>() {

    /**
     * Parsed on first access from the "json" string extra. checkNotNull throws
     * IllegalStateException when the extra is missing or Gson yields null, so the activity fails
     * at that first access in initView instead of showing an empty card.
     */
    private val cardListEntity: CardEntity by lazy {
        val json = intent.getStringExtra("json")
        val data = json?.let {
            Gson().fromJson(it, CardEntity::class.java)
        }
        checkNotNull(data)
    }

    /**
     * Side length of the square QR bitmap: the screen width minus 28.roundToPx(), passed as both
     * width and height in every createImage call.
     */
    private val codeWidth: Int by lazy {
        screenWidth - 28.roundToPx()
    }

    override fun init() {

    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        binding.tvName.text = cardListEntity.cardName
        binding.tvClient.text = cardListEntity.notice
        // Branches on cardType as a string. A value other than "1" to "4" matches nothing, which
        // leaves the info, tip and panel views as the layout inflated them and draws no QR code.
        when (cardListEntity.cardType) {
            "1" -> {
                binding.tvInfo.text = "储值卡"
                binding.tvInfo.textSize = 17F
                binding.tvInfoTip.visibility = View.GONE
                binding.tvInfoDis.visibility = View.GONE
                binding.llMoney.visibility = View.VISIBLE
            }
            "2" -> {
                binding.tvInfo.text = "计次卡"
                binding.tvInfo.textSize = 17F
                binding.tvInfoTip.visibility = View.GONE
                binding.tvInfoDis.visibility = View.GONE
                binding.llTime.visibility = View.VISIBLE
            }
            "3" -> {
                // Builds a two-size label: a small currency sign followed by info at the larger
                // size. For example, info "50" renders the sign with
                // AbsoluteSizeSpan(11.roundToPx()) and "50" with AbsoluteSizeSpan(22.roundToPx()).
                binding.tvInfo.text = buildSpannedString {
                    inSpans(AbsoluteSizeSpan(11.roundToPx())) {
                        append("¥")
                    }
                    inSpans(AbsoluteSizeSpan(22.roundToPx())) {
                        append(cardListEntity.info)
                    }
                }
                binding.tvInfoTip.visibility = View.VISIBLE
                binding.tvInfoTip.text = "活动卡"
                binding.tvInfoDis.visibility = View.VISIBLE
                binding.tvInfoDis.text = "${cardListEntity.discount}折优惠"
                binding.clCode.visibility = View.VISIBLE

                // Encodes a compact JSON payload such as
                // {"type":"card","json":{"id":…,"type":"3","info":""}}. info is empty because this
                // type takes no user-entered value, unlike the enter handlers, which put the typed
                // text there.
                binding.ivCode.setImageBitmap(
                    CodeUtils.createImage(
                        JsonObject().apply {
                            addProperty("type", "card")
                            add("json", JsonObject().apply {
                                addProperty("id", cardListEntity.id)
                                addProperty("type", cardListEntity.cardType)
                                addProperty("info", "")
                            })
                        }.toString(), codeWidth, codeWidth, null
                    )
                )
            }
            "4" -> {
                // Same two-size label as type "3" but in the opposite order: info at the large
                // size first, then a small count suffix.
                binding.tvInfo.text = buildSpannedString {
                    inSpans(AbsoluteSizeSpan(22.roundToPx())) {
                        append(cardListEntity.info)
                    }
                    inSpans(AbsoluteSizeSpan(11.roundToPx())) {
                        append("次")
                    }
                }
                binding.tvInfoTip.visibility = View.VISIBLE
                binding.tvInfoTip.text = "活动卡"
                binding.tvInfoDis.visibility = View.GONE
                binding.clCode.visibility = View.VISIBLE

                binding.ivCode.setImageBitmap(
                    CodeUtils.createImage(
                        JsonObject().apply {
                            addProperty("type", "card")
                            add("json", JsonObject().apply {
                                addProperty("id", cardListEntity.id)
                                addProperty("type", cardListEntity.cardType)
                                addProperty("info", "")
                            })
                        }.toString(), codeWidth, codeWidth, null
                    )
                )
            }
        }
        // Runs for every card type, including unmatched ones. Each panel gets its own
        // ShapeDrawableBuilder result with corners of 7F.toPx(). llInfo alone uses a top-left to
        // bottom-right two-colour gradient instead of a flat fill.
        binding.clInfo.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7F.toPx())
        }.build()
        binding.llTime.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7F.toPx())
        }.build()
        binding.llMoney.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7F.toPx())
        }.build()
        binding.llInfo.background = ShapeDrawableBuilder().apply {
            colors(
                GradientDrawable.Orientation.TL_BR,
                Color.parseColor("#57B0FF"),
                Color.parseColor("#3E8FFF")
            )
            corners(7F.toPx())
        }.build()
        binding.clCode.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFFFFF"))
            corners(7F.toPx())
        }.build()
    }

    override fun initEvent() {
        super.initEvent()
        // On enter key release, regenerate the QR code with the entered amount
        binding.etMoney.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_UP) {
                // The input method is hidden whether or not a value was entered.
                this.hideIme()
                val str = binding.etMoney.text.toString()
                // An empty field leaves the current QR image untouched, yet the event is still
                // reported as handled below.
                if (str.isNotEmpty()) {
                    binding.clCode.visibility = View.VISIBLE

                    // Rebuilds the payload with the typed text as info. For example, typing 20
                    // gives {"type":"card","json":{…,"info":"20"}}. The text is sent exactly as
                    // entered, with no number parsing.
                    binding.ivCode.setImageBitmap(
                        CodeUtils.createImage(
                            JsonObject().apply {
                                addProperty("type", "card")
                                add("json", JsonObject().apply {
                                    addProperty("id", cardListEntity.id)
                                    addProperty("type", cardListEntity.cardType)
                                    addProperty("info", str)
                                })
                            }.toString(), codeWidth, codeWidth, null
                        )
                    )
                }
                // Returning true consumes only the enter release. The enter press and every other
                // key return false, so the EditText still processes them itself.
                true
            } else {
                false
            }
        }
        // On enter key release, regenerate the QR code with the entered count
        binding.etTime.setOnKeyListener { _, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.action == KeyEvent.ACTION_UP) {
                this.hideIme()
                // Mirrors the amount handler for the count field. Both handlers write into the
                // same ivCode, so the field that last received enter with non-empty text decides
                // the code shown.
                val str = binding.etTime.text.toString()
                if (str.isNotEmpty()) {
                    binding.clCode.visibility = View.VISIBLE

                    binding.ivCode.setImageBitmap(
                        CodeUtils.createImage(
                            JsonObject().apply {
                                addProperty("type", "card")
                                add("json", JsonObject().apply {
                                    addProperty("id", cardListEntity.id)
                                    addProperty("type", cardListEntity.cardType)
                                    addProperty("info", str)
                                })
                            }.toString(), codeWidth, codeWidth, null
                        )
                    )
                }
                true
            } else {
                false
            }
        }
    }

}
