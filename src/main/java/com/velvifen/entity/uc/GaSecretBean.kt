/*
 * Pairs a secret key with a QR code string; both are nullable.
 */
package com.velvifen.entity.uc

import androidx.annotation.Keep

@Keep
data class GaSecretBean(
    val secretKey:String?,
    val qrCode:String?
)
