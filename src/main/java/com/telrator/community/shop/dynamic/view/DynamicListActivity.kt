/*
 * Shows the store's activity posts in a scrolling list with load-more and empty rows, and lets the
 * user edit, delete or publish posts. The list is filled by collecting the view model's list flow
 * into the adapter. The same load runs again whenever the publish screen returns an OK result.
 * Deletes pass through a confirm dialog to the view model, whose deleteDynamicFlow sends back the
 * row position to remove. Publishing is refused with a toast unless the "isOpen" extra is true.
 */
package com.telrator.community.shop.dynamic.view

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrator.community.shop.base.route.intentPublishDynamicActivity
import com.telrator.community.shop.base.util.tipDialog
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.dynamic.adapter.DynamicListAdapter
import com.telrator.community.shop.dynamic.databinding.FragmentDynamicListBinding
import com.telrator.community.shop.dynamic.viewmodel.DynamicListViewModel
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfPadding
import io.bridge.launchStartActivityForOkResult
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.statusBarPadding
import io.bridge.toast
import kotlinx.coroutines.launch

class DynamicListActivity : BaseActivity<FragmentDynamicListBinding>() {
    /**
     * Read lazily because the intent is only usable once the activity exists; a missing extra
     * counts as false and blocks publishing.
     */
    private val isOpen: Boolean by lazy { intent.getBooleanExtra("isOpen", false) }

    /**
     * The first callback opens the publish screen for the given id and reloads the list on an OK
     * result. The second callback asks for confirmation, then hands the position and id to the
     * view model.
     */
    private val adapter = DynamicListAdapter({ _, id ->
        this.launchStartActivityForOkResult(intentPublishDynamicActivity(id)) {
            bindAdapter()
        }
    }, { pos, id ->
        tipDialog("确定删除此活动吗?") {
            model.deleteDynamic(pos, id)
        }
    })

    /**
     * The adapter lambdas above use this property only when they are invoked on a click, after it
     * is set up.
     */
    private val model: DynamicListViewModel by viewModels()

    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()
        binding.rvDynamic.layoutManager = LinearLayoutManager(context)
        binding.rvDynamic.adapter = adapter.withLoadMoreAndEmpty()
        binding.rvDynamic.addItemDecoration(
            itemDecorationOfPadding(
                1.roundToPx(),
                Color.parseColor("#FFE4E6E9")
            ) { it >= adapter.itemCount })
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(adapter)
        // Hide the create button while the list is scrolling, show it again when idle
        binding.rvDynamic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.fabCreateCard.visibility = View.GONE
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.fabCreateCard.visibility = View.VISIBLE
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        binding.fabCreateCard.visibility = View.GONE
                    }
                }
            }
        })
        binding.fabCreateCard.setOnClickListener {
            if (!isOpen) {
                "您目前是闭店状态，无法发布活动".toast()
                return@setOnClickListener
            }
            this.launchStartActivityForOkResult(intentPublishDynamicActivity()) {
                bindAdapter()
            }
        }
    }

    override fun init() {
        bindAdapter()
    }

    private fun bindAdapter() {
        // Each call starts a new collection of a newly requested flow.
        model.getDynamicList().collectInScope { adapter.submitData(it) }
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(model)
    override fun collectFlow() {
        super.collectFlow()
        // The flow sends the position of the deleted row, so deleting the third row emits 2 and
        // removes index 2 from the adapter's list.
        model.deleteDynamicFlow.collectInScope { position ->
            "删除成功".toast()
            lifecycleScope.launch {
                adapter.update {
                    it.removeAt(position)
                }
            }
        }
    }
}
