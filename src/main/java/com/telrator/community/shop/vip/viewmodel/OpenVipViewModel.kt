/*
 * Loads the product price, places wxPay and zfbPay orders, and looks up a bound nickname, each by
 * calling vipApi on the IO dispatcher wrapped in BaseViewModel's loading and error handling. Each
 * result goes to a private MutableSharedFlow exposed read-only. With no replay, a value emitted
 * before anyone collects is lost. The calls are independent of one another.
 */
package com.telrator.community.shop.vip.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.vip.api.vipApi
import com.telrator.community.shop.vip.entity.ProductPriceEntity
import com.telrator.community.shop.vip.entity.UserInfoEntity
import com.telrator.community.shop.vip.entity.WxPayEntity

import io.bridge.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class OpenVipViewModel : BaseViewModel() {

    private val _productPriceFlow = MutableSharedFlow<ProductPriceEntity>()
    val productPriceFlow get() = _productPriceFlow.asSharedFlow()
    fun getProductPrice() {
        // flowOn moves only the upstream request to IO, while withLoading and withCatch run in the
        // collecting context.
        collectInScope(vipApi.getProductPrice(3).flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
        ) {
            _productPriceFlow.emit(it)
        }
    }

    private val _wxPayFlow = MutableSharedFlow<WxPayEntity>()
    val wxPayFlow get() = _wxPayFlow.asSharedFlow()
    fun wxPay(code: String = "-1", priceId: String) {
        // Both payment bodies share this shape and differ only in payType, which is 1 here and 2
        // in zfbPay.
        val paird = mapOf(
            "code" to code,
            "payType" to 1,
            "priceId" to priceId,
            "tradeType" to 2
        ).toJson().asRequestBody()
        collectInScope(vipApi.wxPay(paird).flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
        ) {
            _wxPayFlow.emit(it)
        }
    }

    private val _zfbPayFlow = MutableSharedFlow<String>()
    val zfbPayFlow get() = _zfbPayFlow.asSharedFlow()
    fun zfbPay(code: String = "-1", priceId: String) {
        val paird = mapOf(
            "code" to code,
            "payType" to 2,
            "priceId" to priceId,
            "tradeType" to 2
        ).toJson().asRequestBody()
        collectInScope(vipApi.zfbPay(paird).flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
        ) {
            // The zfbPay result is a plain String and is emitted unchanged.
            _zfbPayFlow.emit(it)
        }
    }

    private val _getBindNameByCodeFlow = MutableSharedFlow<List<String>>()
    val getBindNameByCodeFlow get() = _getBindNameByCodeFlow.asSharedFlow()
    fun getBindNameByCode(code: String) {
        collectInScope(vipApi.getBindNameByCode(code).flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
        ) {
            // Pairs the queried code with its nickname, so a null nickname for code "A1" emits
            // ["A1", ""].
            val list = listOf(code, it.nickname ?: "")
            _getBindNameByCodeFlow.emit(list)
        }
    }
}
