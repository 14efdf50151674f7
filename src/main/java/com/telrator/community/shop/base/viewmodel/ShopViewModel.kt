/*
 * Requests shopApi.mineShop() on the IO dispatcher with loading and error reporting, and passes
 * each result on to observers through shopInfoFlow.
 */
package com.telrator.community.shop.base.viewmodel

import com.telrator.community.shop.base.api.shopApi
import com.telrator.community.shop.base.entity.ShopEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ShopViewModel : BaseViewModel() {

    private val _shopInfoFlow = MutableSharedFlow<ShopEntity>()
    val shopInfoFlow: SharedFlow<ShopEntity> get() = _shopInfoFlow.asSharedFlow()

    /**
     * Each call starts a new request; with no replay, a collector must subscribe before the result
     * arrives.
     */
    fun shopInfo() {
        shopApi.mineShop()
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _shopInfoFlow.emit(it)
            }
    }

}
