/*
 * Holds one increases-list entry with every value kept as a string; turnover falls back to "0.0"
 * when omitted.
 */
package com.velvifen.entity.chinext

data class IncreasesResponseItem(
    override var price: String,
    override var price_change: String,
    override val product_name: String,
    val icon: String,
    val coin_name: String,
    val coin_full_name: String,
    override var turnover: String = "0.0"
) : IChinextResponse
