/*
 * Lets the user choose whether a shop is open ("1") or closed ("0") and submits that choice. The
 * launching intent's isOpen and isVip extras set the starting selection and whether opening is
 * allowed. init seeds shopStatus, the two row clicks update it and swap the check icons, and
 * submit passes it to the view model. When openOrCloseShopFlow emits, the submitted status is
 * returned as the activity result and the screen finishes.
 */
package com.telrator.community.shop.shop.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.R
import com.telrator.community.shop.shop.databinding.ActivityShopBusinessTypeBinding
import com.telrator.community.shop.shop.viewmodel.ShopBusinessTypeViewModel
import io.bridge.drawable
import io.bridge.immersionSystemBars
import io.bridge.navigationBarPadding
import io.bridge.setOkResult
import io.bridge.statusBarPadding
import io.bridge.toBitmapDrawableOrNull
import io.bridge.toNotNull
import io.bridge.toast

class ShopBusinessTypeActivity : BaseActivity<ActivityShopBusinessTypeBinding>() {

    /**
     * Holds "1" or "0". It is assigned in init, and because it is lateinit, any read before that
     * throws.
     */
    private lateinit var shopStatus: String

    private val isOpen by lazy { intent.getBooleanExtra("isOpen", false) }

    private val isVip by lazy { intent.getBooleanExtra("isVip", false) }

    private val shopBusinessTypeViewModel: ShopBusinessTypeViewModel by viewModels()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        // Only the icon matching the starting status is made visible here, so the screen opens
        // agreeing with the value init gives shopStatus.
        if (isOpen) {
            binding.ivShopOpen.visibility = View.VISIBLE
        } else {
            binding.ivShopClose.visibility = View.VISIBLE
        }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(shopBusinessTypeViewModel)
    }

    override fun initEvent() {
        super.initEvent()
        binding.llShopOpen.setOnClickListener {
            // A non-VIP user only gets a toast. The icons and shopStatus stay as they were, while
            // the close row still works for everyone.
            if (!isVip) {
                "您还不是vip，无法开店".toast()
                return@setOnClickListener
            }
            binding.ivShopOpen.visibility = View.VISIBLE
            binding.ivShopClose.visibility = View.GONE
            shopStatus = "1"
        }

        binding.llShopClose.setOnClickListener {
            binding.ivShopClose.visibility = View.VISIBLE
            binding.ivShopOpen.visibility = View.GONE
            shopStatus = "0"
        }

        binding.tvSubmit.setOnClickListener {
            // Sends whatever status is selected, even if it equals the starting one.
            shopBusinessTypeViewModel.openOrCloseShop(shopStatus)
        }

        // The tip starts with the open-tip icon placed at index 0, followed by the explanatory
        // sentence.
        val tip = buildSpannedString {
            drawable(
                R.drawable.shop_ic_open_tip.toBitmapDrawableOrNull().toNotNull(),
                0
            )
            append("停业时，用户将无法搜索到店铺， 您的店铺必须无待完成订单才可切换为停业。")
        }
        binding.tvTip.text = tip

    }

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(shopBusinessTypeViewModel.openOrCloseShopFlow) {
            // Hands the status that was sent back to the caller under the key "shopStatus".
            setOkResult("shopStatus" to shopStatus)
            finish()
        }
    }

    override fun init() {
        shopStatus = if (isOpen) "1" else "0"
    }
}
