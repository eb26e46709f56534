package com.velvifen.entity.followorder

/**
 * One open copy-trading position of the user. side "LG" is long; status is passed on as the
 * share card's tab type.
 */
data class MyCopierOrderBean(
    val position_id: String?,
    val symbol: String?,
    val side: String?,
    val status: Int?,
    val mgn_mode: Int?,
    val leverage: Int?,
    val hold_position_amount: Int?,
    val position_avg_price: String?,
    val tag_price: String?,
    val begin_at: Long?,
    val trader_info: TraderInfo?
)
