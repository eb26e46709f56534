package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One trading-account bill (GET /v2/info/trading-bills). last_id / last_ts page the next request.
 */
@Parcelize
data class OrderBillItem(
    val coin_name: String?,
    val product_name: String?,
    val ins_type: String?,
    val trade_direction: Int?,
    val sub_bill_type: Int?,
    val mgn_mode: Int?,
    val is_experience_account: Boolean?,
    val income: String?,
    val fee_amount: String?,
    val account_balance_change: String?,
    val account_balance: String?,
    val created_at: Long?,
    val last_id: String?,
    val last_ts: String?
) : Parcelable
