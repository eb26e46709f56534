/*
 * Market tab kinds with integer codes; ChiNext's code 5 differs from its position.
 */
package com.velvifen.ui.market.fragment

enum class MarketTabType(val code: Int) {
    /**
     * 自选
     */
    Coins(0),

    ChiNext(5),


    /**
     * 币币
     */
    Spot(1),

    /**
     * U本位合约
     */
    Contract_U(2),

    /**
     * 币本位合约
     */
    Contract_B(3),
}
