package com.velvifen.entity

/**
 * WebAuthn relying party: id is its domain, name its display name.
 */
data class Rp(
    val id: String,
    val name: String
)
