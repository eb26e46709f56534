package com.velvifen.entity

/**
 * Both balance and amount are strings, while time is in milliseconds.
 */
data class FundingRecord(
    val balance: String,//资金费金额
    val symbol: String,//产品名称
    val time: Long,//资金费时间戳 ms
    val funding_type: Int,//资金类型
    val amount:String
)
