/*
 * Carries the attestation object and client data as strings, plus a list of transport names.
 */
package com.velvifen.entity

data class CredentialResponse(
    val attestationObject: String,
    val clientDataJSON: String,
    val transports: List<String>
)
