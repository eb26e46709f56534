/*
 * Holds one coin's listing details, with its limits and amounts kept as strings, and can turn
 * itself into a MarketData entry.
 */
package com.velvifen.entity

import com.velvifen.entity.contract.CoinTag
import com.velvifen.entity.market.MarketData

data class CoinListBean(
    val coin_id: Int,
    val coin_name: String,
    val name_full: String,
    val icon: String,
    val withdraw_max: String,
    val withdraw_min: String,
    val withdraw_max_day: String,
    val remark: String,
    val decimals: Int,
    val deposit_min: String,
    val sort: Int = 0,
    val tag_news: List<CoinTag>? = emptyList()
){

    fun toMarketData(): MarketData {
        // Builds the pair id by appending -USDT to the coin name, so a coin_name of BTC gives
        // BTC-USDT.
        val instrumentId = "${coin_name}-USDT"
        return MarketData(
            "0",
            coin_name,
            "0",
            "",
            instrumentId,
            "0",
            sort,
            "SPOT",
            false,
            name_full
        )
    }
}
