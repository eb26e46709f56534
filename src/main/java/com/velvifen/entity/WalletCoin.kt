package com.velvifen.entity

/**
 * The coin a wallet balance is held in.
 */
data class WalletCoin(
    var name: String?,
    var unit: String?
)
