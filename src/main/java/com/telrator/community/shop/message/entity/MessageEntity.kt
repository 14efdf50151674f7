package com.telrator.community.shop.message.entity

/**
 * 消息实体
 */
data class MessageEntity(
    /**
     * 创建时间
     */
    val createDate: String?,
    /**
     * 更新时间
     */
    val updateDate: String?,
    /**
     * ID
     */
    val id: String,
    /**
     * 标题
     */
    val title: String?,
    /**
     * 类型
     */
    val type: String?,
    /**
     * 信息
     */
    val info: String?,
    /**
     * 消息体
     */
    val messageBody: String?,
    /**
     * 用户
     */
    val userId: String?,
    /**
     * 商户
     */
    val merchantId: String?,
    /**
     * 是否已读
     */
    val isRead: String?,
)
