/*
 * Groups a credential's id, type string, response and client extension results, all required and
 * non-null.
 */
package com.velvifen.entity

data class Credential(
    val clientExtensionResults: ClientExtensionResults,
    val id: String,
    val response: CredentialResponse,
    val type: String
)
