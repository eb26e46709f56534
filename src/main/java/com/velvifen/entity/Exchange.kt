package com.velvifen.entity

/**
 * One order-book level as the book lists show it: price and amount as text, "--" for an empty row.
 */
data class Exchange(
    val price: String,
    val amount: String
)
