/*
 * Immutable service category; constructing one without isSelected leaves it false.
 */
package com.telrator.community.shop.service.entity

data class ServiceCategoryEntity(
    val id: String,
    val pid: String?,
    val cateName: String,
    val pic: String,
    val isSelected: Boolean = false
)
