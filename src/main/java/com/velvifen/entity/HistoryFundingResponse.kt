package com.velvifen.entity

/**
 * One page of results, where list holds TradingData entries for page current.
 */
data class HistoryFundingResponse(
    val current: Int,//当前页码
    val total: Int,//总数
    val list: List<TradingData>//持仓信息
)
