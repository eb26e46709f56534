/*
 * Immutable bundle of credential-creation options: selection criteria, challenge string, allowed
 * key parameters, relying party and user.
 */
package com.velvifen.entity

data class CreatePublicKeyCredentialParams(
    val authenticatorSelection: AuthenticatorSelection,
    val challenge: String,
    val pubKeyCredParams: List<PubKeyCredParam>,
    val rp: Rp,
    val user: RegisterUser
)
