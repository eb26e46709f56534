/*
 * Holds one news entry with its online_time and tag; price, price_change and turnover can be
 * reassigned after construction.
 */
package com.velvifen.entity.chinext

data class NewsResponseItem(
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
