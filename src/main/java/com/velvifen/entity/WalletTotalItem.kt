/*
 * Mutable holder of four Double figures for one WalletTotal section.
 */
package com.velvifen.entity

data class WalletTotalItem(
    var bal: Double,

    var dayPfl: Double,

    var dayEarn: Double,

    var unStlPfl: Double
)
