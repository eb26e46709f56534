/*
 * Pairs a required amount with its coin unit; both are strings, so any numeric parsing falls to
 * the caller.
 */
package com.velvifen.entity.contract

data class TradingRequirement(
    /**
     * 所需金额
     */
    val amount: String,

    /**
     * 金额单位（币）
     */
    val unit: String
)
