/*
 * Immutable pair of an id string and an input string, compared by value.
 */
package com.telrator.community.shop.card.entity.data

data class CardData(
    val id:String,
    val input:String,
)
