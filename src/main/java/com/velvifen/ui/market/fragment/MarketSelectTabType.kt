/*
 * Selector tab kinds; non-Self codes are passed to third-level list fragments as their type.
 */
package com.velvifen.ui.market.fragment

enum class MarketSelectTabType(val code: Int) {
    /**
     * 自选
     */
    Self(0),
    /**
     * 创业板
     */
    ChiNext(5),
    /**
     * 现货
     */
    Spot(1),
    /**
     * U本位U永续
     */
    ContractU(2),
    /**
     * 币本位币本位永续
     */
    ContractB(3)
}
