package com.velvifen.entity

/**
 * A contract wallet's position on one coin, both sides at once: usdtBuy* is the long side,
 * usdtSell* the short side. isBuyHold / isSellHold tell which sides are open.
 */
data class Position(
    var contractCoin: ContractCoin,
    var isCrossed: Boolean,
    var isBuyHold: Boolean,
    var isSellHold: Boolean,
    var buyPL: Double,
    var sellPL: Double,
    var buyRateStr: String,
    var sellRateStr: String,
    var usdtBuyPrice: Double,
    var usdtSellPrice: Double,
    var usdtBuyLeverage: Int,
    var usdtSellLeverage: Int,
    var usdtBuyPrincipalAmount: Double,
    var usdtSellPrincipalAmount: Double,
    var usdtFrozenBalance: Double,
    var closeFeeAmount: Double,
    var close: Double
) : java.io.Serializable {

    /**
     * The contract the position is held in; baseCoinScale is its price precision.
     */
    data class ContractCoin(
        var id: Long,
        var symbolSimple: String,
        var baseCoinScale: Int
    ) : java.io.Serializable
}
