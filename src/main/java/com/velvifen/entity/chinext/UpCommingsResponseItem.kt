/*
 * Holds one upcoming entry with the same fields as NewsResponseItem; turnover defaults to "0.0"
 * when not supplied.
 */
package com.velvifen.entity.chinext

data class UpCommingsResponseItem(
    override val product_name: String,
    override var price_change: String,
    override var price: String,
    val coin_full_name: String,
    val coin_name: String,
    val icon: String,
    val online_time: String,
    val tag: String,
    override var turnover: String = "0.0"
) : IChinextResponse
