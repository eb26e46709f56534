/*
 * Holds one product's settings as an immutable value type. Fees, prices, rates and amount or
 * volume limits are kept as Strings, while ids, precisions, switches and timings are Ints.
 */
package com.velvifen.entity.chinext

/**
 * No field has a default or is nullable, so every value must be supplied at construction.
 */
data class GrowthSymbolsItem(
    val base_coin: String,
    val base_coin_id: Int,
    val circuit_rate: String,
    val fix_time_offline: Int,
    val fix_time_online: Int,
    val maker_fee: String,
    val max_once_amount: String,
    val max_once_vol: String,
    val min_once_amount: String,
    val min_once_vol: String,
    val num_precision: Int,
    val opening_allow_registration: Int,
    val opening_limit_price_rate: Int,
    val opening_limit_price_switch: Int,
    val opening_limit_rate_time: Int,
    val opening_price: String,
    val price_precision: Int,
    val product_id: Int,
    val product_name: String,
    val quote_coin: String,
    val quote_coin_id: Int,
    val sort: Int,
    val status: Int,
    val taker_fee: String
)
