package com.velvifen.entity

/**
 * total_balance is a string, like the balance field of each record.
 */
data class HistoryRiskFundingResponse(
    val current: Int,//当前页码
    val total: Int,//总条数
    val total_balance: String,//总金额
    val list: List<FundingRecord>,//记录
)
