/*
 * Holds an algo order's take-profit and stop-loss settings, with trigger and execution prices as
 * strings and comparison conditions as integers.
 */
package com.velvifen.entity.contract

data class AlgoInfo(val tp_trigger_price: String,//止盈触发价格
                    val tp_price: String,//止盈执行价格
                    val tp_price_compare:Int,//止盈价比较条件
                    val tp_ord_kind: Int,//止盈委托类型
                    val sl_trigger_price: String,//止损触发价格
                    val sl_price: String,//止损执行价格
                    val sl_price_compare:Int)//止损价比较条件
