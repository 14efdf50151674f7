/*
 * Lets the user pick cards from a paged list and attach a value to each one, then sends the picks
 * to CreatePayCodeViewModel and returns the result to the caller. Card pages come from
 * CardListViewModel. Cards listed in the "json" extra start out checked, with their earlier input.
 * The publish button passes the "id" extra and the adapter's check to createPayCode. A success
 * emission sets the OK result and closes the screen.
 */
package com.telrator.community.shop.card.view

import android.app.Dialog
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.paging.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrator.community.shop.base.view.BaseActivity
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.card.adapter.CreatePayCodeAdapter
import com.telrator.community.shop.card.databinding.ActivityAddCardToOrderBinding
import com.telrator.community.shop.card.databinding.DialogInputCardInfoBinding
import com.telrator.community.shop.card.entity.data.CardData
import com.telrator.community.shop.card.viewmodel.CardListViewModel
import com.telrator.community.shop.card.viewmodel.CreatePayCodeViewModel
import io.bridge.hideIme
import io.bridge.immersionSystemBars
import io.bridge.itemDecorationOfPadding
import io.bridge.layoutManagerOfVerticalLinear
import io.bridge.navigationBarPadding
import io.bridge.roundToPx
import io.bridge.setOkResult
import io.bridge.showIme
import io.bridge.statusBarPadding
import io.bridge.toast
import io.bridge.transparentBackgroundDrawable

class AddCardToOrderActivity : BaseActivity<ActivityAddCardToOrderBinding>() {

    /**
     * Read lazily from the launching intent. The publish click needs this extra to be present,
     * because it dereferences it with !!.
     */
    private val id by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Optional JSON list of CardData that bindAdapter uses to pre-check cards. When it is null or
     * empty, every card starts unchecked.
     */
    private val json by lazy {
        intent.getStringExtra("json")
    }

    // Clicking a checked card unchecks it; clicking an unchecked one asks for its value first.
    // The card changes in place, so the paged list goes on loading its further pages.
    private val createPayCodeAdapter =
        CreatePayCodeAdapter { adapter, position, type ->
            val item = adapter.snapshot().items[position]
            if (item.isCheck){
                item.isCheck = false
                // Input is cleared together with the check, so an unchecked card carries no
                // leftover value.
                item.input = null
                adapter.notifyItemChanged(position)
            } else {
                showInputDialog(type) {
                    if (it.isEmpty()) return@showInputDialog
                    item.isCheck = true
                    item.input = it
                    adapter.notifyItemChanged(position)
                }
            }
        }

    private val createPayCodeViewModel by viewModels<CreatePayCodeViewModel>()
    private val cardListViewModel by viewModels<CardListViewModel>()


    override fun initView() {
        super.initView()
        immersionSystemBars()
        binding.toolbar.statusBarPadding()
        binding.root.navigationBarPadding()

        binding.rvCard.layoutManager = layoutManagerOfVerticalLinear()
        binding.rvCard.adapter = createPayCodeAdapter.withLoadMoreAndEmpty()
        binding.rvCard.addItemDecoration(
            itemDecorationOfPadding(13.roundToPx()) {
                // The predicate is true only for positions at or past the card adapter's own item
                // count, which are the rows the wrapping adapter adds after the cards.
                it >= createPayCodeAdapter.itemCount
            }
        )
    }

    override fun initEvent() {
        super.initEvent()
        bindRefreshState(createPayCodeAdapter)

        // Ignore repeated clicks within 500 ms
        var old = 0L
        binding.tvPublish.setOnClickListener {
            val current = System.currentTimeMillis()
            // old starts at 0, so the first click always passes. It is updated only when a call
            // actually goes out.
            if (current - old > 500) {
                old = current
                createPayCodeViewModel.createPayCode(
                    id!!,
                    createPayCodeAdapter.check,
                )
            }
        }
    }

    override fun init() {
        bindAdapter()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> {
        return arrayOf(createPayCodeViewModel, cardListViewModel)
    }

    override fun collectFlow() {
        super.collectFlow()
        collectInScope(createPayCodeViewModel.createPayCodeFlow) {
            toast("添加卡卷成功")
            // The emitted value is returned under the key "json", the same key this screen reads
            // on entry.
            setOkResult("json" to it)
            finish()
        }
    }

    private fun bindAdapter() {
        collectInScope(cardListViewModel.cardList()) {
            // This runs for each PagingData emission, so the saved selection is reapplied whenever
            // the list reloads.
            if (!json.isNullOrEmpty()) {
                val list = Gson().fromJson<List<CardData>>(
                    json,
                    object : TypeToken<List<CardData>>() {}.type
                ) ?: emptyList()
                // Cards are matched by id. If a saved entry has a loaded card's id and input 20,
                // that card is copied with isCheck true and input 20. Cards without a match pass
                // through unchanged.
                createPayCodeAdapter.submitData(it.map { entity ->
                    list.find { entity.id == it.id }
                        ?.let { existed -> entity.copy(isCheck = true, input = existed.input) }
                        ?: entity
                })
            } else {
                createPayCodeAdapter.submitData(it)
            }
        }
    }

    private fun showInputDialog(type: String?, block: (String) -> Unit) {
        // Types 1 and 3 share one label, and 2 and 4 share another. Any other type, null included,
        // gets an empty label.
        val hint = when (type) {
            "1", "3" -> "价格："
            "2", "4" -> "次数："
            else -> ""
        }
        Dialog(this, 0).apply {
            val binding = DialogInputCardInfoBinding.inflate(layoutInflater, null, false)
            setContentView(binding.root)

            // Uses the window's own attributes when it has them. The dialog becomes full width and
            // content high, pinned to the bottom, with a 0.3 dim behind it.
            val params = window?.attributes ?: WindowManager.LayoutParams()
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.dimAmount = 0.3f
            params.gravity = Gravity.BOTTOM
            window?.attributes = params
            transparentBackgroundDrawable()

            binding.tvInput.text = hint
            binding.etInput.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    hideIme()
                    // The dialog closes before block runs. Returning true consumes the key.
                    dismiss()
                    block.invoke(binding.etInput.text.toString())
                    return@setOnKeyListener true
                }
                false
            }

            // Focus is forced onto the field before show, so the soft keyboard opens straight into
            // it.
            binding.etInput.isFocusable = true
            binding.etInput.isFocusableInTouchMode = true
            binding.etInput.requestFocus()
            showIme()

            show()
        }
    }
}
