/*
 * Fetches the shop application result and passes it to the UI through a shared flow. Subscribe to
 * applyShopResultFlow before calling applyShopResult, because emissions only reach collectors that
 * are already listening.
 */
package com.telrator.community.shop.shop.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.api.shopApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ShopStateViewModel : BaseViewModel() {

    private val _applyShopResultFlow = MutableSharedFlow<String?>()
    val applyShopResultFlow: SharedFlow<String?> get() = _applyShopResultFlow.asSharedFlow()

    /**
     * 申请店铺结果信息
     */
    fun applyShopResult() {
        // flowOn moves the network request onto the IO dispatcher. The result, which may be null,
        // is re-emitted unchanged.
        shopApi.applyShopResult()
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _applyShopResultFlow.emit(it)
            }
    }

}
