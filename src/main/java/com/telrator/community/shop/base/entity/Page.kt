/*
 * Holds one page of records with its page size, current position and total count.
 */
package com.telrator.community.shop.base.entity

data class Page<T>(
    val pageSize: Int,
    val current: Int,
    val total: Int,
    val records: MutableList<T>
)
