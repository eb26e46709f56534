package com.velvifen.entity.asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The conversion behind an asset record whose action is "CONVERT".
 */
@Parcelize
data class SpotConvert(
    val order_id: String?
) : Parcelable
