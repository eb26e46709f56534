/*
 * Holds total asset valuation, daily profit and profit ratio, all kept as strings.
 */
package com.velvifen.entity.home

data class AssetsTotalBean(
    val total_asset_valuation: String,
    val daily_profits: String,
    val daily_profits_ratio: String
)
