package com.velvifen.manager

/**
 * Receives a position's profit, profit rate and close price as strings.
 */
interface PositionDCallback {

    /**
    * @param profit 盈亏
    * @param profitRate 盈亏率
    * @param closePrice 平仓价格
    * */
    fun setResult(profit:String,profitRate:String,closePrice:String)

}
