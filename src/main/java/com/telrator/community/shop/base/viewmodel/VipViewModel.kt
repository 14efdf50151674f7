/*
 * Loads VIP info on an IO dispatcher, passes it through BaseViewModel's loading and catch
 * wrappers, and republishes each result on vipInfoFlow for the UI to collect.
 */
package com.telrator.community.shop.base.viewmodel

import com.telrator.community.shop.base.api.vipApi
import com.telrator.community.shop.base.entity.VipInfoEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class VipViewModel : BaseViewModel() {

    /**
     * The flow has no replay, so a value emitted while nothing collects vipInfoFlow is dropped.
     */
    private val _vipInfoFlow = MutableSharedFlow<VipInfoEntity>()
    val vipInfoFlow = _vipInfoFlow.asSharedFlow()

    fun getVipInfo() {
        vipApi
            .getVipInfo()
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope { _vipInfoFlow.emit(it) }
    }
}
