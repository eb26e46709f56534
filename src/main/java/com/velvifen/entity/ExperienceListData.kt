package com.velvifen.entity

/**
 * Amounts are kept as strings, while created and expired are Long timestamps.
 */
data class ExperienceListData(
    val coin: String,//合约
    val amount: String,//金额
    val use_amount: String,//已用
    val created: Long,// 创建时间戳
    val expired: Long,//体验金过期时间戳
    val status: Int,// 体验金状态
    val vocational_id: String,// 职业id
    val source: String,
    val note: String
)
