/*
 * Models a list response that pairs two integer counters, current and total, with a list of
 * PositionDetail records. Each record keeps prices, fees and income as strings, and keeps counts,
 * modes, leverage and status as integers.
 */
package com.velvifen.entity.followorder

data class TraderFollowOrderListBen(
    val current: Int,
    val total: Int,
    val list: List<PositionDetail>
) {
    /**
     * last_id and last_ts are the only nullable fields, so only they may be missing. Decimal
     * values arrive as String and must be parsed before any arithmetic.
     */
    data class PositionDetail(
        val adl_deal_price: String,
        val adl_income: String,
        val adl_num: Int,
        val begin_at: Long,
        val close_num: Int,
        val deal_avg_price: String,
        val finish_at: Long,
        val force_close_price: String,
        val force_num: Int,
        val force_trigger_price: String,
        val funding_fee: String,
        val hold_position_amount: Int,
        val income: String,
        val leverage: Int,
        val margin: String,
        val mgn_mode: Int,
        val open_num: Int,
        val pos_mode: Int,
        val position_avg_price: String,
        val position_id: String,
        val side: String,
        val status: Int,
        val symbol: String,
        val tag_price: String,
        val total_fee:String,
        val last_id:String?,
        val last_ts:String?
    )
}
