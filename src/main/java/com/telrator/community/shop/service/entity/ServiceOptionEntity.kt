/*
 * Pairs an option id with a nickname and a selection flag that defaults to false.
 */
package com.telrator.community.shop.service.entity

data class ServiceOptionEntity(
    val id: String,
    val nickname: String,
    val isSelected: Boolean = false,
)
