/*
 * List mutator used by OrderAdapter.refreshJson. The order at position becomes a copy with
 * paymentJson set to json, which may be null; a null or empty value makes convert show the
 * add-cards label again.
 */
package com.telrator.community.shop.order.adapter

import com.telrator.community.shop.order.entity.OrderEntity

internal class OrderAdapterRefreshJson(
    private val position: Int,
    private val json: String?,
) :
    (MutableList<OrderEntity>) -> Unit {
    override fun invoke(it: MutableList<OrderEntity>) {
        val oldOrderEntity = it[position]

        val newOrderEntity = oldOrderEntity.copy(
            paymentJson = json,
        )

        // Stores a copy differing only in json. position must be a valid index, or the read above
        // throws.
        it[position] = newOrderEntity
    }
}
