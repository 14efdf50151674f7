/*
 * Holds one service row with its open state, category name, picture and industry id; isSelected
 * defaults to false.
 */
package com.telrator.community.shop.service.entity

data class ServiceManageEntity(
    val id: String,
    val isOpen: String?,
    val snippet: String?,
    val cateName: String?,
    val industryId: String,
    val pic: String?,
    val isSelected: Boolean = false,
)
