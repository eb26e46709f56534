/*
 * Holds three asset totals as strings: overall, trading and account.
 */
package com.velvifen.entity.home

data class TotalAssetsBean(
    val total_assets: String,           // 总资产
    val total_trade_assets: String,     //总交易资产
    val total_account_assets: String    //总账户资产
)
