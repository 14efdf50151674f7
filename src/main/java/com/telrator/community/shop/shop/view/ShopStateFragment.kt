/*
 * Decides where the user goes after a shop application check. On first resume the fragment asks
 * the view model for the application result, and the collected result string picks the next
 * activity. Each handled branch starts that activity and then finishes the host activity, so this
 * screen does not stay behind it.
 */
package com.telrator.community.shop.shop.view

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import com.telrator.community.shop.base.route.intentMainActivity
import com.telrator.community.shop.base.route.intentCreateShopActivity
import com.telrator.community.shop.base.route.intentCreateShopResultActivity
import com.telrator.community.shop.base.view.BaseFragment
import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.viewmodel.ShopStateViewModel

import io.bridge.toast

class ShopStateFragment : BaseFragment<ViewBinding>() {
    private val shopStateViewModel by viewModels<ShopStateViewModel>()

    override fun onFirstResume() {
        super.onFirstResume()
        // Runs on first resume, and the answer arrives later through applyShopResultFlow rather
        // than as a return value.
        shopStateViewModel.applyShopResult()
    }

    override fun needCollectViewModelFlow(): Array<BaseViewModel> = arrayOf(shopStateViewModel)
    override fun collectFlow() {
        super.collectFlow()
        // Result strings other than "0", "1", "2" or null go to dispatchThrowable instead of
        // navigating anywhere.
        collectInScope(shopStateViewModel.applyShopResultFlow) { result ->
            when(result) {
                "0" -> { //去申请结果页
                    startActivity(intentCreateShopResultActivity())
                    requireActivity().finish()
                }
                "1" -> { //进入首页
                    startActivity(intentMainActivity())
                    requireActivity().finish()
                }
                "2" -> { //申请失败，去申请页
                    toast("申请失败，请重新认证")
                    startActivity(intentCreateShopActivity())
                    requireActivity().finish()
                }
                // A null result takes the same route as "2", but without the failure toast.
                null -> { //无结果，去申请页
                    startActivity(intentCreateShopActivity())
                    requireActivity().finish()
                }
                else -> dispatchThrowable(NullPointerException("数据异常"))
            }
        }
    }
}
