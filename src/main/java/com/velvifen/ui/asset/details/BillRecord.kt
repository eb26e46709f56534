/*
 * Holds one bill entry as an immutable data class; amounts, prices, fees and balances are kept as
 * strings, while types and codes are integers.
 */
package com.velvifen.ui.asset.details

/**
 * Only account_type may be null, and no field has a default, so every value must be passed in.
 */
data class BillRecord(
    val bill_type: Int,
    val event_type: Int,
    val sub_bill_type: Int,
    val trade_direction: Int,
    val amount: String,
    val created_at: Long,
    val before_assets: Assets,
    val after_assets: Assets,
    val note: String,
    val coin_name: String,
    val account_type: Int?,
    val product_name: String,
    val event_code: Int,
    val ins_type: String,
    val role: String,// 角色
    val fee_amount: String,// 费用金额
    val price: String,
    val income: String,
    val extend: String,
    val mgn_mode: Int,// 保证金模式
    val account_balance: String,
    val account_balance_change: String
)
