/*
 * Two nullable strings, made Parcelable via @Parcelize so instances can cross Intents.
 */
package com.velvifen.entity.uc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZhCN(
    val button_label: String?,
    val welcome_title: String?
) : Parcelable
