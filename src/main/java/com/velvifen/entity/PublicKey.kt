/*
 * Holds the options for creating a credential: challenge, relying party, user, accepted key
 * parameters, excluded credentials and hints.
 */
package com.velvifen.entity

data class PublicKey(
    val attestation: String,
    val challenge: String,
    val excludeCredentials: List<Any>,
    val extensions: Extensions,
    val hints: List<Any>,
    val pubKeyCredParams: List<PubKeyCredParam>,
    val rp: Rp,
    val user: RegisterUser
)
