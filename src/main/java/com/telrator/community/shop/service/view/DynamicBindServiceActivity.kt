/*
 * Shows a paged list of services the user can toggle, pre-selecting those whose ids arrive in the
 * "associationServiceId" extra, and returns the chosen ids to the caller. init collects the view
 * model's paged flow, marks pre-selected items and submits them to the adapter. Item clicks flip
 * isSelected, and the publish button reads the adapter snapshot and finishes with a result.
 */
package com.telrator.community.shop.service.view

import android.graphics.Color
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.adapter.BindServiceAdapter
import com.telrator.community.shop.service.databinding.ActivityDynamicBindServiceBinding
import com.telrator.community.shop.service.entity.ServiceManageEntity
import com.telrator.community.shop.service.viewmodel.ServiceManageViewModel
import io.bridge.StateColorBuilder
import io.bridge.appendToString
import io.bridge.immersionSystemBars
import io.bridge.layoutManagerOfVerticalLinear
import io.bridge.navigationBarPadding
import io.bridge.setOkResult
import io.bridge.setOnIntervalClickListener
import io.bridge.statusBarPadding
import io.bridge.toList
import kotlinx.coroutines.launch

/**
 * 绑定服务
 */
class DynamicBindServiceActivity : BaseActivity<ActivityDynamicBindServiceBinding>() {


    /**
     * Comma-separated ids of services already bound; when the extra is absent it is null and
     * nothing is pre-selected.
     */
    private val associationServiceId by lazy { intent.getStringExtra("associationServiceId") }

    val bindServiceAdapter =
        BindServiceAdapter { adapter, position ->
            lifecycleScope.launch {
                // Swaps in a copy with the flag inverted rather than mutating the item, so a
                // selected item becomes unselected and the reverse.
                adapter.update {
                    val old = it[position]
                    it[position] = old.copy(isSelected = !old.isSelected)
                }
            }
        }

    private val serviceManageViewModel by viewModels<ServiceManageViewModel>()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.rvService.let {
            it.layoutManager = layoutManagerOfVerticalLinear()
            it.adapter = bindServiceAdapter.withLoadMoreAndEmpty()
        }
        // Publish text is dark while enabled and grey while disabled.
        binding.tvPublish.setTextColor(StateColorBuilder().apply {
            bind(android.R.attr.state_enabled, Color.parseColor("#2F2F2F"))
            bind(-android.R.attr.state_enabled, Color.parseColor("#999999"))
        }.build())
    }

    override fun initEvent() {
        super.initEvent()
        binding.tvPublish.setOnIntervalClickListener {
            val associationService =
                bindServiceAdapter.snapshot().filterNotNull().filter { it.isSelected }
            if (associationService.isEmpty()) {
                // With nothing selected the result still carries size 0 and an empty id.
                setOkResult("size" to 0, "id" to "")
                finish()
            } else {
                // Selected ids joined with commas, reported alongside their count.
                val id = associationService.map { it.id }.appendToString(",")
                setOkResult("size" to associationService.size, "id" to id)
                finish()
            }
        }
        bindRefreshState(bindServiceAdapter)
    }

    override fun init() {
        bindAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> =
        arrayOf(serviceManageViewModel)

    private fun bindAdapter() {
        collectInScope(serviceManageViewModel.serviceManage()) {
            // Runs on each new paging emission, so selection is re-derived from the extra and any
            // user toggles on earlier data are not carried over.
            val originList = associationServiceId?.toList(",")
            bindServiceAdapter.submitData(it.map { data ->
                if (!originList.isNullOrEmpty() && originList.contains(data.id)) {
                    data.copy(isSelected = true)
                } else {
                    data
                }
            })
        }
    }
}
