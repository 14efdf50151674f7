package com.telrator.community.shop.vip.entity

/**
 * The service provider an invite code names; only the nickname is shown.
 */
data class UserInfoEntity(
    val nickname: String?
)
