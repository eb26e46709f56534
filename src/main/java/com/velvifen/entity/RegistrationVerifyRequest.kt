/*
 * Pairs a Credential with a temporary token string; neither field may be null.
 */
package com.velvifen.entity

data class RegistrationVerifyRequest(
    val credential: Credential,
    val tempToken: String
)
