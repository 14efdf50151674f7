/*
 * Immutable record of one matched service; as a data class, two instances with equal values in all
 * sixteen fields compare equal and hash alike.
 */
package com.telrator.community.shop.service.entity

/**
 * Only the first five fields are non-null; price, age and isOpen are plain strings.
 */
data class MatchedServiceEntity(
    val userId: String,
    val nickname: String,
    val phone: String,
    val avatar: String,
    val id: String,
    val associationId: String?,
    val cateName: String?,
    val snippet: String?,
    val associationStatus: String?,
    val pic: String?,
    val isOpen: String?,
    val sex: String?,
    val age: String?,
    val price: String?,
    val detail: String?,
    val priceUnit: String?
)
