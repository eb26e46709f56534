/*
 * Groups one balance record's amounts, all kept as strings, with a nested Condition.
 */
package com.velvifen.entity.contract

data class BalanceData(
    val balance: String,
    val frozen: String,
    val income: String,
    val allow_withdraw: String,
    val allow_receive: String,
    val expire: String,
    val total: String,
    val condition: Condition,
)
