/*
 * Loads the shop industry list from shopApi.shopIndustry on the IO dispatcher, with loading and
 * error wrappers. The received list is then republished on shopIndustryFlow for the screen to
 * collect.
 */
package com.telrator.community.shop.shop.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.api.shopApi
import com.telrator.community.shop.shop.entity.ShopIndustryEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class ShopIndustryViewModel : BaseViewModel() {

    private val _shopIndustryFlow = MutableSharedFlow<List<ShopIndustryEntity>>()

    val shopIndustryFlow: SharedFlow<List<ShopIndustryEntity>>
        get() = _shopIndustryFlow.asSharedFlow()

    fun shopIndustry() {
        collectInScope(
            withCatch(
                withLoading(
                    shopApi.shopIndustry().flowOn(Dispatchers.IO)
                )
            )
        ) {
            // The list is emitted as received, and an empty list is passed on rather than
            // filtered.
            _shopIndustryFlow.emit(it)
        }
    }
}
