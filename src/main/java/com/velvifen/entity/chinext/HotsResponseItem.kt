/*
 * Implements IChinextResponse with mutable price fields; turnover defaults to "0.0", and only icon
 * may be null.
 */
package com.velvifen.entity.chinext

data class HotsResponseItem (
    override var price: String,
    val icon: String?,
    override var price_change: String,
    val coin_name: String,
    override val product_name: String,
    override var turnover: String="0.0"
): IChinextResponse
