package com.telrator.community.shop.dynamic.entity

import com.telrator.community.shop.service.entity.ServiceManageEntity

/**
 * A shop post. activityImg is comma-joined URLs; associationServiceId comma-joined service ids,
 * whose services come back in merchantServiceInfoListVOS.
 */
data class DynamicEntity(
    val id: String,
    val title: String?,
    val detail: String?,
    val activityImg: String?,
    val locationId: String?,
    val snippet: String?,
    val associationServiceId: String?,
    val merchantServiceInfoListVOS: List<ServiceManageEntity>?,
    val shopName: String?,
    val createDate: String?
)
