/*
 * Holds one staff member as returned by the paged staff query; all fields are strings.
 */
package com.telrator.community.shop.employee.entity

data class EmployeeEntity(
    /**
     * 用户ID
     */
    val id: String,
    /**
     * 昵称
     */
    val nickname: String,
    /**
     * 手机
     */
    val phone: String,
    /**
     * 头像
     */
    val avatar: String,
    /**
     * 服务数量
     */
    val count: String
)
