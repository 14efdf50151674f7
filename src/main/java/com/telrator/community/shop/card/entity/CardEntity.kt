/*
 * Models one item of the paged card list.
 */
package com.telrator.community.shop.card.entity

/**
 * isCheck and input are mutable with defaults, yet as constructor properties they still count in
 * equals, hashCode and copy.
 */
data class CardEntity(
    val id : String,
    /**
     * 卡名
     */
    val cardName: String?,
    /**
     * 通告
     */
    val notice: String?,
    /**
     * 备注
     */
    val remark: String?,
    /**
     * 信息
     */
    val info: String?,
    /**
     * 卡类型
     */
    val cardType: String?,
    /**
     * 折扣
     */
    val discount: String?,

    var isCheck:Boolean = false,
    var input:String? = null
)
