package com.velvifen.ui.market.fragment

/**
 * The code values do not follow declaration order: Spot is 1 while ChiNext is 5.
 */
enum class MarketCateTabType(val code: Int) {
    //全部  币种  创业板   现货  合约U本位
    All(-1),Coins(0),ChiNext(5),Spot(1),Contract(2)
}
