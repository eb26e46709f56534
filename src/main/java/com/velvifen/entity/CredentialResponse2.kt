/*
 * Carries authenticator data, client data, signature and user handle, each as a required non-null
 * string.
 */
package com.velvifen.entity

data class CredentialResponse2(
    val authenticatorData: String,
    val clientDataJSON: String,
    val signature: String,
    val userHandle: String
)
