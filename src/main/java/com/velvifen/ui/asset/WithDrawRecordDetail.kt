package com.velvifen.ui.asset

/**
 * A withdrawal record without on-chain fields, handed to [WithdrawRecordActivity2Detail] as JSON
 * under the key "WithDrawRecordDetail".
 */
data class WithDrawRecordDetail(
    val state: Int?,
    val symbol: String?,
    val amount: String?,
    val address: String?,
    val created_at: String?
)
