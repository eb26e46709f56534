/*
 * Holds one leverage tier: its step, a range, maximum leverage and maintenance margin rate.
 */
package com.velvifen.ui.tradeparams.bean

data class LeverageAndMarinBean(
    val stepNumber: Int,
    val fromNumber: Long,
    val toNumber: Long,
    val maxLeverage: Int,
    val maintenanceMarginRate: String
)
