/*
 * Mirrors Credential but adds rawId and nests the four-string CredentialResponse2 as its response.
 */
package com.velvifen.entity

data class CredentialResultBean2(
    val clientExtensionResults: ClientExtensionResults,
    val id: String,
    val rawId: String,
    val response: CredentialResponse2,
    val type: String
)
