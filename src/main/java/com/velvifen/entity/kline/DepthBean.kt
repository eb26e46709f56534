/*
 * Pairs one price with a buy and a sell depth entry, either of which may be null.
 */
package com.velvifen.entity.kline

data class DepthBean(
    val price: String,
    val buyInfdo: DepthResult.DepthListInfo?,
    val sellInfdo: DepthResult.DepthListInfo?
)
