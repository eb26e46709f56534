/*
 * One entry holding an id, a deviceName, and createTime and lastUsedTime as Long values.
 */
package com.velvifen.entity

data class BiometricItem(
    val id: Int,
    val createTime: Long,
    val deviceName: String,
    val lastUsedTime: Long
)
