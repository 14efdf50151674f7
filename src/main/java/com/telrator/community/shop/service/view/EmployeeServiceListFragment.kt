/*
 * Shows a paged list of the services linked to one employee, and lets the user unlink any of them
 * after confirming a dialog. The employee id comes from the fragment arguments. After the first
 * resume, the view model's paging flow fills the adapter. The adapter's cancel callback calls
 * unbindService, and the view model's result flow then removes that row and sends the new count
 * back through a fragment result.
 */
package com.telrator.community.shop.service.view

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.adapter.EmployeeServiceListAdapter
import com.telrator.community.shop.service.databinding.FragmentEmployeeServiceListBinding
import com.telrator.community.shop.service.viewmodel.EmployeeServiceListViewModel
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.roundToPx
import io.bridge.setSelfFragmentResult
import io.bridge.toNotNull
import io.bridge.toast

class EmployeeServiceListFragment : BaseFragment<FragmentEmployeeServiceListBinding>() {

    /**
     * Read lazily, so the arguments are first touched when bindAdapter runs.
     */
    private val employeeId: String by lazy { arguments?.getString("id").toNotNull() }

    //服务列表
    private val employeeServiceListAdapter = EmployeeServiceListAdapter { pos, associationId ->
        requireContext().tipDialog("确定取消关联吗?") {
            // The row position goes along with the association id so the success flow knows which
            // row to remove.
            employeeServiceListViewModel.unbindService(pos, associationId)
        }
    }

    private val employeeServiceListViewModel by viewModels<EmployeeServiceListViewModel>()

    override fun initView() {
        super.initView()
        //服务列表
        binding.rvService.layoutManager = LinearLayoutManager(context)
        binding.rvService.adapter = employeeServiceListAdapter.withLoadMoreAndEmpty()
        // onIgnore skips positions at or past the service adapter's own item count, such as the
        // rows the load-more/empty wrapper appends.
        binding.rvService.addItemDecoration(
            itemDecorationOfPadding(
                1.roundToPx,
                Color.parseColor("#F5F5F5"),
                onIgnore = { it >= employeeServiceListAdapter.itemCount })
        )
        binding.rvService.addItemDecoration(
            itemDecorationOfContentPadding(
                16.roundToPx,
                Color.parseColor("#F5F5F5"),
                onIgnore = { it >= employeeServiceListAdapter.itemCount })
        )
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(employeeServiceListAdapter)
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel>? {
        return arrayOf(employeeServiceListViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        employeeServiceListViewModel.unbindServiceFlow.collectInScope { position ->
            toast("取消成功")
            // it.size is read after removeAt, so five rows before the unlink report a count of 4.
            employeeServiceListAdapter.update {
                it.removeAt(position)
                setSelfFragmentResult("serviceCount", "count" to it.size)
            } //通知列表页面变化
        }
    }

    /**
     * Loading starts here rather than in initView, so the list is only requested once the fragment
     * has resumed.
     */
    override fun onFirstResume() {
        bindAdapter()
    }

    private fun bindAdapter() {
        employeeServiceListViewModel.employeeServiceList(employeeId).collectInScope {
            employeeServiceListAdapter.submitData(it)
        }
    }

}
