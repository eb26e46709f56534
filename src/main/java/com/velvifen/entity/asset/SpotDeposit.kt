package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The deposit behind an asset record whose action is "DEPOSIT"; is_show 1 carries the network
 * fields.
 */
@Parcelize
data class SpotDeposit(
    val is_show: Int?,
    val symbol: String?,
    val state: Int?,
    val amount: String?,
    val network_name: String?,
    val network_fee: String?,
    val after_balance: String?,
    val before_balance: String?,
    val note: String?,
    val created_at: String?
) : Parcelable
