/*
 * Shows the top-level service categories in a list, with one subcategory fragment per category,
 * and switches the visible fragment when a category is tapped. init asks the model for categories.
 * collectFlow takes each list from categoryFlow, fills the adapter with the first item marked
 * selected, and adds one fragment per item into fl_fragment. The adapter's click callback finds
 * and shows the fragment whose "id" argument matches.
 */
package com.telrator.community.shop.service.view

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.route.serviceSubcategoryFragment
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.R
import com.telrator.community.shop.service.adapter.ServiceCategoryAdapter
import com.telrator.community.shop.service.databinding.ActivityServiceCategoryBinding
import com.telrator.community.shop.service.viewmodel.ServiceCategoryViewModel
import io.bridge.addFragments
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.show
import io.bridge.statusBarPadding

/**
 * 服务 一级 分类 页面
 */
class ServiceCategoryActivity : BaseActivity<ActivityServiceCategoryBinding>() {

    private val model: ServiceCategoryViewModel by viewModels()

    override fun initView() {
        super.initView()
        // 沉浸式系统栏
        this.immersionSystemBars()
        // 状态栏 区域 padding
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        // init RecyclerView
        binding.rvServiceType.run {
            layoutManager = LinearLayoutManager(this@ServiceCategoryActivity.context)
            // The lazy adapter is first built here, so its click callback exists before any data
            // arrives.
            adapter = serviceCategoryAdapter
            addItemDecoration(itemDecorationOfPadding(10.roundToPx()))
            addItemDecoration(itemDecorationOfContentPadding(10.roundToPx()))
        }
    }

    override fun init() {
        // The result is not returned; it arrives later through categoryFlow.
        model.serviceCategory(id = "0")
    }

    override fun collectFlow() {
        super.collectFlow()
        model.categoryFlow.collectInScope {
            // The list is copied first, so the emitted list is not changed. Only index 0 is marked
            // selected, and an empty list is passed on as it is.
            serviceCategoryAdapter.newInstance(
                it.toMutableList().apply { if (isNotEmpty()) set(0, get(0).copy(isSelected = true)) }
            )

            // 添加 fragment
            it.map { item ->
                serviceSubcategoryFragment().apply {
                    // This "id" key must match the lookup in the adapter callback, or taps will
                    // find no fragment.
                    arguments = bundleOf("id" to item.id)
                }
            }.toTypedArray().also { fragments ->
                this@ServiceCategoryActivity.addFragments(R.id.fl_fragment, *fragments)
            }
        }
    }

    private val serviceCategoryAdapter: ServiceCategoryAdapter by lazy {
        ServiceCategoryAdapter {
            // 显示与所选分类 id 对应的 fragment
            val fragment = supportFragmentManager.fragments.firstOrNull { fragment ->
                fragment.arguments?.getString("id") == it
            }
            fragment?.show()
        }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(model)
    }
}
