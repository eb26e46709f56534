/*
 * Stores a member's leverage for one symbol across isolated, cross and one-way settings, together
 * with margin and position mode codes.
 */
package com.velvifen.entity.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymbolLeverageBean(
    val memberId: Long,
    val symbol: String,
    val isolatedLong: Int,
    val isolatedShort: Int,
    val crossLong: Int,
    val crossShort: Int,
    val oneWayLeverage: Int,
    val mgnMode: Int,
    val posMode: Int
) : Parcelable
