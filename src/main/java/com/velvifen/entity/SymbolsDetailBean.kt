/*
 * Holds one product's trading settings as mutable properties with defaults, so an instance can be
 * created empty and then filled in field by field. Nothing here computes or checks any of the
 * values.
 */
package com.velvifen.entity

class SymbolsDetailBean {
    var base_coin_id = 0

    var base_coin_name: String? = null
    var basis_move_cycle = 0
    var circuit_rate: String? = null

    var coin_precision = 0
    var fee_user_id = 0
    var force_user_id = 0

    var funds_init_ts = 0
    var funds_interval_hour = 0
    var funds_rate_interests: String? = null
    var funds_rate_max: String? = null

    var funds_rate_min: String? = null
    var funds_rate_precision = 0
    var icon_url: String? = null

    var initSort = 0

    var isFav = false

    var isFront_hidden = false

    var maintenance_margin_rate: String? = null
    var maker_fee: String? = null
    var market_max_deeps = 0

    var max_book_num = 0
    /**
     * The hold limit and the two per-order quantity limits are Long, while every other
     * whole-number field is Int.
     */
    var max_hold_num: Long = 0
    var max_leverage = 0
    var max_once_limit_num: Long = 0

    var max_once_market_num: Long = 0
    var price_precision = 0
    var price_range: String? = null
    var price_unit: String? = null
    var product_id = 0

    var product_name: String? = null
    var quote_coin_id = 0
    var quote_coin_name: String? = null

    var risk_account_min: String? = null
    var risk_fund_account = 0
    var risk_threshold: String? = null

    var sort = 0
    var status = 0
    var swap_value: String? = null

    var tag_price_calculate_type = 0

    var taker_fee: String? = null
    /**
     * Unlike the other text fields, which start as null, close, chg and vol start as the non-null
     * string "0".
     */
    var close = "0"
    var chg = "0"
    var vol = "0"

}
