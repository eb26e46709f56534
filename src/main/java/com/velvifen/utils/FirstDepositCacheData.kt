package com.velvifen.utils

/**
 * @Description: 新手福利缓存数据
 */
internal data class FirstDepositCacheData(
    val type: String,
    val id: String,
    val status: Int,
    val rewardAmount: String,
    val requirement: String,
    val progress: String,
    val timeRequirement: String,
    val timeProgress: String
)
