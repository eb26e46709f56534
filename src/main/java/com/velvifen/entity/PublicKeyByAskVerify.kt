/*
 * Groups a challenge, relying-party id, allowed credentials, hints and extensions for
 * verification.
 */
package com.velvifen.entity

data class PublicKeyByAskVerify(
    val allowCredentials: List<Any>,
    val challenge: String,
    val extensions: Extensions,
    val hints: List<Any>,
    val rpId: String
)
