/*
 * Defines interval codes as strings, from MIN_1 to MOUNTH_1; "1m" and "1M" differ only in letter
 * case.
 */
package com.velvifen.common

const val MIN_1 = "1m"
const val MIN_3 = "3m"
const val MIN_5 = "5m"

const val MIN_15 = "15m"
const val MIN_30 = "30m"
const val HOUR_1 = "1h"

const val HOUR_2 = "2h"
const val HOUR_4 = "4h"
const val HOUR_6 = "6h"

const val HOUR_12 = "12h"
const val DAY_1 = "1d"
const val DAY_3 = "3d"

const val WEEK_1 = "1w"
const val MOUNTH_1 = "1M"
