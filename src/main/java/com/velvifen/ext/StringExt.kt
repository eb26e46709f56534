/*
 * Parses decimal strings leniently and strips trading-pair text for display.
 */
package com.velvifen.ext

import java.math.BigDecimal

/**
 * @desc   : String相关的扩展方法
 */

fun String.strToBigDecimal(): BigDecimal {
    // Empty or unparseable input yields zero instead of throwing, e.g. "abc" gives 0.
    try {
        return BigDecimal(if (this.isEmpty()) "0" else this)
    } catch (e: Exception) {
    }
    return BigDecimal("0")
}

fun String?.strOverZero(): String {
    var s = if (this?.isEmpty() == true) "0" else this
    // Negative values clamp to "0", e.g. "-1.5" returns "0" while "2" is returned unchanged.
    if (s != null && s.strToBigDecimal().compareTo(BigDecimal("0")) < 0) {
        s = "0"
    }
    return s ?: "0"
}

fun String?.showSpotSymbol(): String {
    return (this ?: "").replace("-", "/")
}

fun String?.showBaseSymbol(): String {
    // Order matters: "USDT" goes before "USD", so "ETHUSDT" becomes "ETH" rather than "ETHT".
    return (this ?: "").replace("-USDT", "").replace("USDT", "").replace("USD", "")
}
