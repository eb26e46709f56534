/*
 * Immutable holder for a challenge string, rpId, integer timeout and userVerification setting.
 */
package com.velvifen.entity

data class AuthPublicKeyCredentialParams(
    val challenge: String,
    val rpId: String,
    val timeout: Int,
    val userVerification: String
)
