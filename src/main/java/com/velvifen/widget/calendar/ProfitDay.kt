/*
 * Holds one calendar cell, and its field-wise equality drives the adapter's selection lookup.
 */
package com.velvifen.widget.calendar

data class ProfitDay(
    val day: Int?,      // null = 占位日期
    val profit: Double? = null,
    val rate: Double? = null
)
