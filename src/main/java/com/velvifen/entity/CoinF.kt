/*
 * Mutable per-coin record: a coinSymbol, Double amounts and earnings, and yearCru and yearReg kept
 * as Strings.
 */
package com.velvifen.entity

data class CoinF(
    var coinSymbol:String,
    var num:Double,
    var curNum:Double,
    var reguNum:Double,
    var dayEarn:Double,
    var earnNum:Double,
    var expectEarn:Double,
    var yearCru:String,
    var yearReg:String
)
