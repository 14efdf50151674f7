/*
 * Shows a paged list of usage records for one card in a RecyclerView, chosen by the "id" and
 * "type" fragment arguments. initView sets up the list with a load-more and empty wrapper and two
 * padding decorations. initEvent links the refresh state to the adapter and listens for a fragment
 * result that triggers a refresh. On first resume, the view model's paged flow for the id is
 * collected and submitted to the adapter.
 */
package com.telrator.community.shop.card.view

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.adapter.CardUsageRecordAdapter
import com.telrator.community.shop.card.databinding.FragmentCardUsageRecordBinding
import com.telrator.community.shop.card.viewmodel.CardUsageRecordViewModel

import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.roundToPx

import kotlinx.coroutines.Job

class CardUsageRecordFragment :BaseFragment<FragmentCardUsageRecordBinding>(){

    /**
     * The non-null assertion throws on first access if the arguments lack "id"; because it is
     * lazy, that happens only when bindAdapter reads it.
     */
    private val id: String by lazy { arguments?.getString("id")!! }

    private val type: String by lazy { arguments?.getString("type")!! }

    internal val cardUsageRecordAdapter: CardUsageRecordAdapter by lazy {
        CardUsageRecordAdapter(type)
    }

    private val cardUsageRecordViewModel:CardUsageRecordViewModel by viewModels()

    override fun initView() {
        super.initView()

        binding.root.layoutManager= LinearLayoutManager(context)
        binding.root.adapter = cardUsageRecordAdapter.withLoadMoreAndEmpty()
        binding.root.addItemDecoration(itemDecorationOfContentPadding(15.roundToPx()))
        binding.root.addItemDecoration(itemDecorationOfPadding(11.roundToPx()))
    }

    override fun initEvent() {
        super.initEvent()

        bindRefreshState(cardUsageRecordAdapter)
        // The key is built from this instance's toString, so a result sent to it reaches only this
        // fragment instance.
        val key = this.toString() + "refresh"
        var job: Job? = null
        // Refresh right away when resumed, otherwise defer the refresh until the fragment resumes
        setFragmentResultListener(key) { requestKey, _ ->
            if (requestKey == key) {
                if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    cardUsageRecordAdapter.refresh()
                } else {
                    // Cancels any earlier deferred refresh, so several results arriving while
                    // paused lead to a single refresh on resume.
                    job?.cancel()
                    job = lifecycleScope.launchWhenResumed { cardUsageRecordAdapter.refresh() }
                }
            }
        }

    }

    override fun onFirstResume() {
        super.onFirstResume()

        // Collection starts here rather than in initView, so the flow is collected once, when the
        // fragment first resumes.
        bindAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(cardUsageRecordViewModel)


    private fun bindAdapter() {
        collectInScope(cardUsageRecordViewModel.cardUsageRecord(id)) {
            cardUsageRecordAdapter.submitData(it)
        }
    }
}
