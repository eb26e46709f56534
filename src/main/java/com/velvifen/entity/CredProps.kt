/*
 * Holds a single required boolean flag, rk, with no defaults or extra behavior.
 */
package com.velvifen.entity

data class CredProps(
    val rk: Boolean
)
