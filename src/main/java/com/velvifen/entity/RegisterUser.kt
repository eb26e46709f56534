/*
 * Immutable user identity of display name, id and name, carried by PublicKey.user.
 */
package com.velvifen.entity

data class RegisterUser(
    val displayName: String,
    val id: String,
    val name: String
)
