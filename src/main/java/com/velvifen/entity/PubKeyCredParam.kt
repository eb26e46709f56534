/*
 * Holds an integer alg and a type string, both immutable.
 */
package com.velvifen.entity

data class PubKeyCredParam(
    val alg: Int,
    val type: String
)
