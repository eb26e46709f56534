/*
 * Holds one starred coin; price is nullable, so readers must handle its absence.
 */
package com.velvifen.entity.chinext

data class StarsResponseItem(
    val bg_color: String,
    val coin: String,
    val icon: String,
    var price: String?
)
