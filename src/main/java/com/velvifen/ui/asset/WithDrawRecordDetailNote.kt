package com.velvifen.ui.asset

/**
 * A withdrawal record with its on-chain fields, handed to [WithdrawRecordActivity2Detail] as JSON
 * under the key "WithDrawRecordDetailNote".
 */
data class WithDrawRecordDetailNote(
    val state: Int?,
    val symbol: String?,
    val outer_withdraw_hash: String?,
    val address: String?,
    val network_name: String?,
    val amount: String?,
    val network_fee: String?,
    val after_balance: String?,
    val before_balance: String?,
    val created_at: String?,
    val note: String?,
    val password: String?,
    val email: String?
)
