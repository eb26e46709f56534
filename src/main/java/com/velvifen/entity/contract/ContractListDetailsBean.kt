/*
 * Describes one contract product listing with a default for every field, so a partial source still
 * builds an instance. The caller can reassign the mutable display fields afterwards. toMarketData
 * turns it into a MarketData entry.
 */
package com.velvifen.entity.contract

import com.velvifen.entity.market.MarketData

/**
 * Prices, fees and rates are held as decimal strings. The var fields isFav, chg, close, vol and
 * initSort can be changed in place after construction.
 */
data class ContractListDetailsBean(
    val product_id: Int = 0,
    val product_name: String = "Unknown",
    val swap_value: String = "0.0",
    val base_coin_id: Int = 0,
    val base_coin_name: String = "",
    val quote_coin_id: Int = 0,
    val quote_coin_name: String = "",
    val coin_precision: Int = 0,
    val price_precision: Int = 0,
    val price_unit: String = "0.0",
    val price_range: String = "0.0",
    val max_leverage: Int = 0,
    val max_once_limit_num: Long = 0,
    val max_once_market_num: Long = 0,
    val max_hold_num: Long = 0,
    val circuit_rate: String = "",
    val front_hidden: Boolean = false,
    val market_max_deeps: Long = 0,
    val status: Int = 0,
    val sort: Int = 0,
    val maker_fee: String = "",
    val taker_fee: String = "",
    val icon_url: String = "",
    val max_book_num: Int = 0,
    val maintenance_margin_rate: String = "0.1",
    val step_maintenance_margin_rate: Map<String, StepMaintenanceMarginRate>? = null,
    var isFav: Boolean = false,
    var chg: String = "0.0",
    var close: String = "0.0",
    var vol: String = "0.0",
    var initSort: Int = 0,
    val base_coin_tags: List<CoinTag>? = emptyList()
) {
    /**
     * Only base_coin_name, product_name and sort come from this bean, plus the literal "SWAP". The
     * other positional arguments are fixed "0", "" or false, so chg, close and vol are not carried
     * over.
     */
    fun toMarketData() = MarketData(
        "0",
        base_coin_name,
        "0",
        "",
        product_name,
        "0",
        sort,
        "SWAP",
        false
    )
}
