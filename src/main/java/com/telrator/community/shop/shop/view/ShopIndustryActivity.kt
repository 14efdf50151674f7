/*
 * Shows a list of shop industries and returns the one the user taps. init asks
 * ShopIndustryViewModel to load the list. collectFlow passes each list emitted on shopIndustryFlow
 * to the adapter. The adapter's click callback sets the industry name and id as the activity
 * result and then closes the screen.
 */
package com.telrator.community.shop.shop.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.R
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.adapter.ShopIndustryAdapter
import com.telrator.community.shop.shop.databinding.ActivityShopIndustryBinding
import com.telrator.community.shop.shop.viewmodel.ShopIndustryViewModel
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfContentPadding
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.statusBarPadding

/**
 * Desc 店铺类别
 */
class ShopIndustryActivity : BaseActivity<ActivityShopIndustryBinding>() {

    private val shopTypeViewModel: ShopIndustryViewModel by viewModels()

    /**
     * Receives the tapped item. The caller reads it back under the keys "shopTypeName" and
     * "shopTypeId".
     */
    private val shopIndustryAdapter = ShopIndustryAdapter {
        setOkResult("shopTypeName" to it.industryName, "shopTypeId" to it.id)
        finish()
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        binding.rvShopType.layoutManager = LinearLayoutManager(context)
        binding.rvShopType.adapter = shopIndustryAdapter
        // Spaces items by 7 units converted to pixels with roundToPx.
        binding.rvShopType.addItemDecoration(itemDecorationOfContentPadding(7.roundToPx()))
        // Uses the base module's empty layout, since R here is imported from the base package.
        shopIndustryAdapter.setEmptyView(R.layout.base_layout_empty)
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(shopTypeViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(shopTypeViewModel.shopIndustryFlow) {
            shopIndustryAdapter.newInstance(it)
        }
    }

    override fun init() {
        // Starts the load. The list arrives later through the flow collected in collectFlow.
        shopTypeViewModel.shopIndustry()
    }
}
