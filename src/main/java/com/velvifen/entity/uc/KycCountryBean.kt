package com.velvifen.entity.uc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country open to identity verification; codeThree is its three-letter code.
 */
@Parcelize
data class KycCountryBean(
    val name: String?,
    val codeThree: String?
) : Parcelable
