/*
 * Holds one association record; only id is non-null, so every other field may be absent.
 */
package com.telrator.community.shop.service.entity

data class ApplyRelevanceTypeEntity(
    val associationId: String?,
    val associationStatus: String?,
    val avatar: String?,
    val cateName: String?,
    val id: String,
    val isOpen: String?,
    val nickname: String?,
    val phone: String?,
    val pic: String?,
    val snippet: String?,
    val userId: String?
)
