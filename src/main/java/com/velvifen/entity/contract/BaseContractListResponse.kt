/*
 * Holds one contract pair entry from the market response and turns it into a MarketData row so
 * contract pairs can be listed with other markets. Every field is read-only except isFav, which is
 * set by the app rather than by the response. base_coin_tags defaults to empty and
 * step_maintenance_margin_rate defaults to null when they are absent.
 */
package com.velvifen.entity.contract

import com.velvifen.entity.market.MarketData

/**
 * 合约币对 market 接口数据
 */
data class BaseContractListResponse(
    val base_coin_id: Int,
    val base_coin_name: String,
    val circuit_rate: String,
    val coin_precision: Int,
    val front_hidden: Boolean,
    val icon_url: String,
    val maker_fee: String,
    val market_max_deeps: Int,
    val max_book_num: Long,
    val max_hold_num: Long,
    val max_leverage: Int,
    val max_once_limit_num: Long,
    val max_once_market_num: Long,
    val price_precision: Int,
    val price_range: String,
    val price_unit: String,
    val product_id: Int,
    val product_name: String,
    val quote_coin_id: Int,
    val quote_coin_name: String,
    val sort: Int,
    val status: Int,
    val swap_value: String,
    val taker_fee: String,
    val maintenance_margin_rate: String,
    var isFav: Boolean, // 人为赋值
    val base_coin_tags: List<CoinTag>? = emptyList(),
    val step_maintenance_margin_rate: Map<String, StepMaintenanceMarginRate>? = null
) {
    /**
     * Only base_coin_name, product_name and sort come from this entry; the other string slots get
     * "0" or empty, the type is fixed to "BASE", and the flag is false.
     */
    fun toMarketData(): MarketData {
        return MarketData(
            "0",
            base_coin_name,
            "0",
            "",
            product_name,
            "0",
            sort,
            "BASE", // 合约
            false
        )
    }
}
