/*
 * Immutable holder of six String fields: a coin plus its limit and amount figures.
 */
package com.velvifen.entity.uc

data class WithdrawLimitInfo(
    val coin: String,
    val today_limit: String,
    val today_amount: String,
    val today_allow_amount: String,
    val allow_amount: String,
    val available_balance: String
)
