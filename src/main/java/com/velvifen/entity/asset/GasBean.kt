/*
 * Holds an estimated gas fee and its fee coin as strings.
 */
package com.velvifen.entity.asset

data class GasBean(
    val estimated_gas_fee: String,
    val fee_coin: String
)
