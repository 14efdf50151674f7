/*
 * Shows a paged list of orders filtered by the type and serviceId arguments, and sends each row's
 * buttons to other screens or to the view model. The list is loaded on the first resume and again
 * on each pull-to-refresh. Results from the card and employee screens update the tapped row in
 * place. The two order actions go through orderAction and come back on orderActionFlow, whose
 * collector drops that order from the adapter.
 */
package com.telrator.community.shop.order.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.route.intentAddCardToOrderActivity
import com.telrator.community.shop.base.route.intentSelectedEmployeeActivity
import com.telrator.community.shop.base.route.intentOrderCodeActivity
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.order.adapter.OrderAdapter
import com.telrator.community.shop.order.databinding.FragmentOrderTypeBinding
import com.telrator.community.shop.order.viewmodel.OrderViewModel
import io.bridge.itemDecorationOfPadding
import io.bridge.itemDecorationOfContentPadding
import io.bridge.launchStartActivityForNotNullOkResult
import io.bridge.toNotNull
import io.bridge.toast
import io.bridge.roundToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OrderTypeFragment : BaseFragment<FragmentOrderTypeBinding>() {
    /**
     * With no arguments bundle this is -1, but a bundle without a "type" key gives 0, since getInt
     * defaults to 0.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: -1 }
    private val serviceId: String by lazy { arguments?.getString("serviceId") ?: "-1" }
    /**
     * The five callbacks are, in order: add a card, open the order code screen, pick an employee,
     * and two order actions sent with codes 1 and 0. They read orderViewModel, declared below,
     * only when invoked.
     */
    private val orderAdapter =
        OrderAdapter(
            { adapter, position, item ->
                launchStartActivityForNotNullOkResult(
                    intentAddCardToOrderActivity(
                        item.id,
                        item.paymentJson,
                    )
                ) {
                    // The returned payment JSON replaces the value in the row at the tapped
                    // position, so the list is not reloaded.
                    val json = it.getStringExtra("json")
                    lifecycleScope.launch {
                        adapter.refreshJson(position, json)
                    }
                }
            },
            { _, _, item ->
                startActivity(
                    intentOrderCodeActivity(
                        item.id,
                        item.type ?: "null",
                    )
                )
            },
            { adapter, position, item ->
                launchStartActivityForNotNullOkResult(
                    intentSelectedEmployeeActivity(
                        item.id,
                        item.merchantServiceId.toNotNull(),
                    )
                ) {
                    val employeeName = it.getStringExtra("employeeName")
                    lifecycleScope.launch {
                        adapter.refreshEmployeeName(position, employeeName!!)
                    }
                }
            },
            { _, id ->
                orderViewModel.orderAction(id, 1)
            },
            { _, id ->
                orderViewModel.orderAction(id, 0)
            },
        )
    private val orderViewModel: OrderViewModel by viewModels()
    override fun initView() {
        super.initView()
        binding.rvOrder.layoutManager = LinearLayoutManager(context)
        binding.rvOrder.adapter = orderAdapter.withLoadMoreAndEmpty()
        // Both decorations use 16 converted to pixels. Their predicate is true for positions at or
        // past orderAdapter.itemCount, e.g. position 3 and up with three orders, which are rows
        // outside the orders themselves.
        binding.rvOrder.addItemDecoration(itemDecorationOfPadding(roundToPx(16)) { it >= orderAdapter.itemCount })
        binding.rvOrder.addItemDecoration(itemDecorationOfContentPadding(roundToPx(16)) { it >= orderAdapter.itemCount })}
    override fun initEvent() {
        super.initEvent()
        orderAdapter.bindRefreshState()
        binding.root.setOnRefreshListenerAndClose { bindAdapter() }
    }
    override fun onFirstResume() {
        super.onFirstResume()
        // The first load waits until the first resume rather than initView.
        bindAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(orderViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        // The order acted on is removed by its id, wherever it now stands, without reloading the
        // list.
        orderViewModel.orderActionFlow.collectInScope { id ->
            orderAdapter.update { list -> list.removeAll { it.id == id } }
            toast("操作成功")
        }
    }
    /** The collector of the list shown; a reload stops it, so an old pager submits no more. */
    private var listJob: Job? = null

    private fun bindAdapter() {
        listJob?.cancel()
        listJob = orderViewModel.orderList(type, serviceId).collectInScope {
            orderAdapter.submitData(it)
        }
    }
}
