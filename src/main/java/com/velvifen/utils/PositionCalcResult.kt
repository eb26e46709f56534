/*
 * Immutable holder for one position's liquidation price, target price, PnL, ROE and initial
 * margin.
 */
package com.velvifen.utils

data class PositionCalcResult(
    val liquidationPrice: Double,
    val targetPrice: Double,
    val unrealizedProfit: Double,
    val roePct: Double,
    val initialMargin: Double
)
