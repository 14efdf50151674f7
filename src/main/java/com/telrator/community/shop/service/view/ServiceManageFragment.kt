/*
 * Shows the user's services in a paged RecyclerView and lets them switch a service open or closed,
 * delete it, edit it or create a new one. The list is filled by bindAdapter, which collects the
 * view model's serviceManage flow into the adapter. It runs on first resume, after a create or
 * edit screen returns an OK result, and when a fragment result arrives on this fragment's key.
 * Open and delete requests go from a bottom dialog to the view model, whose flows send back a row
 * position so the adapter changes only that row instead of reloading.
 */
package com.telrator.community.shop.service.view

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrator.community.shop.base.route.intentApplyRelevanceActivity
import com.telrator.community.shop.base.route.intentPublishServiceHomemakingActivity
import com.telrator.community.shop.base.route.intentServiceCategoryActivity
import com.telrator.community.shop.base.route.intentServiceDetailsActivity
import com.telrator.community.shop.base.route.intentServiceOrderActivity
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.service.adapter.ServiceManageAdapter
import com.telrator.community.shop.service.databinding.DialogServiceManagerBinding
import com.telrator.community.shop.service.databinding.FragmentServiceManageBinding
import com.telrator.community.shop.service.entity.ServiceManageEntity
import com.telrator.community.shop.service.viewmodel.ServiceManageViewModel
import io.bridge.ShapeDrawableBuilder
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.launchStartActivityForOkResult
import io.bridge.roundToPx
import io.bridge.setOnIntervalClickListener
import io.bridge.toPx
import io.bridge.transparentBackgroundDrawable
import kotlinx.coroutines.Job

class ServiceManageFragment : BaseFragment<FragmentServiceManageBinding>() {

    /**
     * The adapter takes four callbacks in this order: the first gets a position and item and opens
     * the manage dialog; the other three get the item and start the order, apply-relevance and
     * details screens with its id.
     */
    private val serviceManageAdapter = ServiceManageAdapter({ position, item ->
        showManagerDialog(position, item)
    }, {
        startActivity(intentServiceOrderActivity(it.id))
    }, {
        startActivity(intentApplyRelevanceActivity(it.id, it.industryId))
    }, {
        startActivity(intentServiceDetailsActivity(it.id))
    })

    internal val model: ServiceManageViewModel by viewModels()

    override fun initView() {
        super.initView()
        binding.rvServiceManage.layoutManager = LinearLayoutManager(context)
        binding.rvServiceManage.adapter = serviceManageAdapter.withLoadMoreAndEmpty()
        // The predicate matches positions at or past this adapter's own itemCount. With 5
        // services, positions 5 and up match, and those can only be rows that the wrapper from
        // withLoadMoreAndEmpty adds.
        binding.rvServiceManage.addItemDecoration(itemDecorationOfPadding(16.roundToPx()) {
            it >= serviceManageAdapter.itemCount
        })
        binding.rvServiceManage.addItemDecoration(itemDecorationOfContentPadding(16.roundToPx()) {
            it >= serviceManageAdapter.itemCount
        })
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(serviceManageAdapter)
        binding.rvServiceManage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The create button is hidden while the list is dragged or settling and shown
                // again once scrolling stops.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> binding.fabCreateCard.visibility = View.VISIBLE
                    RecyclerView.SCROLL_STATE_DRAGGING -> binding.fabCreateCard.visibility = View.GONE
                    RecyclerView.SCROLL_STATE_SETTLING -> binding.fabCreateCard.visibility = View.GONE

                }
            }
        })
        binding.fabCreateCard.setOnIntervalClickListener {
            // A new service only reloads the list when the category screen finishes with an OK
            // result.
            launchStartActivityForOkResult(intentServiceCategoryActivity()) {
                bindAdapter()
            }
        }
        // Reload the list when a result arrives on this fragment's own key; deferred until resumed.
        var job: Job? = null
        // The key is built from this instance's toString, so it differs between fragment
        // instances, and a sender must use exactly the same string.
        val key = "$this" + "refresh"
        setFragmentResultListener(key) { requestKey, _ ->
            if (requestKey == key) {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Cancelling the pending job means several results arriving while paused cause
                    // one reload on resume, not one per result.
                    job?.cancel()
                    job = lifecycleScope.launchWhenResumed {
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

    override fun collectFlow() {
        super.collectFlow()
        // The flow emits the position of the deleted row, which is removed locally; this assumes
        // the list has not changed since the dialog was opened.
        collectInScope(model.deleteServiceFlow) { position ->
            serviceManageAdapter.update {
                it.removeAt(position)
            }
        }
        collectInScope(model.openServiceFlow) {
            // This toggles isOpen on the row at the emitted position: "1" becomes "0", and any
            // other value becomes "1".
            serviceManageAdapter.update { item ->
                item[it] = item[it].run { item[it].copy(isOpen = if (isOpen == "1") "0" else "1") }
            }
        }
    }


    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(model)
    }

    internal fun bindAdapter() {
        // Each call starts a new collection of a fresh serviceManage flow, and submitData replaces
        // what the adapter shows.
        collectInScope(model.serviceManage()) {
            serviceManageAdapter.submitData(it)
        }
    }

    /**
     * Builds a full-width dialog that wraps its content and sits at the bottom of the screen, with
     * a white background and two rounded corners.
     */
    private fun showManagerDialog(position: Int, item: ServiceManageEntity) {
        val context = requireContext()
        val dialog = Dialog(context, 0)
        val bindingDialog = DialogServiceManagerBinding.inflate(dialog.layoutInflater, null, false)
        dialog.setContentView(bindingDialog.root)
        dialog.transparentBackgroundDrawable()
        val parentParam = dialog.window?.attributes ?: WindowManager.LayoutParams()
        parentParam.gravity = Gravity.BOTTOM
        parentParam.width = WindowManager.LayoutParams.MATCH_PARENT
        parentParam.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = parentParam
        bindingDialog.root.background = ShapeDrawableBuilder().apply {
            color(Color.WHITE)
            cornerRadii(0f, 15f.toPx(), 15f.toPx(), 0f)
        }.build()
        bindingDialog.tvOpen.setOnIntervalClickListener {
            // Both the position and the id are passed so that the result can return through
            // openServiceFlow or deleteServiceFlow to the right row.
            model.openService(position, item.id)
            dialog.dismiss()
        }
        bindingDialog.tvDelete.setOnIntervalClickListener {
            model.deleteService(position, item.id)
            dialog.dismiss()
        }
        bindingDialog.tvEdit.setOnIntervalClickListener {
            // Editing reloads the whole list on an OK result instead of patching one row.
            launchStartActivityForOkResult(intentPublishServiceHomemakingActivity(item.id, item.industryId)){
                bindAdapter()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

}
