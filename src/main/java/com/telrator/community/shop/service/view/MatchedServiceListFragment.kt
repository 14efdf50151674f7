/*
 * Shows one tab of matched service providers as a paged, pull-to-refresh list, with the tab picked
 * by the "position" argument. That argument chooses both the row adapter and the query parameters.
 * initView wires the list. The first resume and every refresh call bindAdapter, which feeds the
 * view model's paging flow into the adapter. Row actions call the view model with the row index;
 * collectFlow waits for each result, shows a toast and removes that row.
 */
package com.telrator.community.shop.service.view

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.adapter.MatchedServiceListActionAdapter
import com.telrator.community.shop.service.adapter.MatchedServiceListBindAdapter
import com.telrator.community.shop.service.adapter.MatchedServiceListUnBindAdapter
import com.telrator.community.shop.service.adapter.MatchedServiceListWaitAdapter
import com.telrator.community.shop.service.databinding.ActivityMatchedServiceListBinding
import com.telrator.community.shop.service.entity.MatchedServiceEntity
import com.telrator.community.shop.service.viewmodel.MatchedServiceListViewModel
import io.bridge.itemDecorationOfPadding
import io.bridge.paging3.Paging3Adapter
import io.bridge.roundToPx
import io.bridge.toNotNull
import io.bridge.toast

/**
 * 配套服务-匹配服务
 */
class MatchedServiceListFragment : BaseFragment<ActivityMatchedServiceListBinding>() {
    /**
     * Read once from the arguments, then used both by the adapter getter and by bindAdapter.
     */
    private val position by lazy { arguments?.getString("position") }//对应的栏目位置  0-未关联服务商 1-已关联服务商 2-待审核服务商 3-拒接服务商
    private val industryId by lazy { arguments?.getString("industryId") }
    private val serviceId by lazy { arguments?.getString("serviceId") }

    /**
     * Re-evaluated on each access, but each branch returns the same lazy instance. A missing or
     * unknown position throws here, first reached in initView.
     */
    private val adapter: Paging3Adapter<MatchedServiceEntity, out ViewBinding>
        get() = when (position) {
            "0" -> matchedServiceListUnBindAdapter
            "1" -> matchedServiceListBindAdapter
            "2" -> matchedServiceListWaitAdapter
            "3" -> matchedServiceListActionAdapter
            else -> throw NullPointerException()
        }

    //未关联服务商
    private val matchedServiceListUnBindAdapter by lazy {
        // The row index travels to bind and comes back through bindFlow, so the confirmed row can
        // be removed.
        MatchedServiceListUnBindAdapter { position: Int, providerId: String ->
            requireContext().tipDialog(
                "确定关联吗?",
                block = {
                    matchedServiceListViewModel.bind(
                        position,
                        serviceId.toNotNull(),
                        providerId
                    )
                }
            )
        }
    }

    //已关联服务商
    private val matchedServiceListBindAdapter by lazy {
        MatchedServiceListBindAdapter { position: Int, associationId: String ->
            requireContext().tipDialog(
                "确定取消关联吗?",
                block = { matchedServiceListViewModel.unbind(position, associationId) }
            )
        }
    }

    //拒绝服务商
    private val matchedServiceListActionAdapter by lazy {
        // Unlike the bind and unbind tabs, no confirmation dialog is shown. Both callbacks call
        // actionBind, differing only in the flag: "0" for onAction and "1" for onCancel.
        MatchedServiceListActionAdapter(onAction = { position, associationId ->
            matchedServiceListViewModel.actionBind(position, associationId, "0")
        }, onCancel = { position, associationId ->
            matchedServiceListViewModel.actionBind(position, associationId, "1")
        })
    }

    //待审核服务商
    private val matchedServiceListWaitAdapter by lazy { MatchedServiceListWaitAdapter() }

    private val matchedServiceListViewModel by viewModels<MatchedServiceListViewModel>()

    override fun initView() {
        super.initView()
        binding.refresh.setOnRefreshListenerAndClose { bindAdapter() }
        binding.rvService.layoutManager = LinearLayoutManager(context)
        binding.rvService.adapter = adapter.withLoadMoreAndEmpty()
        // Tab 1 gets divider colour 0 (transparent); the other tabs get light grey. The predicate
        // is true for indexes at or beyond the data rows, such as rows added by
        // withLoadMoreAndEmpty.
        binding.rvService.addItemDecoration(
            itemDecorationOfPadding(
                16.roundToPx(),
                if (position == "1") 0 else Color.parseColor("#FFF5F5F5")
            ) { adapter.itemCount <= it }
        )
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(matchedServiceListViewModel)

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(matchedServiceListViewModel.bindFlow) { position ->
            toast("操作成功")
            // update edits the loaded list, dropping the index the row reported when it was
            // tapped.
            adapter.update { it.removeAt(position) }
        }
        collectInScope(matchedServiceListViewModel.unbindFlow) { position ->
            toast("操作成功")
            adapter.update { it.removeAt(position) }
        }
        collectInScope(matchedServiceListViewModel.actionBindFlow) { position ->
            toast("操作成功")
            adapter.update { it.removeAt(position) }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Refresh state follows the adapter of this fragment's tab.
        bindRefreshState(adapter)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first load waits until after initView has attached the adapter.
        bindAdapter()
    }

    private fun bindAdapter() {
        // For example, tab "3" yields source "1" and ifRelation "2", while tab "2" shares source
        // "1" with ifRelation "1".
        val (source, ifRelation) = when (position) {
            "0" -> "0" to "1"
            "1" -> "2" to "1"
            "2" -> "1" to "1"
            "3" -> "1" to "2"
            else -> "" to ""
        }
        // Each refresh starts a new collection; submitData hands the adapter the newest paging
        // stream.
        collectInScope(
            matchedServiceListViewModel.matchedServiceList(
                source,
                ifRelation,
                industryId.toNotNull()
            )
        ) { adapter.submitData(it) }
    }
}
