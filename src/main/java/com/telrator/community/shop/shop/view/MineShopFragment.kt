/*
 * Shows the signed-in user's own shop and its membership state, and links to editing, opening or
 * closing, dynamics, membership purchase and logout. Loading starts in onFirstResume and on
 * pull-to-refresh. Each call goes through the two view models, whose flows are collected in
 * collectFlow. The collectors fill mineShopEntity and vipInfoEntity and redraw the labels. The
 * click handlers read those fields to pick a screen, and most of them request fresh data when that
 * screen returns an OK result.
 */
package com.telrator.community.shop.shop.view

import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.shape.ShapeAppearanceModel
import com.telrator.community.shop.base.entity.ShopEntity
import com.telrator.community.shop.base.entity.VipInfoEntity
import com.telrator.community.shop.base.route.intentCreateShopActivity
import com.telrator.community.shop.base.route.intentCreateShopResultActivity
import com.telrator.community.shop.base.route.intentDynamicListActivity
import com.telrator.community.shop.base.route.intentLoginActivity
import com.telrator.community.shop.base.route.intentOpenVipActivity
import com.telrator.community.shop.base.route.intentShopBusinessTypeActivity
import com.telrator.community.shop.base.util.SP
import com.telrator.community.shop.base.util.load
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.base.viewmodel.ShopViewModel
import com.telrator.community.shop.base.viewmodel.VipViewModel
import com.telrator.community.shop.shop.databinding.FragmentMineShopBinding
import io.bridge.ShapeDrawableBuilder
import io.bridge.launchStartActivityForNotNullOkResult
import io.bridge.launchStartActivityForOkResult
import io.bridge.roundToPx
import io.bridge.statusBarPadding
import io.bridge.toJson
import io.bridge.toPx

/**
 * Ignores clicks that come within [interval] ms of the last accepted one.
 */
private inline fun <reified T : View> T.setOnIntervalClickListener(
    interval: Long = 500L,
    crossinline onClick: (T) -> Unit
) {
    // Each listener keeps its own timestamp, starting at 0, so the first click always passes. With
    // clicks at 1000, 1400 and 1501 ms, the click at 1400 is dropped (400 is not > 500). A dropped
    // click does not move old, so 1501 is measured from 1000 and passes.
    var old = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - old > interval) {
            old = now
            // The cast holds because the listener is set on this same T.
            onClick(it as T)
        }
    }
}

class MineShopFragment : BaseFragment<FragmentMineShopBinding>() {

    /**
     * Null until vipInfoFlow emits, and also when it emits null. The open/close click reads it to
     * decide whether membership is active.
     */
    private var vipInfoEntity: VipInfoEntity? = null
    /**
     * Set only by the shopInfoFlow collector and the open/close result. A click on edit, open or
     * dynamic before the first emission is ignored.
     */
    private lateinit var mineShopEntity: ShopEntity

    /**
     * Backgrounds and corner radii are built in code. Sizes are turned into pixels with
     * toPx/roundToPx.
     */
    override fun initView() {
        super.initView()
        binding.toolbar.statusBarPadding()
        binding.tvShopEdit.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#2C78FF"))
            corners(6f.toPx())
        }.build()
        binding.tvUnLogin.background = ShapeDrawableBuilder().apply {
            stroke(1.roundToPx(), Color.parseColor("#2C78FF"))
            corners(6f.toPx())
        }.build()

        binding.tvVip.background = ShapeDrawableBuilder().apply {
            color(Color.parseColor("#FFB242"))
            corners(12f.toPx())
        }.build()

        binding.ivShopImage.shapeAppearanceModel = ShapeAppearanceModel
            .Builder()
            .setAllCornerSizes(7f.toPx())
            .build()
    }

    override fun initEvent() {
        super.initEvent()
        // Both reloads only send requests. The new values reach the screen through the collectors
        // in collectFlow.
        binding.root.setOnRefreshListenerAndClose {
            shopViewModel.shopInfo()
            vipViewModel.getVipInfo()
        }
        binding.tvShopEdit.setOnIntervalClickListener {
            if (!::mineShopEntity.isInitialized) return@setOnIntervalClickListener
            // "0" opens the result screen, which matches the "审核中" label the collector shows for
            // "0". "1" opens the create screen with the entity as JSON and reloads on OK. "2"
            // first shows the tip dialog and then does the same as "1". Any other value is sent to
            // dispatchThrowable.
            when (mineShopEntity.checkStatus) {
                "0" -> {
                    startActivity(intentCreateShopResultActivity())
                }
                "1" -> {
                    launchStartActivityForOkResult(
                        intentCreateShopActivity(mineShopEntity.toJson())
                    ) {
                        shopViewModel.shopInfo()
                    }
                }
                "2" -> {
                    requireContext().tipDialog("上次提交审核失败，请检查之后在提交审核") {
                        launchStartActivityForOkResult(
                            intentCreateShopActivity(mineShopEntity.toJson())
                        ) {
                            shopViewModel.shopInfo()
                        }
                    }
                }
                else -> dispatchThrowable(NullPointerException("数据异常"))
            }
        }
        binding.tvShopOpen.setOnIntervalClickListener {
            if (!::mineShopEntity.isInitialized) return@setOnIntervalClickListener
            // Only "1" counts as open, which is the same test the collector uses for the label.
            val openStatus = mineShopEntity.shopStatus == "1"
            // No membership (null) and an expired one ("1") both keep the shop from opening.
            val vip = vipInfoEntity != null && vipInfoEntity?.isExpire != "1"
            // On an OK result with data, only the local copy and the two views are updated, with
            // no reload. The next shopInfoFlow emission replaces this copy. The label and colour
            // choice repeats the collector's, so a change to one should be made in both.
            launchStartActivityForNotNullOkResult(
                intentShopBusinessTypeActivity(openStatus, vip)
            ) {
                // If the extra is missing this is null, which is not "1", so the screen shows the
                // closed label and red.
                val shopStatus = it.getStringExtra("shopStatus")
                mineShopEntity = mineShopEntity.copy(
                    shopStatus = shopStatus,
                )
                binding.tvShopOpen.text = if (mineShopEntity.shopStatus == "1") {
                    "开店中"
                } else {
                    "闭店中"
                }
                binding.ivShopOpen.setBackgroundColor(
                    if (mineShopEntity.shopStatus == "1") {
                        Color.parseColor("#FF03E06E")
                    } else {
                        Color.parseColor("#FFF74238")
                    }
                )
            }
        }
        binding.flVip.setOnIntervalClickListener {
            launchStartActivityForOkResult(intentOpenVipActivity()) {
                vipViewModel.getVipInfo()
            }
        }
        binding.tvUnLogin.setOnIntervalClickListener {
            // The token is cleared before the login screen starts, and this fragment is left in
            // place.
            SP.get().setToken(null)
            startActivity(intentLoginActivity())
        }
        binding.llDynamic.setOnIntervalClickListener {
            if (!::mineShopEntity.isInitialized) return@setOnIntervalClickListener
            // Passes only whether the shop is open; the other entity fields are not sent.
            startActivity(intentDynamicListActivity(mineShopEntity.shopStatus == "1"))
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first load happens here rather than in initView, and each later load comes from
        // refresh or an activity result.
        shopViewModel.shopInfo()
        vipViewModel.getVipInfo()
    }

    private val vipViewModel by viewModels<VipViewModel>()
    private val shopViewModel by viewModels<ShopViewModel>()

    /**
     * Both view models are handed to the base class, so both take part in whatever it does with
     * view model flows.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(shopViewModel, vipViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // The first emission initializes mineShopEntity, and from then on the edit, open and
        // dynamic clicks are no longer ignored.
        shopViewModel.shopInfoFlow.collectInScope {
            mineShopEntity = it
            binding.ivShopImage.load(it.logo)
            binding.tvShopName.text = it.shopName
            binding.tvShopAddress.text = it.shopAddress
            binding.tvShopEdit.text = if (it.checkStatus == "0") {
                "审核中"
            } else {
                "编辑"
            }
            binding.tvShopOpen.text = if (it.shopStatus == "1") {
                "开店中"
            } else {
                "闭店中"
            }
            binding.ivShopOpen.setBackgroundColor(
                if (it.shopStatus == "1") {
                    Color.parseColor("#FF03E06E")
                } else {
                    Color.parseColor("#FFF74238")
                }
            )
        }
        vipViewModel.vipInfoFlow.collectInScope {
            vipInfoEntity = it
            // A null value means no membership. isExpire "1" means expired. Any other isExpire,
            // null included, counts as active, which matches the vip test in the open click.
            if (it == null) {
                binding.tvVipTip.text = "开通会员立享优惠"
                binding.tvVip.text = "您当前未开通vip会员"
            } else {
                if (it.isExpire == "1") {
                    binding.tvVipTip.text = "商家会员已过期"
                    binding.tvVip.text = "过期时间" + it.endDate
                } else {
                    binding.tvVipTip.text = "商家会员已开启"
                    binding.tvVip.text = "会员有效期至" + it.endDate
                }
            }
        }
    }
}
