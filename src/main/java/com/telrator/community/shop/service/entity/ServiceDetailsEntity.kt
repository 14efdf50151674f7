package com.telrator.community.shop.service.entity

import java.io.Serializable

/**
 * Only industryId is non-null. ServiceElseEntity, held in moreServiceInfoVOList, is serializable
 * too, so the whole entity can be.
 */
data class ServiceDetailsEntity(
    val avatar: String?,
    val creditImg: String?,
    val detail: String?,
    val id: String?,
    val image: String?,
    val industryId: String,
    val jsonInfo: String?,
    val price: String?,
    val priceUnit: String?,
    val moreServiceInfoVOList: List<ServiceElseEntity>?,
    val nickname: String?,
    val optionId: String?,
    val optionName: String?,
    val sex: String?,
    val age: String?,
    val snippet: String?,
    val serviceType: String?,
    val locationId: String?,
    val userId: String?
): Serializable
