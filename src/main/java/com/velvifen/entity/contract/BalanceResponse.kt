/*
 * Wraps a balance reply: a status code, a message and a list of per-coin balances.
 */
package com.velvifen.entity.contract

data class BalanceResponse(
    val code: Int,
    val msg: String,
    val data: List<CoinBalance>,
)
