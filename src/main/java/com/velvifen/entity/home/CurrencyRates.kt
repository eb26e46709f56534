/*
 * Wraps an optional map from string keys to Int rates; it is null unless given.
 */
package com.velvifen.entity.home

data class CurrencyRates(
    val rates: Map<String, Int>? = null
)
