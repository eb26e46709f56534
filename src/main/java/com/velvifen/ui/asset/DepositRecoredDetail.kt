package com.velvifen.ui.asset

/**
 * A deposit record without network fields (they arrive blank), handed to
 * [DepositRecord2DetailActivity] as JSON under the key "DepositRecoredDetail".
 */
data class DepositRecoredDetail(
    val symbol: String?,
    val state: Int?,
    val amount: String?,
    val network_name: String?,
    val network_fee: String?,
    val address: String?,
    val after_balance: String?,
    val before_balance: String?,
    val created_at: String?
)
