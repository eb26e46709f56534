package com.velvifen.entity.contract

/**
 * 币标签实体
 */
data class CoinTag(
    val id: Int,
    val name: String,
    val type: Int,
)
