/*
 * List mutator used by OrderAdapter.refreshEmployeeName. It replaces the order at position with a
 * copy whose serviceNickname is the given name, which convert then shows in the employee field in
 * place of the prompt label.
 */
package com.telrator.community.shop.order.adapter

import com.telrator.community.shop.order.entity.OrderEntity

internal class OrderAdapterRefreshEmployeeName(
    private val position: Int,
    private val employeeName: String,
) :
    (MutableList<OrderEntity>) -> Unit {
    override fun invoke(it: MutableList<OrderEntity>) {
        // position must be a valid index, or this read throws IndexOutOfBoundsException.
        val oldOrderEntity = it[position]

        val newOrderEntity = oldOrderEntity.copy(
            serviceNickname = employeeName,
        )

        // Stores a new copy, leaving the old entity unchanged.
        it[position] = newOrderEntity
    }
}
