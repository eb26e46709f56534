/*
 * Groups Parcelable withdrawal records with current and total values; only list has neither a null
 * nor a default.
 */
package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawRecordListBean(
    val current: Int?,
    val list: List<WithdrawRecordBean>,
    val total: Int = 0
) : Parcelable
