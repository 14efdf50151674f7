package com.telrator.community.shop.service.entity

import java.io.Serializable

/**
 *    描述 ：服务类目数据
 */
data class ServiceElseEntity(
    val cateName: String,
    val id: String,
    val pic: String,
) : Serializable
