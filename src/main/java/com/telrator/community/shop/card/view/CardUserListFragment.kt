/*
 * Shows a paged list in a RecyclerView for the id and type passed as string arguments, using the
 * adapter wrapped by withLoadMoreAndEmpty and two padding decorations. Data collection starts on
 * the first resume and feeds the view model's flow into the adapter. A fragment result sent under
 * this instance's refresh key reloads the list, and the reload waits for resume if the fragment is
 * not resumed.
 */
package com.telrator.community.shop.card.view

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.adapter.CardUserListAdapter
import com.telrator.community.shop.card.databinding.FragmentCardUsageRecordBinding
import com.telrator.community.shop.card.viewmodel.CardUserListViewModel
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.roundToPx
import kotlinx.coroutines.Job

class CardUserListFragment : BaseFragment<FragmentCardUsageRecordBinding>() {


    /**
     * Both arguments are required: the !! throws on first read if either one is missing.
     */
    private val id by lazy {
        arguments?.getString("id")!!
    }

    private val type by lazy {
        arguments?.getString("type")!!
    }
    internal val cardUserListAdapter by lazy { CardUserListAdapter(type) }

    private val cardUserListViewModel by viewModels<CardUserListViewModel>()

    override fun initView() {
        super.initView()
        binding.root.layoutManager = LinearLayoutManager(context)
        binding.root.adapter = cardUserListAdapter.withLoadMoreAndEmpty()
        binding.root.addItemDecoration(itemDecorationOfContentPadding(15.roundToPx()))
        binding.root.addItemDecoration(itemDecorationOfPadding(11.roundToPx()))

    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(cardUserListAdapter)

        // Senders must build the same string from this fragment's toString to reach this listener.
        val key = toString() + "refresh"
        var job: Job? = null
        setFragmentResultListener(key) { requestKey, bundle ->

            //接受到刷新请求
            if (requestKey == key) {
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Cancelling the earlier pending job means several requests made while paused
                    // give one refresh on resume.
                    job?.cancel()
                    job = lifecycleScope.launchWhenResumed {
                        cardUserListAdapter.refresh()
                    }
                } else {
                    cardUserListAdapter.refresh()
                }
            }


        }


    }

    override fun onFirstResume() {
        super.onFirstResume()
        bindAdapter()
    }


    override fun needCollectViewModelFlow() = arrayOf<BaseViewModel>(cardUserListViewModel)

    private fun bindAdapter() {
        // Each value emitted for this id replaces the adapter's paged data.
        collectInScope(cardUserListViewModel.cardUserList(id)) {
            cardUserListAdapter.submitData(it)
        }
    }

}
