/*
 * Value kinds with integer codes; ChiNext comes last with code 5.
 */
package com.velvifen.ui.market.fragment

enum class TabValueType(val code: Int) {
    All(0),

    /**
     * 币币
     */
    Spot(1),

    /**
     * U本位合约
     */
    ContractU(2),

    /**
     * 币本位合约
     */
    ContractB(3),

    ChiNext(5),

}
