/*
 * Groups tp, sl and trial trigger prices, limit prices, type codes and compare values for one
 * order; no field has a default, so callers must supply all fourteen.
 */
package com.velvifen.entity.contract

data class StopTriggerInfo(
    val tp_trigger_price: String,
    val sl_trigger_price: String,
    val tp_price_type: Int,
    val tp_price_compare: Int,
    val s_price_compare: String,
    val tp_limit_price: String,
    val sl_limit_price: String,
    val sl_price_type: Int,
    val trial_price: String,
    val trial_type: String,
    val trial_amount: String,
    val trial_trigger_price: String,
    val trial_compare: Int,
    val order_type: Int
)
