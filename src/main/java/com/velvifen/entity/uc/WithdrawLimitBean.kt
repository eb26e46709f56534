/*
 * Holds per-coin withdrawal limits and balances, with every amount kept as a non-null string
 * rather than a number.
 */
package com.velvifen.entity.uc

data class WithdrawLimitBean(val coin: String,
                             val today_limit: String, // 单日上限
                             val today_amount: String, // 单日已用额度
                             val today_allow_amount: String, // 单日可用额度
                             val allow_amount: String, // 允许转出额度
                             val available_balance: String // 当前可转出余额
)
