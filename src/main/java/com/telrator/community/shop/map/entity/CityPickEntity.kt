/*
 * City record deserialized from city.json. Field names must match the JSON keys.
 */
package com.telrator.community.shop.map.entity

data class CityPickEntity(
    val id: String,
    val name: String,
    val center: String,
    val cityCode: String,
)
