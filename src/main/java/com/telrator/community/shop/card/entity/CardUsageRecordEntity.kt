/*
 * One row of a card's paged trade record.
 */
package com.telrator.community.shop.card.entity

/**
 * Only id is non-null; createDate stays an unparsed string.
 */
data class CardUsageRecordEntity(
    val id: String,
    /**
     * 头像
     */
    val avatar: String?,
    /**
     * 昵称
     */
    val nickname: String?,
    /**
     * 创建时间
     */
    val createDate: String?,
    /**
     * 类型
     */
    val type: String?,
    /**
     * 单号
     */
    val orderNo: String?,
    /**
     * 交易信息
     */
    val tradeInfo: String?
)
