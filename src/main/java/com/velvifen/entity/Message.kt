package com.velvifen.entity

/**
 * One announcement from the announcement page (data.content[]).
 */
data class Message(
    val id: Int,
    val title: String?,
    val createTime: Long
)
