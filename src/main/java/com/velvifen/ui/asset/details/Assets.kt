/*
 * Value holder pairing a balance string with an entrust margin string.
 */
package com.velvifen.ui.asset.details

data class Assets(
    val balance: String,
    val entrust_margin: String
)
