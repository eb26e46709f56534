/*
 * Mirrors ZhCNX's nullable label and title, Parcelable through generated @Parcelize code.
 */
package com.velvifen.entity.uc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZhHKX(
    val label: String?,
    val title: String?
) : Parcelable
