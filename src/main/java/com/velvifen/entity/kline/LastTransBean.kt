/*
 * Carries one trade's time, price and amount, all as non-null strings.
 */
package com.velvifen.entity.kline

data class LastTransBean(
    val time : String,
    val price : String,
    val amount : String
)
