/*
 * Carries a change, its percent, and last-day and today values, all strings.
 */
package com.velvifen.entity.home

data class AssetsTrendBeanChange(
    val change: String,
    val change_percent: String,
    val last_day: String,
    val today: String
)
