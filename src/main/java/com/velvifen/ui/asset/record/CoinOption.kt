/*
 * Pairs a coin name with an icon string as one immutable value.
 */
package com.velvifen.ui.asset.record

data class CoinOption(
    val coinName: String,
    val icon: String,
)
