/*
 * Submits a shop application. The form fields are packed into a JSON request body and sent through
 * shopApi.applyShop on the IO dispatcher, wrapped with loading and error handling. A successful
 * response is reported to the screen as a Unit event on applyShopFlow, which carries no payload.
 */
package com.telrator.community.shop.shop.viewmodel

import com.telrator.community.shop.base.viewmodel.BaseViewModel
import com.telrator.community.shop.shop.api.shopApi

import io.bridge.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn

class CreateShopViewModel : BaseViewModel() {
    private val _applyShopFlow = MutableSharedFlow<Unit>()

    val applyShopFlow: SharedFlow<Unit>
        get() = _applyShopFlow.asSharedFlow()

    /**
     * id may be null and is still put into the map. The request field names come from the map
     * keys, so businessLicense is sent as businessLicenseImage.
     */
    fun applyShop(
        id: String?,
        shopName: String,
        industryId: String,
        locationId: String,
        shopAddress: String,
        logo: String,
        businessLicense: String
    ) {
        collectInScope(
            withCatch(
                withLoading(
                    shopApi.applyShop(
                        asRequestBody(
                            mapOf(
                                "shopName" to shopName,
                                "industryId" to industryId,
                                "locationId" to locationId,
                                "shopAddress" to shopAddress,
                                "logo" to logo,
                                "businessLicenseImage" to businessLicense,
                                "id" to id
                            ).toJson()
                        )
                    ).flowOn(Dispatchers.IO)
                )
            )
        ) {
            // The flow has no replay, so only collectors active at emit time see this event.
            _applyShopFlow.emit(Unit)
        }
    }
}
