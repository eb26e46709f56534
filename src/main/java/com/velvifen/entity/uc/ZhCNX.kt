/*
 * Parcelable holder of nullable label and title strings; @Parcelize writes the Parcel code.
 */
package com.velvifen.entity.uc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZhCNX(
    val label: String?,
    val title: String?
) : Parcelable
