/*
 * Tab kinds whose codes are not positions: ChiNext is 5.
 */
package com.velvifen.ui.market.fragment

enum class TabType(val code: Int) {
    All(0),

    ChiNext(5),

    /**
     * 币币
     */
    Spot(1),

    /**
     * 合约
     */
    Contract(2),


}
