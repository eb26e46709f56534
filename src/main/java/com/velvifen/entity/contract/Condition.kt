package com.velvifen.entity.contract

/**
 * 领取条件实体
 */
data class Condition(
    val trading_requirement:TradingRequirement,
    val reward:Reward
)
