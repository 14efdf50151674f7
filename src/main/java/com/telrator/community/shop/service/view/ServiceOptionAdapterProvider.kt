/*
 * Singleton factory that builds a new ServiceOptionAdapter on every call, so no adapter instance
 * is shared between callers.
 */
package com.telrator.community.shop.service.view

import com.telrator.community.shop.service.adapter.ServiceOptionAdapter

object ServiceOptionAdapterProvider : () -> ServiceOptionAdapter {
    override fun invoke(): ServiceOptionAdapter = ServiceOptionAdapter()
}
