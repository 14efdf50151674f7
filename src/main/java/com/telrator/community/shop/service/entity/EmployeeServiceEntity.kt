/*
 * Holds one service in a staff member's list; id is required, other fields nullable.
 */
package com.telrator.community.shop.service.entity

data class EmployeeServiceEntity(
    val id: String,
    val associationId: String?,
    val cateName: String?,
    val snippet: String?,
    val associationStatus: String?,
    val pic: String?,
    val isOpen: String?
)
