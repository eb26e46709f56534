/*
 * Serializable coin description in which every field is nullable and has a default.
 */
package com.velvifen.ui.asset.details

import java.io.Serializable

data class CoinParams(
    val name: String? = "",
    val icon: String? = "",
    val balance: String? = "0.0",
    val decimals: Int? = 8
) : Serializable
