/*
 * Pairs a balance held as a Double with a ReteMap value, and both can be reassigned.
 */
package com.velvifen.entity

data class TotalBalance(
    var bal: Double,
    var rateMap: ReteMap,
)
