/*
 * Shows the VIP purchase screen. It styles the views, fills the equity grid with ten fixed items,
 * loads shop, VIP and price data, and starts a WX or Zfb payment. Tapping pay either asks
 * OpenVipViewModel for the name bound to a typed invite code, or goes straight to a confirm
 * dialog; confirming calls pay, which first requires the chosen payment app to be installed. Each
 * view model answers through a flow collected in collectFlow, which updates the views or launches
 * the payment helper. After a payment, onResume shows loading for a few seconds and then
 * re-requests VIP info, and the VIP collector compares the old and new end dates to report the
 * result.
 */
package com.telrator.community.shop.vip.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.view.scan
import com.telrator.community.shop.base.view.startWebView
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.ShopViewModel
import com.telrator.community.shop.base.viewmodel.VipViewModel
import com.telrator.community.shop.vip.R
import com.telrator.community.shop.vip.adapter.OpenVipEquityAdapter
import com.telrator.community.shop.vip.databinding.ActivityOpenVipBinding
import com.telrator.community.shop.vip.entity.data.VipEquityData
import com.telrator.community.shop.vip.viewmodel.OpenVipViewModel
import com.telrator.community.shop.wx.WXHelper
import com.telrator.community.shop.zfb.ZfbHelper

import io.bridge.addFilter
import io.bridge.currentResumeActivity
import io.bridge.hasInstalled
import io.bridge.immersionSystemBars
import io.bridge.inputFilterOfNoBlank
import io.bridge.inputFilterOfNoChinese
import io.bridge.inputFilterOfNoEmoji
import io.bridge.inputFilterOfNoSpecialChar
import io.bridge.itemDecorationOfPadding
import io.bridge.itemDecorationOfSpreadInside
import io.bridge.layoutManagerOfVerticalGrid
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.ShapeDrawableBuilder
import io.bridge.StateDrawableBuilder
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toPx
import io.bridge.toast

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 说明：开通vip
 */
class OpenVipActivity : BaseActivity<ActivityOpenVipBinding>() {
    private val openVipEquityAdapter = OpenVipEquityAdapter()
    private val vipViewModel by viewModels<VipViewModel>()
    private val model by viewModels<OpenVipViewModel>()
    private val shopViewModel by viewModels<ShopViewModel>()
    /**
     * The end date from the most recent VIP info, or null when the user has no membership. It is
     * the baseline that the post-payment check compares against.
     */
    var vipEndData: String? = null
    /**
     * Set when a payment helper is launched, so that a later onResume knows to refresh the VIP
     * info.
     */
    private var isPay = false
    /**
     * 0 means no pending Zfb resume, 1 means a Zfb payment was just launched, and 2 means the
     * first resume after that launch has already been skipped.
     */
    private var isZfbPayFirstPause = 0
    /**
     * Marks the next VIP info emission as the result of a payment, so the collector reports
     * success or failure only once.
     */
    var isRequestUserInfoByPay = false

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.llInviteCode.setBackground(
            ShapeDrawableBuilder().apply {
                color(Color.parseColor("#F7F7F7"))
                corners(7f.toPx())
            }.build()
        )
        binding.tvPriceTip.setBackground(
            ShapeDrawableBuilder().apply {
                color(Color.parseColor("#C8D6FF"))
                corners(6f.toPx())
            }.build()
        )
        binding.tvPay.setBackground(
            ShapeDrawableBuilder().apply {
                colors(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    Color.parseColor("#C5D1FF"),
                    Color.parseColor("#7B99F2")
                )
                corners(29f.toPx())
            }.build()
        )
        binding.ivWxPay.setImageDrawable(
            StateDrawableBuilder().apply {
                // The negative state attribute matches the unselected state, so each icon follows
                // its row's isSelected flag, which the click listeners set.
                bind(-android.R.attr.state_selected, R.drawable.vip_ic_pay_unselected.toBitmapDrawableOrNull())
                bind(android.R.attr.state_selected, R.drawable.vip_ic_pay_selected_purple.toBitmapDrawableOrNull())
            }.build()
        )
        binding.ivZfbPay.setImageDrawable(
            StateDrawableBuilder().apply {
                bind(-android.R.attr.state_selected, R.drawable.vip_ic_pay_unselected.toBitmapDrawableOrNull())
                bind(android.R.attr.state_selected, R.drawable.vip_ic_pay_selected_purple.toBitmapDrawableOrNull())
            }.build()
        )
        // A LinkMovementMethod is required for the ClickableSpan below to receive taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod()
        val style = SpannableStringBuilder().apply {
            append("开通即代表接受")
            // Nothing is appended between start and end, so both spans cover only the bracketed
            // agreement title and not the leading sentence.
            val start = length
            val fColor = Color.parseColor("#2C78FF")
            val fColorSpan = ForegroundColorSpan(fColor)
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.TRANSPARENT
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    startWebView(this@OpenVipActivity, "HYFWXY")
                }
            }
            val end = length
            append("《会员服务协议》")
            // The clickable span turns off the underline and opens the agreement page with the key
            // "HYFWXY".
            setSpan(clickableSpan, end, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(fColorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.tvProtocol.text = SpannedString(style)

        // A three-column grid, so the ten equity items fill four rows, with only one item in the
        // last row.
        binding.rvEquity.layoutManager = layoutManagerOfVerticalGrid(3)
        binding.rvEquity.adapter = openVipEquityAdapter
        binding.rvEquity.addItemDecoration(itemDecorationOfSpreadInside())
        binding.rvEquity.addItemDecoration(itemDecorationOfPadding(7.roundToPx()))
    }

    override fun initEvent() {
        super.initEvent()
        binding.etInviteCode.addFilter(
            inputFilterOfNoChinese(),
            inputFilterOfNoEmoji(),
            inputFilterOfNoBlank(),
            inputFilterOfNoSpecialChar()
        )
        // The two payment rows act as radio buttons: each selects its own icon and clears the
        // other one, and pay reads only ivWxPay.isSelected.
        binding.llWxPay.setOnClickListener {
            binding.ivWxPay.isSelected = true
            binding.ivZfbPay.isSelected = false
        }
        binding.llZfbPay.setOnClickListener {
            binding.ivZfbPay.isSelected = true
            binding.ivWxPay.isSelected = false
        }
        // ignore clicks within 500 ms of the previous one
        var lastPayClickTime = 0L
        binding.tvPay.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastPayClickTime > 500L) {
                lastPayClickTime = currentTime
                // An empty field becomes "-1", so a user who literally types "-1" is treated the
                // same as one who leaves the field empty.
                val input = binding.etInviteCode.text.toString().ifEmpty { "-1" }
                // When a code is entered, the confirm dialog is shown later by the
                // getBindNameByCodeFlow collector, once the bound name is known.
                if (input != "-1") {
                    model.getBindNameByCode(input)
                    return@setOnClickListener
                }
                // With no code, "-1" is passed on to pay as the code.
                tipDialog("确定绑定 '示例平台' 吗", onConfirm = {
                    pay(input)
                })
            }
        }
        var lastScanClickTime = 0L
        binding.ivInviteScan.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastScanClickTime > 500L) {
                lastScanClickTime = currentTime
                // The scanned result only fills the field; the user still has to tap pay.
                scan {
                    binding.etInviteCode.setText(it)
                }
            }
        }
    }

    /**
     * Uses the WX route when its icon is selected and the Zfb route otherwise, and returns early
     * with a toast if the needed app is missing.
     */
    fun pay(codeStr: String) {
        if (binding.ivWxPay.isSelected) {
            if (!hasInstalled("com.tencent.mm")) {
                toast("你还未安装微信！")
                return
            }
            // The price view's tag holds the product id, which the productPriceFlow collector
            // stores.
            model.wxPay(codeStr, binding.tvPrice.tag.toString())
            return
        }
        if(!hasInstalled("com.eg.android.AlipayGphone")){
            toast("你还未安装支付宝！")
            return
        }
        model.zfbPay(codeStr, binding.tvPrice.tag.toString())
    }

    override fun init() {
        // WX is the default payment method until the user picks another.
        binding.ivWxPay.isSelected = true
        openVipEquityAdapter.newInstance(
            listOf(
                VipEquityData(R.drawable.vip_open_vip_equity_1, "预约管理", "灵活设置", "预约时间"),
                VipEquityData(R.drawable.vip_open_vip_equity_2, "店铺管理", "管理授权", "轻松开店"),
                VipEquityData(R.drawable.vip_open_vip_equity_3, "优惠券", "自定义", "发优惠券"),
                VipEquityData(R.drawable.vip_open_vip_equity_4, "会员卡", "多种卡型", "满足不同用户"),
                VipEquityData(R.drawable.vip_open_vip_equity_5, "商品管理", "上架下架", "一键快捷"),
                VipEquityData(R.drawable.vip_open_vip_equity_6, "活动推广", "公域私欲", "全面覆盖"),
                VipEquityData(R.drawable.vip_open_vip_equity_7, "数据分析", "用户画像", "在线分析"),
                VipEquityData(R.drawable.vip_open_vip_equity_8, "订单管理", "订单状态", "一目了然"),
                VipEquityData(R.drawable.vip_open_vip_equity_9, "店铺分身", "关联达人", "精准拓客"),
                VipEquityData(R.drawable.vip_open_vip_equity_10, "消息管理", "消息提醒", "不容错过"),
            )
        )
        // These three requests are answered through the flows collected in collectFlow.
        shopViewModel.shopInfo()
        vipViewModel.getVipInfo()
        model.getProductPrice()
    }

    /**
     * Returns true only if the new value is strictly greater than the old one. Dashes are removed
     * and the rest is parsed as an int, with null or unparseable input counted as 0. For example,
     * old "10-5" becomes 105 and new "11-2" becomes 112, so the result is true.
     */
    private fun check(old: String?, new: String?): Boolean {
        val oldInt = old?.filterNot { it == '-' }?.toIntOrNull() ?: 0
        val newInt = new?.filterNot { it == '-' }?.toIntOrNull() ?: 0
        if (newInt > oldInt) {
            return true
        }
        return false
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(model, vipViewModel, shopViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        model.getBindNameByCodeFlow.collectInScope {
            // The flow emits the code at index 0 and the bound name at index 1; confirming pays
            // with that code.
            tipDialog("确定绑定 '${it[1]}' 服务商吗", onConfirm = {
                pay(it[0])
            })
        }
        shopViewModel.shopInfoFlow.collectInScope {
            binding.ivIcon.load(it.logo)
            binding.tvName.text = it.shopName
        }
        vipViewModel.vipInfoFlow.collectInScope {
            // The flag is cleared first so that later VIP info emissions do not repeat the result
            // toast.
            if (isRequestUserInfoByPay) {
                isRequestUserInfoByPay = false
                // The page that opened this one reloads the membership on an OK result.
                setOkResult()
                // A null baseline means this was a first purchase, which counts as a success if an
                // end date now exists. Otherwise it was a renewal, which counts as a success only
                // if the end date moved later.
                if (vipEndData == null) {
                    if (it?.endDate != null)
                        toast("支付成功")
                    else
                        toast("支付失败")
                } else {
                    if (check(vipEndData, it?.endDate))
                        toast("续费成功")
                    else
                        toast("续费失败")
                }
            }
            // The baseline is updated only after the comparison above, because the comparison
            // needs the old value.
            vipEndData = it?.endDate
            if (it == null) {
                binding.tvVip.text = "您当前未开通vip会员"
                binding.tvPay.text = "立即开通"
                // The invite code group is shown only to users without a membership.
                binding.llInviteCodeGroup.visibility = View.VISIBLE
            } else {
                binding.tvVip.text = "会员有效期至$vipEndData"
                binding.tvPay.text = "立即续费"
                binding.llInviteCodeGroup.visibility = View.GONE
            }
        }
        model.productPriceFlow.collectInScope {
            binding.tvPrice.text = SpannedString(SpannableStringBuilder().apply {
                val colorSpan =
                    AbsoluteSizeSpan(13.roundToPx())
                val start = length
                append("¥")
                setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append("${it.price}/年")
            })
            binding.tvPrice.tag = it.id
        }
        model.wxPayFlow.collectInScope {
            isPay = true
            // Resetting to 0 lets the next onResume start the refresh at once.
            isZfbPayFirstPause = 0
            WXHelper.instance().pay(it.appId, it.partnerId, it.prepayId, it.packageValue, it.nonceStr, it.timeStamp, it.sign, {}, {})
        }
        model.zfbPayFlow.collectInScope {
            isPay = true
            // With 1, the first onResume after the Zfb launch is skipped, and only a later resume
            // starts the refresh.
            isZfbPayFirstPause = 1
            ZfbHelper.instance().pay(context as FragmentActivity, it, {})
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("1234", "onResume isPay=$isPay  currentResumeActivity =${currentResumeActivity}")
        // This skip applies only while Zfb is still the selected method.
        if (binding.ivZfbPay.isSelected && isZfbPayFirstPause == 1) {
            isZfbPayFirstPause = 2
            return
        }
        // Both flags are cleared before the wait, so a second resume does not start another
        // refresh.
        if (isPay) {
            isZfbPayFirstPause = 0
            isPay = false
            (3 downTo 0).toList().asFlow()
                .onStart {
                    // Four values (3 down to 0), each followed by a one-second delay, keep the
                    // loading state on for about four seconds.
                    dispatchLoading(true)
                }.onCompletion {
                    dispatchLoading(false)
                    // The flag is set just before the request, so the VIP collector treats the
                    // answer as the payment result.
                    isRequestUserInfoByPay = true
                    vipViewModel.getVipInfo()
                }
                .onEach {
                    delay(1000)
                }
                .collectInScope { }
        }
    }
}
