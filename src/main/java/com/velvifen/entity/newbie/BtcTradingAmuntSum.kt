package com.velvifen.entity.newbie

/**
 * 交易额单项宝箱
 */
data class BtcTradingAmuntSum(
    val id: String,
    val status: Int,
    val reward_amount: String,
    val trading_amount_requirement: String,
    val trading_amount_progress: String,
    val trading_time_requirement: String
)
