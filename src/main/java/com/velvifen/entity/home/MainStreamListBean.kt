/*
 * Coin row with names, icon and price figures as strings; only vol can be reassigned after
 * construction.
 */
package com.velvifen.entity.home

data class MainStreamListBean(
    val coin_name: String,
    val coin_full_name: String,
    val price_change: String,
    val icon: String,
    val price: String,
    var vol: String,
)
