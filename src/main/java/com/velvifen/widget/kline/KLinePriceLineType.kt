package com.velvifen.widget.kline

/**
 * Each constant needs a label in KLineSettingAdapter.getNameByType.
 */
enum class KLinePriceLineType {
    CurrentCommission,// 当前委托
    HistoryCommission,// 历史委托
    PNL,// 成本价格
    EstimatedLiqPrice,// 预计爆仓价格
    BreakEvenPrice,// 盈亏平衡价格
    SpotBuyAveragePrice,// 买入均价
    SpotSellAveragePrice,// 卖出均价
}
