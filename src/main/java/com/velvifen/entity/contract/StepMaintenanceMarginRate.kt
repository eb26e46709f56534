/*
 * Holds one maintenance-margin tier; every field has a default, so no-argument construction works.
 */
package com.velvifen.entity.contract

data class StepMaintenanceMarginRate(
    val from_number: Long = 0,
    val to_number: Long = 0,
    val max_leverage: Int = 0,
    val maintenance_margin_rate: String = "0.0"
)
