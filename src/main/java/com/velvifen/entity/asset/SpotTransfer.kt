package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The transfer behind an asset record whose action is "TRANSFER"; handed whole to the detail
 * screen, so it is Parcelable.
 */
@Parcelize
data class SpotTransfer(
    val symbol: String?,
    val amount: String?,
    val state: Int?,
    val from_account: String?,
    val to_account: String?,
    val created_at: String?
) : Parcelable
