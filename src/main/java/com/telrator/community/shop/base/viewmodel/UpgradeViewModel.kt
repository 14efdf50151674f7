/*
 * Sends upgradeApi.version() results on versionCountFlow in two variants: version() reports
 * loading and errors through the base flows, and versionNoCatch() reports neither.
 */
package com.telrator.community.shop.base.viewmodel

import com.telrator.community.shop.base.api.upgradeApi
import com.telrator.community.shop.base.entity.UpgradeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class UpgradeViewModel : BaseViewModel() {

    private val _versionCountFlow = MutableSharedFlow<UpgradeEntity>()
    /**
     * Read-only view with no replay, so late subscribers miss earlier results.
     */
    val versionCountFlow: SharedFlow<UpgradeEntity> get() = _versionCountFlow.asSharedFlow()

    /**
     * On failure, nothing reaches versionCountFlow, so observers cannot tell a failure from a
     * pending request.
     */
    fun versionNoCatch() {
        upgradeApi.version()
            .flowOn(Dispatchers.IO)
            // errors are swallowed silently, without loading or error reporting
            .catch { }
            .collectInScope {
                _versionCountFlow.emit(it)
            }
    }

    fun version() {
        upgradeApi.version()
            .flowOn(Dispatchers.IO)
            .withLoading()
            .withCatch()
            .collectInScope {
                _versionCountFlow.emit(it)
            }
    }

}
