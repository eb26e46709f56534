package com.velvifen.ui.kline

/** 线类型 */
enum class PriceLineType{
    SPORT_AVG,      //成本线
    LIQ_PRICE,      //爆仓线
    BREAK_EVEN      //回本线
}
