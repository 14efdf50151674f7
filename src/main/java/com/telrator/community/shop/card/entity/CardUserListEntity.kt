/*
 * One holder of a card, paged via cardUserList.
 */
package com.telrator.community.shop.card.entity

/**
 * Only id is non-null; expireDate is kept as an unparsed string.
 */
data class CardUserListEntity(
        val id: String,

        /**
         * 昵称
         */
        val nickname: String?,

        /**
         * 用户头像
         */
        val avatar: String?,
        /**
         * 卡类型
         */
        val cardType: String?,

        val cardInfo: String?,

        /**
         * 有效时间
         */
        val expireDate: String?
)
