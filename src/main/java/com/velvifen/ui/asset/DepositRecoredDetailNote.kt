package com.velvifen.ui.asset

/**
 * A deposit record with its network fields, handed to [DepositRecord2DetailActivity] as JSON
 * under the key "DepositRecoredDetailNote".
 */
data class DepositRecoredDetailNote(
    val symbol: String?,
    val state: Int?,
    val amount: String?,
    val network_name: String?,
    val network_fee: String?,
    val after_balance: String?,
    val before_balance: String?,
    val note: String?,
    val created_at: String?
)
