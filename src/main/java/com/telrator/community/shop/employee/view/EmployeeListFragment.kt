/*
 * Shows a shop's employee list in a RecyclerView and loads it on first resume, or again when a
 * fragment result arrives under a key built from this fragment's toString(). bindAdapter collects
 * the view model's list flow for the serviceId argument and passes each emitted value to the
 * adapter. Tapping an item opens the detail screen, and an OK result from it runs an adapter
 * update that removes the tapped position.
 */
package com.telrator.community.shop.employee.view

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrator.community.shop.base.route.intentEmployeeDetailActivity
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.employee.adapter.EmployeeListAdapter
import com.telrator.community.shop.employee.databinding.FragmentEmployeeListBinding
import com.telrator.community.shop.employee.viewmodel.EmployeeListViewModel

import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.launchStartActivityForOkResult
import io.bridge.roundToPx

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 店员列表
 */
class EmployeeListFragment : BaseFragment<FragmentEmployeeListBinding>() {
    private val employeeListViewModel by viewModels<EmployeeListViewModel>()
    private val serviceId: String by lazy {
        // Falls back to "-1" when there are no arguments or the key is absent; lazy, so arguments
        // are read on first use rather than at construction.
        arguments?.getString("serviceId") ?: "-1"
    }

    private val employeeListAdapter = EmployeeListAdapter { position, item ->
        launchStartActivityForOkResult(
            intentEmployeeDetailActivity(
                item.id, item.avatar, item.nickname, item.phone
            )
        ) {
            lifecycleScope.launch {
                // remove the entry from the adapter once the detail screen reports success
                update { it.removeAt(position) }
            }
        }
    }

    override fun needCollectViewModelFlow(): Array<out BaseViewModel> {
        return arrayOf(employeeListViewModel)
    }

    override fun initView() {
        super.initView()
        binding.rvEmployee.layoutManager = LinearLayoutManager(context)
        binding.rvEmployee.adapter = employeeListAdapter.withLoadMoreAndEmpty()
        // The predicate selects positions at or beyond the employee adapter's own item count,
        // which are rows that exist only in the wrapped adapter from withLoadMoreAndEmpty.
        binding.rvEmployee.addItemDecoration(
            itemDecorationOfPadding(16.roundToPx()) { it >= employeeListAdapter.itemCount }
        )
        binding.rvEmployee.addItemDecoration(itemDecorationOfContentPadding(16.roundToPx()) {
            it >= employeeListAdapter.itemCount
        })

    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(employeeListAdapter)

        // The key is unique per fragment instance, so a sender must build the same string to
        // trigger a reload here.
        val requestKey = toString() + "refresh"
        var bindJob: Job? = null
        setFragmentResultListener(requestKey) { key, bundle ->
            if (key == requestKey) {
                // Results that arrive before the fragment is resumed are deferred. Cancelling the
                // previous pending job means several such results lead to one reload on resume.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    bindJob?.cancel()
                    bindJob = lifecycleScope.launchWhenResumed {
                        bindAdapter()
                    }
                } else {
                    bindAdapter()
                }
            }
        }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        bindAdapter()
    }

    fun bindAdapter() {
        collectInScope(employeeListViewModel.shopEmployeeList(serviceId)) {
            employeeListAdapter.submitData(it)
        }
    }
}
