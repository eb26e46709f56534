/*
 * Mutable holder pairing two overall Double figures with five WalletTotalItem sections.
 */
package com.velvifen.entity

data class WalletTotal(
    var totalBal: Double,
    var dayPfl: Double,
    var spot: WalletTotalItem,

    var swap: WalletTotalItem,

    var coinSwap: WalletTotalItem,
    var second: WalletTotalItem,
    var fin: WalletTotalItem
)
