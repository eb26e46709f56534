/*
 * Pairs one date string with the total asset valuation string for it.
 */
package com.velvifen.entity.home

data class AssetsTrendBean(
    val date: String,
    val total_asset_valuation: String
)
