/*
 * Plain data holder pairing a nullable int type with a code string.
 */
package com.velvifen.entity.uc

data class AuthCodesBean(
    val type: Int?,
    val code: String?
)
