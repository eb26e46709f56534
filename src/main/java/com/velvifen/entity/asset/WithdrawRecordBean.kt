/*
 * Describes one withdrawal record; every field is nullable and has no default, so each value must
 * be passed explicitly.
 */
package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an instance can travel in a Bundle or Intent.
 */
@Parcelize
data class WithdrawRecordBean(
    val address: String?,
    val amount: String?,
    val audit_time: Long?,
    val coin: String?,
    val create_time: Long?,
    val end_time: Long?,
    val fee_amount: String?,
    val fee_coin: String?,
    val network: String?,
    val note: String?,
    val transaction_id: String?,
    val tx_hash: String?,
    val withdraw_status: Int?,
    val memo_address: String?
) : Parcelable
