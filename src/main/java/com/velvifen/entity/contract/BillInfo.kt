/*
 * Holds one contract bill record as an immutable value, with no behaviour beyond what Kotlin
 * generates for a data class.
 */
package com.velvifen.entity.contract

/**
 * Price, fee and income are kept as strings rather than numbers, and equals, hashCode and copy
 * cover all seventeen fields.
 */
data class BillInfo(
    val symbol: String,
    val bill_id: String,
    val position_id: Int,
    val mgn_mode: Int,
    val order_id: Int,
    val role: String,
    val order_type: Int,
    val order_buy_or_sell: Int,
    val order_mode: Int,
    val filled_amount: Int,
    val price: String,
    val fee: String,
    val leverage: Int,
    val created_at: Long,
    val pos_side: String,
    val pos_opt: Int,
    val income: String,
)
