/*
 * Pairs the authenticatorAttachment and residentKey string settings in one immutable value.
 */
package com.velvifen.entity

data class AuthenticatorSelection(
    val authenticatorAttachment: String,
    val residentKey: String
)
