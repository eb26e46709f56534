package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The withdrawal behind an asset record whose action is "WITHDRAW"; is_show 1 carries the
 * on-chain fields.
 */
@Parcelize
data class SpotWithdraw(
    val is_show: Int?,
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
) : Parcelable
