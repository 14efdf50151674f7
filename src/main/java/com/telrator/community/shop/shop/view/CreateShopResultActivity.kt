/*
 * Shows the result of a shop application and lets the user check it again or place a call. Pulling
 * to refresh asks ShopStateViewModel for the review status. The status string collected from
 * applyShopResultFlow then decides whether the user keeps waiting here, moves on to the main
 * screen, or goes back to the create-shop screen.
 */
package com.telrator.community.shop.shop.view

import android.graphics.Color
import androidx.activity.viewModels
import com.telrator.community.shop.base.route.intentCreateShopActivity
import com.telrator.community.shop.base.route.intentMainActivity
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.databinding.ActivityCreateShopResultBinding
import com.telrator.community.shop.shop.viewmodel.ShopStateViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.immersionSystemBars
import io.bridge.intentOfCall
import io.bridge.navigationBarPadding
import io.bridge.statusBarPadding
import io.bridge.toPx
import io.bridge.toast

/**
 * @description 店铺审核结果
 */
class CreateShopResultActivity : BaseActivity<ActivityCreateShopResultBinding>(){
    /**
     * Activity-scoped view model; the refresh gesture triggers its query and collectFlow consumes
     * its status flow.
     */
    private val shopStateViewModel: ShopStateViewModel by viewModels()
    override fun init() {
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        // The call button background is built in code as a solid fill with corners of 6 converted
        // to pixels.
        binding.tvCall.background =
            ShapeDrawableBuilder().apply {
                color(Color.parseColor("#2C78FF"))
                corners(6.0f.toPx())
            }.build()
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvCall.setOnClickListener {
            startActivity(intentOfCall("02700000000"))
        }

        // Each pull only re-queries the status; the answer is handled in collectFlow, not here.
        binding.refresh.setOnRefreshListenerAndClose {
            shopStateViewModel.applyShopResult()
        }
    }


    /**
     * Hands the view model to the base activity's flow handling, alongside the collection below.
     */
    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(shopStateViewModel)

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(shopStateViewModel.applyShopResultFlow){
            // With "1" or "2" the activity opens the next screen and finishes, so back does not
            // return here; with "0" it only shows a toast.
            when(it){
                "0"->{
                    toast("正在审核中,请耐心等待")
                }
                "1"->{
                    startActivity(intentMainActivity())
                    finish()
                }
                "2"->{
                    toast("申请失败，请重新认证")
                    startActivity(intentCreateShopActivity())
                    finish()
                }

                else->{
                    // Any other value, including null if the flow emits one, is treated as bad
                    // data and passed to the shared error handling.
                    dispatchThrowable(NullPointerException("数据异常"))
                }
            }
        }
    }


}
