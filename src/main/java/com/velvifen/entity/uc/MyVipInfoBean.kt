/*
 * Holds one member's level, maker and taker fee rates for several markets, and 30-day trade and
 * one-day withdrawal volumes; every field is nullable.
 */
package com.velvifen.entity.uc

data class MyVipInfoBean(
    val coinMakerFee: Double?,
    val coinTakerFee: Double?,
    val level: Int?,
    val memberId: String?,
    val spotMakerFee: Double?,
    val spotTakerFee: Double?,
    val spotTradeVolumeD30: Double?,
    val swapTradeVolumeD30: Double?,
    val umakerFee: Double?,
    val utakerFee: Double?,
    val uzxVolume: Double?,
    val withdrawVolumeD1: Double?
)
