/*
 * Shows a paged list of shop employees for the service id passed in the intent, and returns the
 * picked employee to the caller. `bindAdapter` feeds each page from `EmployeeListViewModel` into
 * `SelectedEmployeeAdapter`. A tap on an item calls `addServiceProvider` with that item and the
 * intent's order id. When `addServiceProviderFlow` emits, the activity sets an OK result and
 * finishes.
 */
package com.telrator.community.shop.employee.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.employee.adapter.SelectedEmployeeAdapter
import com.telrator.community.shop.employee.databinding.ActivitySelectedEmployeeBinding
import com.telrator.community.shop.employee.viewmodel.EmployeeListViewModel
import com.telrator.community.shop.employee.viewmodel.SelectedEmployeeViewModel
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.statusBarPadding
import io.bridge.toNotNull

class SelectedEmployeeActivity : BaseActivity<ActivitySelectedEmployeeBinding>() {

    override fun init() {
        bindAdapter()
    }

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.rvEmployee.layoutManager = LinearLayoutManager(context)
        binding.rvEmployee.adapter = selectedEmployeeAdapter.withLoadMoreAndEmpty()
        // Positions past the adapter's own items (load-more / empty footer) are excluded from the padding
        binding.rvEmployee.addItemDecoration(
            itemDecorationOfPadding(
                16.roundToPx()
            ) { it >= selectedEmployeeAdapter.itemCount }
        )
        binding.rvEmployee.addItemDecoration(
            itemDecorationOfContentPadding(
                16.roundToPx()
            ) { it >= selectedEmployeeAdapter.itemCount }
        )
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(selectedEmployeeAdapter)
    }

    override fun collectFlow() {
        super.collectFlow()
        // Every emission puts the emitted `nickname` into the OK result under `employeeName` and
        // then closes the screen.
        collectInScope(selectedEmployeeViewModel.addServiceProviderFlow) {
            setOkResult("employeeName" to it.nickname)
            finish()
        }
    }

    /**
     * Built when the activity is constructed; the callback receives the item the adapter passes
     * and sends it with the order id to `addServiceProvider`.
     */
    private val selectedEmployeeAdapter = SelectedEmployeeAdapter {
        selectedEmployeeViewModel.addServiceProvider(it, orderId.toNotNull())
    }

    /**
     * The extra is read on first access rather than at construction, and stays null if absent
     * until `toNotNull` is applied.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    /**
     * A missing extra becomes "-1", which is passed unchanged to `shopEmployeeList`.
     */
    private val serviceId by lazy { intent.getStringExtra("serviceId") ?: "-1" }

    private val employeeListViewModel by viewModels<EmployeeListViewModel>()
    private val selectedEmployeeViewModel by viewModels<SelectedEmployeeViewModel>()

    private fun bindAdapter() {
        // Each emitted paging value goes to `submitData`, so the list always shows the latest one.
        collectInScope(employeeListViewModel.shopEmployeeList(serviceId)) { employeePaging ->
            selectedEmployeeAdapter.submitData(employeePaging)
        }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> =
        arrayOf(employeeListViewModel, selectedEmployeeViewModel)
}
