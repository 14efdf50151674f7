/*
 * Shows the paged message list and loads it on first resume and on each pull to refresh. It keeps
 * rows in step with MessageViewModel: a tap on an unread row asks the model to mark it read, and
 * the model's flows then patch that row or empty the list.
 */
package com.telrator.community.shop.message.view

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.util.setOnRefreshListenerAndClose
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.message.adapter.MessageAdapter
import com.telrator.community.shop.message.databinding.FragmentMessageBinding
import com.telrator.community.shop.message.viewmodel.MessageViewModel
import io.bridge.setOnIntervalClickListener
import io.bridge.statusBarPadding
import kotlinx.coroutines.launch

/**
 * 消息列表
 */
class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    private val model by viewModels<MessageViewModel>()

    /**
     * Rows whose isRead is already "1" send nothing to the model, so repeat taps on a read message
     * make no request.
     */
    private val messageAdapter = MessageAdapter { position, item ->
        if (item.isRead != "1") model.readMessage(position, item.id)
    }

    override fun initView() {
        super.initView()
        binding.toolbar.statusBarPadding()
        binding.rvMessage.layoutManager = LinearLayoutManager(context)
        binding.rvMessage.adapter = messageAdapter.withLoadMoreAndEmpty()
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(messageAdapter)
        binding.refresh.setOnRefreshListenerAndClose { bindAdapter() }
        binding.tvClear.setOnIntervalClickListener { model.deleteAllMessage() }
    }

    override fun onFirstResume() {
        super.onFirstResume()
        // The first load waits for the first resume, not initView.
        bindAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(model)

    override fun collectFlow() {
        super.collectFlow()
        // The flow emits the position given to readMessage, and that entry is swapped for a copy
        // with isRead "1". For example, tapping unread row 2 ends with row 2 showing the read
        // label and no red dot.
        collectInScope(model.readMessageFlow) { position ->
            messageAdapter.update { it[position] = it[position].copy(isRead = "1") }
        }
        collectInScope(model.deleteAllMessageFlow) {
            // submitData suspends, so it runs in a coroutine, and an empty PagingData clears every
            // row.
            lifecycleScope.launch { messageAdapter.submitData(PagingData.empty()) }
        }
    }

    private fun bindAdapter() {
        // Each call collects the flow from model.messageList() and submits every PagingData it
        // emits.
        collectInScope(model.messageList()) { messageAdapter.submitData(it) }
    }
}
