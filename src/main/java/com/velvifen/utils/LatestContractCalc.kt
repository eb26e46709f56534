/*
 * Stateless formulas for contracts sized either in whole contracts against a quoted currency (U)
 * or in coin against a USD face value (coin). They cover converting an amount to contracts, the
 * taker fee on opening, the isolated liquidation price, unrealized PnL, ROE, initial margin and
 * target price. The U variants multiply by price and the coin variants divide by it. Guarded
 * methods return 0 or NaN for non-positive inputs instead of throwing. pnlU, pnlCoin and the
 * initial-margin methods do not check their prices or sizes.
 */
package com.velvifen.utils

/** 最新合约：张 / 币为单位折算 */
object LatestContractCalc {

    /**
     * Truncates toward zero, so any remainder is dropped: 1000 U at face 0.01 and price 50000
     * gives 1000 / 500 = 2 contracts, and 999 U gives 1.
     */
    fun uToZhang(faceValue: Double, latestPrice: Double, contractU: Double): Int {
        if (faceValue <= 0 || latestPrice <= 0 || contractU <= 0) return 0
        return (contractU / (faceValue * latestPrice)).toInt()
    }

    /**
     * Unlike uToZhang, the result stays fractional: 0.5 coin at face 0.01 gives 50.0.
     */
    fun bToZhang(faceValue: Double, contractB: Double): Double {
        if (faceValue <= 0 || contractB <= 0) return 0.0
        return contractB / faceValue
    }

    fun takerFeeUOpen(
        latestPrice: Double,
        faceValue: Double,
        handAmount: Int,
        takerRate: Double
    ): Double {
        if (latestPrice <= 0 || faceValue <= 0 || handAmount <= 0 || takerRate <= 0) return 0.0
        return takerRate * latestPrice * faceValue * handAmount
    }

    /**
     * The fee is in coin: the USD value faceValueUsd × tradeCoinNum is turned into coin by
     * dividing by openPrice.
     */
    fun takerFeeCoinOpen(
        faceValueUsd: Double,
        openPrice: Double,
        tradeCoinNum: Double,
        takerRate: Double
    ): Double {
        if (faceValueUsd <= 0 || openPrice <= 0 || tradeCoinNum <= 0 || takerRate <= 0) return 0.0
        return takerRate * faceValueUsd * tradeCoinNum / openPrice
    }

    fun liqIsolatedU(
        equity: Double,
        faceValue: Double,
        handAmount: Int,
        openPrice: Double,
        maintRate: Double,
        takerRate: Double,
        positionLong: Boolean
    ): Double {
        // NaN marks an unusable size or price, so callers can tell it apart from a real price;
        // equity and the rates are not checked.
        if (faceValue <= 0 || handAmount <= 0 || openPrice <= 0) return Double.NaN
        // Solves equity + pnl = position value × (maint + taker) at the liquidation price. For a
        // long with equity 100, 1 contract of face 1 opened at 1000 and rates summing to 0.01,
        // that gives (100 − 1000) / (0.01 − 1) ≈ 909.09, below the open price.
        val num = faceValue * handAmount * openPrice
        val numerator = if (positionLong) equity - num else num + equity
        val sideSign = if (positionLong) -1.0 else 1.0
        val denominator = faceValue * handAmount * (maintRate + takerRate + sideSign)
        // Reached only when maint + taker exactly cancels the ±1 side term.
        if (denominator == 0.0) return Double.NaN
        return numerator / denominator
    }

    fun liqIsolatedCoin(
        equity: Double,
        faceValueUsd: Double,
        tradeCoinNum: Double,
        openPrice: Double,
        maintRate: Double,
        takerRate: Double,
        positionLong: Boolean
    ): Double {
        if (faceValueUsd <= 0 || tradeCoinNum <= 0 || openPrice <= 0) return Double.NaN
        val num = faceValueUsd * tradeCoinNum / openPrice
        val denominator = if (positionLong) equity + num else equity - num
        val sideSign = if (positionLong) 1.0 else -1.0
        // Inverse form of liqIsolatedU, as in ContractCalculator.getBCrossMargin: the coin value
        // of the position is faceValueUsd × tradeCoinNum / price. Example: long, equity 0.1, face
        // 100, 1 contract, open 100, rates 0.0055 gives 100 × 1.0055 / 1.1 ≈ 91.41.
        val numerator = faceValueUsd * tradeCoinNum * (maintRate + takerRate + sideSign)
        if (denominator == 0.0) return Double.NaN
        return numerator / denominator
    }

    fun pnlU(
        positionLong: Boolean,
        openPrice: Double,
        latestPrice: Double,
        faceValue: Double,
        handAmount: Int
    ): Double {
        // A positive result is profit for either side: a long gains when the price rises, a short
        // when it falls.
        return if (positionLong) {
            (latestPrice - openPrice) * faceValue * handAmount
        } else {
            (openPrice - latestPrice) * faceValue * handAmount
        }
    }

    fun pnlCoin(
        positionLong: Boolean,
        openPrice: Double,
        latestPrice: Double,
        faceValueUsd: Double,
        tradeCoinNum: Double
    ): Double {
        // Coin PnL uses reciprocal prices: a long from 100 to 125 with face 100 and 1 coin gives
        // (0.01 − 0.008) × 100 = 0.2.
        return if (positionLong) {
            ((1.0 / openPrice) - (1.0 / latestPrice)) * faceValueUsd * tradeCoinNum
        } else {
            ((1.0 / latestPrice) - (1.0 / openPrice)) * faceValueUsd * tradeCoinNum
        }
    }

    fun roe(pnl: Double, initialMargin: Double): Double {
        // Returns a percentage, and 0 instead of dividing when the margin is zero: pnl 5 on margin
        // 50 gives 10.0.
        return if (initialMargin == 0.0) 0.0 else pnl / initialMargin * 100.0
    }

    fun initialMarginU(
        faceValue: Double,
        openPrice: Double,
        handAmount: Int,
        marginHge: Int
    ): Double {
        // Leverage below 1 is clamped to 1: face 0.01, price 50000 and 2 contracts at 10× give
        // 100.
        return faceValue * openPrice * handAmount / maxOf(marginHge, 1)
    }

    fun initialMarginCoin(
        faceValueUsd: Double,
        openPrice: Double,
        tradeCoinNum: Double,
        marginHge: Int
    ): Double {
        return faceValueUsd * tradeCoinNum / openPrice / maxOf(marginHge, 1)
    }

    fun targetPrice(openPrice: Double, targetRoePct: Double, marginHge: Int, positionLong: Boolean): Double {
        // A non-positive open price yields 0, not NaN as in the liquidation methods.
        if (openPrice <= 0) return 0.0
        val hge = maxOf(marginHge, 1)
        // This is the price move that yields the wanted ROE at the given leverage: open 100, ROE
        // 50% and 10× give a step of 50, so the target is 105 for a long and 95 for a short.
        val step = targetRoePct / 100.0 * openPrice
        return if (positionLong) openPrice + step / hge else openPrice - step / hge
    }
}
