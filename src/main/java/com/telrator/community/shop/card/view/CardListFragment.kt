/*
 * Shows a paged list of cards and lets the user start creating new cards from a dialog anchored to
 * the bottom of the screen. The view model's paged card flow is collected into the adapter on
 * first resume and again whenever a create screen returns an OK result. Fragment results sent on a
 * key tied to this instance make the adapter refresh, and that refresh waits until the fragment is
 * resumed. Tapping an item opens the card manager or scan screen with the item passed as JSON. The
 * create button hides while the list scrolls and reappears when scrolling stops.
 */
package com.telrator.community.shop.card.view

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrator.community.shop.base.route.intentCardManagerActivity
import com.telrator.community.shop.base.route.intentCreateEventMoneyCardActivity
import com.telrator.community.shop.base.route.intentCreateEventTimeCardActivity
import com.telrator.community.shop.base.route.intentCreateMoneyCardActivity
import com.telrator.community.shop.base.route.intentCreateTimeCardActivity
import com.telrator.community.shop.base.route.intentScanCardActivity
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.adapter.CardListAdapter
import com.telrator.community.shop.card.databinding.DialogCreateCardBinding
import com.telrator.community.shop.card.databinding.FragmentCardListBinding
import com.telrator.community.shop.card.viewmodel.CardListViewModel
import io.bridge.itemDecorationOfContentPadding
import io.bridge.itemDecorationOfPadding
import io.bridge.launchStartActivityForOkResult
import io.bridge.roundToPx
import io.bridge.setOnIntervalClickListener
import io.bridge.toJson
import io.bridge.transparentBackgroundDrawable
import kotlinx.coroutines.Job

class CardListFragment : BaseFragment<FragmentCardListBinding>() {

    private val cardListViewModel by viewModels<CardListViewModel>()

    /**
     * The adapter takes two callbacks. The first starts the card manager screen and the second
     * starts the scan screen, each with the item serialized by toJson.
     */
    internal val cardListAdapter = CardListAdapter({
        startActivity(intentCardManagerActivity(it.toJson()))
    }) {
        startActivity(intentScanCardActivity(it.toJson()))
    }

    override fun initView() {
        super<BaseFragment>.initView()
        binding.rvCard.layoutManager = LinearLayoutManager(context)
        // The RecyclerView gets the wrapped adapter from withLoadMoreAndEmpty, while the
        // decorations below test positions against the inner cardListAdapter's itemCount.
        binding.rvCard.adapter = cardListAdapter.withLoadMoreAndEmpty()
        // onIgnore skips every position at or past cardListAdapter.itemCount, so only card rows
        // get the 16 dp padding. With 5 cards, for example, positions 0 to 4 are padded and any
        // row from position 5 onward is not.
        binding.rvCard.addItemDecoration(
            itemDecorationOfPadding(
                16.roundToPx(),
                onIgnore = { it >= cardListAdapter.itemCount },
            )
        )
        // Adds content padding using the same 16 dp value and the same ignore rule as the
        // decoration above.
        binding.rvCard.addItemDecoration(
            itemDecorationOfContentPadding(
                16.roundToPx(),
                onIgnore = { it >= cardListAdapter.itemCount },
            )
        )
    }

    override fun initEvent() {
        super<BaseFragment>.initEvent()
        bindRefreshState(cardListAdapter)
        binding.rvCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The create button is hidden while the list is dragged or settling and shown
                // again once scrolling is idle.
                when(newState){
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        binding.fabCreateCard.isVisible = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.fabCreateCard.isVisible = false
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.fabCreateCard.isVisible = true
                    }
                }
            }
        })
        binding.fabCreateCard.setOnClickListener(object : View.OnClickListener{
            // Holds the time of the last accepted click. A click within 500 ms of it is dropped,
            // and the starting value of 0 lets the first click through.
            var old = 0L
            override fun onClick(view: View) {
                val curTime = System.currentTimeMillis()
                if (curTime - old > 500){
                    old = curTime
                    with(view as ImageView){
                        // A new dialog and binding are built on every accepted click.
                        val dialog = Dialog(requireContext(), 0)
                        val dialogBinding = DialogCreateCardBinding.inflate(dialog.layoutInflater, null, false)
                        dialog.setContentView(dialogBinding.root)
                        with(dialog) {
                            transparentBackgroundDrawable()
                            // The attributes are set to bottom gravity, full width and content
                            // height, then written back through window?.attributes so they take
                            // effect.
                            val layoutParams = window?.attributes?: WindowManager.LayoutParams()
                            layoutParams.gravity = Gravity.BOTTOM
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            window?.attributes = layoutParams
                            dialogBinding.tvMoneyCard.setOnIntervalClickListener {
                                // An OK result from the create screen calls bindAdapter to collect
                                // the card list again. The dialog is dismissed as soon as the
                                // screen is launched, not when the result arrives.
                                launchStartActivityForOkResult(intentCreateMoneyCardActivity()) { bindAdapter() }
                                dismiss()
                            }
                            dialogBinding.tvTimeCard.setOnIntervalClickListener {
                                launchStartActivityForOkResult(intentCreateTimeCardActivity()) { bindAdapter() }
                                dismiss()
                            }
                            // The event money and event time options use the same 500 ms guard.
                            // Each keeps its own timestamp, so the two options do not block each
                            // other.
                            dialogBinding.tvEventMoneyCard.setOnClickListener(object : View.OnClickListener{
                                var oldMoney = 0L
                                override fun onClick(view: View) {
                                    val curTime = System.currentTimeMillis()
                                    if (curTime - oldMoney > 500){
                                        oldMoney = curTime
                                        with(view as TextView){
                                            launchStartActivityForOkResult(intentCreateEventMoneyCardActivity()){
                                                bindAdapter()
                                            }
                                            dismiss()
                                        }
                                    }
                                }
                            })
                            dialogBinding.tvEventTimeCard.setOnClickListener(object : View.OnClickListener{
                                var oldTime = 0L
                                override fun onClick(view: View) {
                                    val curTime = System.currentTimeMillis()
                                    if (curTime - oldTime > 500){
                                        oldTime = curTime
                                        with(view as TextView){
                                            launchStartActivityForOkResult(intentCreateEventTimeCardActivity()){
                                                bindAdapter()
                                            }
                                            dismiss()
                                        }
                                    }
                                }
                            })
                            show()
                        }
                    }
                }
            }
        })
        // Refresh requests sent to this fragment's own key; deferred until resumed
        val requestKey = "${this}refresh"
        // Holds the pending deferred refresh. It is cancelled before a new one is launched, so
        // several results that arrive while the fragment is not resumed produce only one refresh.
        var job: Job? = null
        // The key includes this instance's toString, so only results sent for this exact fragment
        // instance reach this listener.
        setFragmentResultListener(requestKey) { code, _ ->
            if (code == requestKey) {
                // Below RESUMED the refresh is queued with launchWhenResumed; otherwise it runs
                // immediately.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    job?.cancel()
                    job = lifecycleScope.launchWhenResumed {
                        cardListAdapter.refresh()
                    }
                } else {
                    cardListAdapter.refresh()
                }
            }
        }
    }

    /**
     * The card list is first collected here on the first resume, not in initView.
     */
    override fun onFirstResume() {
        bindAdapter()
    }

    /**
     * Hands the card list view model to the base class, which collects its flows.
     */
    override fun needCollectViewModelFlow(): Array<out BaseViewModel> {
        return arrayOf(cardListViewModel)
    }

    /**
     * Collects the view model's paged card list and submits each PagingData to the adapter. It is
     * called on the first resume and after any create screen returns OK.
     */
    internal fun bindAdapter(){
        cardListViewModel.cardList().collectInScope { pagingData ->
            cardListAdapter.submitData(pagingData)
        }
    }

}
