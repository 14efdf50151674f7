/*
 * Opens or closes the shop through shopApi.openOrCloseShop on the IO dispatcher, with loading and
 * error wrappers. Success is announced as a Unit event on openOrCloseShopFlow.
 */
package com.telrator.community.shop.shop.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.api.shopApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ShopBusinessTypeViewModel : BaseViewModel() {

    private val _openOrCloseShopFlow = MutableSharedFlow<Unit>()

    val openOrCloseShopFlow: SharedFlow<Unit>
        get() = _openOrCloseShopFlow.asSharedFlow()

    /**
     * value is passed to the API unchanged, and its content is not checked here.
     */
    fun openOrCloseShop(value : String){
        collectInScope(withCatch(
            withLoading(shopApi.openOrCloseShop(value).flowOn(Dispatchers.IO))
        )){
            _openOrCloseShopFlow.emit(Unit)
        }
    }
}
