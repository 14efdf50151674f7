/*
 * Holds version details; only versionCode is numeric, and every field may be null.
 */
package com.telrator.community.shop.base.entity

data class UpgradeEntity(
    val versionCode: Long?,
    val versionName: String?,
    val downloadUrl: String?,
    val descText: String?,
    val isForce: String?
)
