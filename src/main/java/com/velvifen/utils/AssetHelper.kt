/*
 * Helpers for coin amounts: finding a balance by coin name in a list, converting an amount to USDT
 * with the spot price held by CoinData, and choosing a decimal precision for each coin.
 */
package com.velvifen.utils

import com.velvifen.data.CoinData
import com.velvifen.entity.asset.AssetFunBean
import com.velvifen.ext.strToBigDecimal
import java.math.RoundingMode

fun findCoinBalance(
    targetCoinName: String?,
    list: List<AssetFunBean?>?
): String {
    // A null name or list does not take this branch. A null list still yields "0" through the safe
    // calls, and a null name matches items whose coin_name is null.
    return if (targetCoinName?.isEmpty() == true || list?.isEmpty() == true) {
        "0"
    } else {
        list?.find { it?.coin_name == targetCoinName }?.balance ?: "0"
    }
}

fun transformUSDT(coin: String?, amount: String, decimal: Int = 8): String {
    return if (coin == "USDT") {
        amount
    } else {
        val symbol = "${coin}-USDT"
        val price = CoinData.getSpotPrice(symbol)
        // A missing price multiplies by zero. The result is truncated, not rounded: 1.5 at a price
        // of 2.123456789 gives 3.1851851835, which becomes 3.18518518 at 8 decimals.
        amount.strToBigDecimal().multiply(price?.strToBigDecimal() ?: "0".strToBigDecimal())
            .setScale(decimal, RoundingMode.DOWN)
            .toPlainString()
    }
}

fun getDecimals(coin: String): Int {
    return if (coin == "USDT") {
        2
    } else {
        val coinBean = CoinData.getCoinBean(coin)
        coinBean?.decimals ?: 8
    }
}
