package com.velvifen.entity.newbie

/**
 * Entry order fixes each ordinal, so reordering changes any ordinal-based mapping.
 */
enum class NewbieType {
    REGISTER,//注册
    FIRST_DEPOSIT,//首次充值
    BTC_TRADING,//BTC交易量
    BTC_TRADING_125X//BTC125x交易量
}
