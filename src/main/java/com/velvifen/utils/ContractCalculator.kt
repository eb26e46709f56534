/*
 * Performs perpetual-contract arithmetic for USDT-margined contracts (coinType 2) and
 * coin-margined ones (any other coinType): fees, initial margin, liquidation, target and breakeven
 * prices, unrealized profit, ROE and asset totals. Small formula functions at the top are combined
 * by the higher-level routines lower down. Those routines look up contract specs through CoinData,
 * open positions through PositionDataManager and fee settings through LocalData. A typical path
 * first converts the order amount into contracts, then picks a maintenance margin rate for that
 * count, then applies the isolated or cross liquidation formula. The object keeps no state of its
 * own, and bad input usually yields NaN or 0 rather than an exception.
 */
package com.velvifen.utils

import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.manager.PositionDataManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 合约计算：保证金、手续费、爆仓价、盈亏、ROE 与资产折算。
 * coinType: 2=U 本位，其他=币本位
 */
object ContractCalculator {

    /**
     * 按张数匹配阶梯维持保证金率：
     * - 命中 [from_number, to_number] 的档位取该档
     * - 均未命中取 to_number 最大的档位
     * - 无阶梯配置时取合约的 maintenance_margin_rate
     */
    fun getMaintenanceMarginRateByContractCount(symbolData: ContractListDetailsBean?, contractCount: Long): Double {
        // Steps are scanned in map iteration order and the first range containing the count wins,
        // so overlapping ranges resolve by that order. Example: tiers [0,100]→0.005 and
        // [101,500]→0.01 with a count of 600 match neither and fall to the tier with the largest
        // to_number, giving 0.01. A rate string that does not parse becomes 0.0.
        if (symbolData == null) return 0.0
        val steps = symbolData.step_maintenance_margin_rate
        if (!steps.isNullOrEmpty()) {
            for (entry in steps.entries) {
                val value = entry.value
                if (contractCount >= value.from_number && contractCount <= value.to_number) {
                    return value.maintenance_margin_rate.toDoubleOrNull() ?: 0.0
                }
            }
            val rate = steps.values.maxByOrNull { it.to_number }
            if (rate != null) {
                return rate.maintenance_margin_rate.toDoubleOrNull() ?: 0.0
            }
        }
        return symbolData.maintenance_margin_rate.toDoubleOrNull() ?: 0.0
    }

    /**
     * Resolves the symbol through the USDT-margined contract list, so an unknown symbol reaches
     * the null branch above and yields 0.0.
     */
    fun getMaintenanceMarginRateByContractCount(symbol: String, contractCount: Long): Double {
        return getMaintenanceMarginRateByContractCount(CoinData.findCurrencyBySymbol(symbol), contractCount)
    }

    /** 加法 */
    fun add(vararg values: Double): Double {
        // With no arguments add returns 0.0 and multiply returns 1.0.
        var sum = 0.0
        for (v in values) sum += v
        return sum
    }

    /** 乘法 */
    fun multiply(vararg values: Double): Double {
        var prod = 1.0
        for (v in values) prod *= v
        return prod
    }

    /** 减法 */
    fun subtract(a: Double, b: Double): Double {
        return a - b
    }

    /**
     * Both operands go through their decimal string form into BigDecimal, and the quotient is
     * rounded HALF_UP to scale digits; for example divide(1.0, 3.0) gives 0.3333333333. A zero
     * divisor returns NaN instead of throwing.
     */
    fun divide(a: Double, b: Double, scale: Int = 10): Double {
        if (b == 0.0) return Double.NaN
        return BigDecimal(a.toString()).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * ROE%（未修正）：未实现盈亏 / 初始保证金 × 100
     */
    fun calcRoe(pnl: Double, initialMargin: Double): Double {
        // Example: pnl 5 on initial margin 20 gives 25.0 (percent); zero margin returns 0 rather
        // than infinity.
        if (initialMargin == 0.0) return 0.0
        return pnl / initialMargin * 100.0
    }

    /**
     * Taker 手续费（币本位）：
     * - unitType=0：amount * fee
     * - unitType=1：(amount / faceValueUsd) * faceValueUsd * fee / price
     * - unitType=2：amount * faceValueUsd * fee / price
     * - 其他：0
     */
fun calcTakerFeeCoinUnified(
    faceValueUsd: Double,
    price: Double,
    unitType: Int,
    amount: Double,
    takerFee: Double
): Double {
    // Any non-positive input returns 0. Example for unitType 2: 10 contracts × face 100 × fee
    // 0.0005 / price 20000 gives 0.000025 coin.
    if (faceValueUsd <= 0.0 || price <= 0.0 || amount <= 0.0 || takerFee <= 0.0) return 0.0
    return when (unitType) {
        0 -> amount * takerFee
        1 -> (amount / faceValueUsd) * faceValueUsd * takerFee / price
        2 -> amount * faceValueUsd * takerFee / price
        else -> 0.0
    }
}

    /**
     * Taker 手续费（币本位）：按边计算（open/close 单侧）
     */
    fun calcTakerFeeSideCoin(faceValueUsd: Double, size: Double, takerFee: Double): Double {
        // Example: face 100, 10 contracts, fee 0.0005 gives 0.5, in the face-value currency; price
        // is not an input here.
        if (faceValueUsd <= 0.0 || size <= 0.0 || takerFee <= 0.0) return 0.0
        return faceValueUsd * size * takerFee
    }

    /**
     * Taker 手续费（U 本位）：按边计算（open/close 单侧）
     * size 为张数
     */
    fun calcTakerFeeSideU(price: Double, faceValue: Double, size: Double, takerFee: Double): Double {
        // Example: price 100, face 0.01, 10 contracts, fee 0.0005 gives 0.005 USDT.
        if (price <= 0.0 || faceValue <= 0.0 || size <= 0.0 || takerFee <= 0.0) return 0.0
        return price * faceValue * size * takerFee
    }

    /** 开仓 + 平仓 Taker 手续费（U 本位） */
    fun calcTakerFeeU(openPrice: Double, closePrice: Double, faceValue: Double, size: Double, takerFee: Double): Double {
        // Open and close sides are priced separately, so a move between them changes the fee.
        return calcTakerFeeSideU(openPrice, faceValue, size, takerFee) +
            calcTakerFeeSideU(closePrice, faceValue, size, takerFee)
    }

    /** 开仓 + 平仓 Taker 手续费（币本位） */
    fun calcTakerFeeCoin(faceValueUsd: Double, size: Double, takerFee: Double): Double {
        // The same side fee is computed twice from identical inputs, so the result is exactly
        // twice the one-sided fee.
        return calcTakerFeeSideCoin(faceValueUsd, size, takerFee) + calcTakerFeeSideCoin(faceValueUsd, size, takerFee)
    }

    /** 初始保证金（U 本位）：price * num * faceValue / leverage */
    fun calcInitialMarginU(faceValue: Double, price: Double, num: Double, leverage: Int): Double {
        // Leverage below 1 is treated as 1. Example: price 100 × 10 contracts × face 0.01 /
        // leverage 10 gives 1.0 USDT.
        return price * num * faceValue / leverage.coerceAtLeast(1)
    }

    /** 初始保证金（币本位）：faceValue * num / price / leverage */
    fun calcInitialMarginBase(faceValue: Double, num: Double, price: Double, leverage: Int): Double {
        // Margin is in coin: face 100 × 10 contracts / price 20000 / leverage 10 gives 0.005.
        return faceValue * num / price / leverage.coerceAtLeast(1)
    }

    /**
     * 未实现盈亏
     * - U：多=(tag-open)*swap*num，空=(open-tag)*swap*num
     * - B：多=(1/open-1/tag)*swap*num，空=(1/tag-1/open)*swap*num
     */
    fun calcUnrealizedProfit(
        isLong: Boolean,
        swap: Double,
        num: Double,
        price: Double,
        tagPrice: Double,
        coinType: Int
    ): Double {
        // The USDT-margined case is linear in price. Example: a long of 10 contracts with face
        // 0.01 opened at 100 and marked at 110 gives (110−100)×0.01×10 = 1.0.
        return if (coinType == 2) {
            if (isLong) (tagPrice - price) * swap * num
            else (price - tagPrice) * swap * num
        } else {
            // The coin-margined case is inverse in price, so profit is in coin. Example: a long
            // with face 100 and 10 contracts from 20000 to 25000 gives (1/20000 − 1/25000)×1000 =
            // 0.01.
            if (isLong) (1.0 / price - 1.0 / tagPrice) * swap * num
            else (1.0 / tagPrice - 1.0 / price) * swap * num
        }
    }

    /**
     * 已知目标收益率(ROE%) → 推算目标价
     * 多：open*(1+r)，空：open*(1-r)，r = ROE% / 100 / leverage
     */
    fun calcTargetPrice(
        open: Double,
        roePct: Double,
        leverage: Int,
        isLong: Boolean,
        coinType: Int
    ): Double {
        // Example: open 100, ROE 50 %, leverage 10 gives r = 0.05, so a long targets 105 and a
        // short 95. The formula is the same for every coinType.
        if (open <= 0.0) return 0.0
        val lev = leverage.coerceAtLeast(1)
        val r = roePct / 100.0 / lev
        return if (isLong) {
            open * (1.0 + r)
        } else {
            open * (1.0 - r)
        }
    }

    /**
     * 币本位数量换算为张：
     * - unitType=0/3：number / faceValueUsd * price
     * - unitType=1：原值
     * - unitType=2：number / faceValueUsd
     * - 其他：0
     */
    fun convertBaseUnitToZhang(faceValueUsd: Double, price: Double, unitType: Int, number: Double): Double {
        // Example for unitType 0: 0.5 coin at price 20000 with face 100 gives 0.5/100×20000 = 100
        // contracts. Callers truncate fractional results with toLong or toInt.
        if (faceValueUsd <= 0.0 || number <= 0.0) return 0.0
        return when (unitType) {
            0, 3 -> number / faceValueUsd * price
            1 -> number
            2 -> number / faceValueUsd
            else -> 0.0
        }
    }

    /**
     * U 本位数量换算为张：
     * - unitType=0：number / swapValue
     * - unitType=1：number / price / swapValue
     * - unitType=2：原值
     * - 其他：0
     */
    fun convertUnitToZhang(swapValue: Double, price: Double, unitType: Int, number: Double): Double {
        // Example: swap 0.01 with unitType 0 and number 5 gives 500 contracts; unitType 1 with
        // 1000 USDT at price 100 gives 1000/100/0.01 = 1000.
        return when (unitType) {
            0 -> number / swapValue
            1 -> number / price / swapValue
            2 -> number
            else -> 0.0
        }
    }

    /**
     * 爆仓价（逐仓 · B 本位 · 多）：1 / [1/开仓价 + (面值*张数)/开仓价*(1/杠杆-维持保证金率)/(面值*张数)]
     */
    fun liqIsolatedCoinLong(openPrice: Double, faceValueUsd: Double, size: Double, mmr: Double, leverage: Int): Double {
        // Returns NaN for a non-positive open price or face value, or for zero size, so callers
        // can show a placeholder.
        if (openPrice <= 0.0 || faceValueUsd <= 0.0 || size == 0.0) return Double.NaN
        val notional = faceValueUsd * size
        // The notional factor cancels, leaving 1/open + (1/leverage − mmr)/open. Example: open
        // 100, leverage 10, mmr 0.005 gives 0.01095, so the liquidation price is about 91.32.
        val denom = 1.0 / openPrice + notional / openPrice * (1.0 / leverage - mmr) / notional
        if (denom == 0.0) return Double.NaN
        return 1.0 / denom
    }

    /**
     * 爆仓价（逐仓 · B 本位 · 空）：1 / [1/开仓价 - (面值*张数)/开仓价*(1/杠杆-维持保证金率)/(面值*张数)]
     */
    fun liqIsolatedCoinShort(openPrice: Double, faceValueUsd: Double, size: Double, mmr: Double, leverage: Int): Double {
        if (openPrice <= 0.0 || faceValueUsd <= 0.0 || size == 0.0) return Double.NaN
        val notional = faceValueUsd * size
        // The sign flip puts the short liquidation price above open. With the same inputs the
        // denominator is 0.01 − 0.00095 = 0.00905, giving about 110.50.
        val denom = 1.0 / openPrice - notional / openPrice * (1.0 / leverage - mmr) / notional
        if (denom == 0.0) return Double.NaN
        return 1.0 / denom
    }

    /** 爆仓价（逐仓 · U 本位 · 多）：开仓价*(1-1/杠杆+维持保证金率) */
    fun liqIsolatedUsdtLong(openPrice: Double, leverage: Int, mmr: Double): Double {
        // Example: open 100, leverage 10, mmr 0.005 gives 100×(1−0.1+0.005) = 90.5.
        return openPrice * (1.0 - 1.0 / leverage + mmr)
    }

    /** 爆仓价（逐仓 · U 本位 · 空）：开仓价*(1/杠杆+1-维持保证金率) */
    fun liqIsolatedUsdtShort(openPrice: Double, leverage: Int, mmr: Double): Double {
        // Example: open 100, leverage 10, mmr 0.005 gives 100×(0.1+1−0.005) = 109.5.
        return openPrice * (1.0 / leverage + 1.0 - mmr)
    }

    /**
     * U 本位全仓单向爆仓价（含 taker 费），结果限制在 [0, 1e6]
     */
    fun getUCrossMarginSingleWithFee(
        size: Double,
        openPrice: Double,
        swap: Double,
        takerFee: Double,
        marginRate: Double,
        walletUsd: Double,
        isLong: Boolean
    ): Double {
        // Wallet balance is counted as extra cover, so a larger walletUsd pushes the price further
        // from open.
        if (size <= 0.0 || swap <= 0.0 || openPrice <= 0.0) return Double.NaN
        val notional = openPrice * size * swap
        // Example long: 10 contracts, swap 0.01, open 100, wallet 2, rate 0.0055 gives numer 2−10
        // = −8 and denom 0.1×(−0.9945). The quotient is about 80.44, then clamped to [0, 1e6].
        val numer = if (isLong) walletUsd - notional else notional + walletUsd
        val rate = marginRate + takerFee
        val denom = swap * size * (if (isLong) rate - 1.0 else rate + 1.0)
        if (denom == 0.0) return Double.NaN
        return (numer / denom).coerceIn(0.0, 1E06)
    }

    /**
     * U 本位全仓多空合并爆仓价（含 taker 费），结果限制在 [0, 1e6]
     */
    fun getUCrossMarginSimple(
        numLong: Double,
        openLongPrice: Double,
        numShort: Double,
        openShortPrice: Double,
        swap: Double,
        takerFee: Double,
        marginRate: Double,
        walletUsd: Double
    ): Double {
        // With numShort 0 this reduces to the single-direction long formula above, and with
        // numLong 0 to the short one. Long and short exposure therefore offset inside a single
        // shared wallet.
        val numer = openShortPrice * numShort * swap + walletUsd - openLongPrice * numLong * swap
        val rate = marginRate + takerFee
        val denom = swap * ((rate - 1.0) * numLong + (rate + 1.0) * numShort)
        if (denom == 0.0) return Double.NaN
        return (numer / denom).coerceIn(0.0, 1E06)
    }

    /**
     * B 本位全仓爆仓价（按 side 区分多/空）；mgnMode 与 balance 不参与计算。
     */
    fun getBCrossMargin(
        num: String, price: String, margin: String, swap: String, takerFee: Double, marginRate: String, mgnMode: Int, side: String, balance: Double
    ): Double {
        return if (side == "LG") {
            divide(
                multiply(swap.toDouble(), num.toDouble(), add(marginRate.toDouble(), takerFee, 1.0)),
                add(margin.toDouble(), divide(multiply(swap.toDouble(), num.toDouble()), price.toDouble(), 10)),
                10
            )
        } else {
            divide(
                multiply(swap.toDouble(), num.toDouble(), subtract(add(marginRate.toDouble(), takerFee), 1.0)),
                subtract(margin.toDouble(), divide(multiply(swap.toDouble(), num.toDouble()), price.toDouble(), 10)),
                10
            )
        }
    }

    /**
     * 计算爆仓价（逐仓/全仓、U/B 本位）
     * coinType: 2=U, 其他=B
     * 全仓 U 本位：positions 非空时按多空两仓合并计算，否则按单向仓计算
     */
    fun calcLiquidationPrice(
        openPrice: Double,
        coinType: Int,
        isCross: Boolean,
        isLong: Boolean,
        leverage: Int,
        amount: Double,
        takerFee: Double,
        buyAmountType: Int,
        availableMargin: Double = 0.0,
        sym: String,
        positions: List<PositionItem> = emptyList()
    ): Double {
        // Zero or negative price, amount or leverage returns NaN before any lookup.
        if (openPrice <= 0 || amount <= 0 || leverage <= 0) return Double.NaN
        val lev = leverage.coerceAtLeast(1)
        val wallet = availableMargin

        if (!isCross) {
            // 逐仓
            if (coinType == 2) {
                // The symbol must be found among USDT-margined contracts with a numeric
                // swap_value, otherwise NaN.
                val coin = CoinData.findCurrencyBySymbol(sym) ?: return Double.NaN
                val swapDbl = coin.swap_value?.toDoubleOrNull() ?: return Double.NaN
                // The fractional contract count is truncated by toLong before the tier lookup, so
                // 99.9 contracts use the tier for 99.
                val contractCount = convertUnitToZhang(swapDbl, openPrice, buyAmountType, amount)
                val mmr = getMaintenanceMarginRateByContractCount(coin, contractCount.toLong())
                return if (isLong) liqIsolatedUsdtLong(openPrice, lev, mmr) else liqIsolatedUsdtShort(openPrice, lev, mmr)
            } else {
                // Coin-margined isolated uses the contract's flat maintenance_margin_rate, not the
                // tiered lookup.
                val base = CoinData.findBaseBySymbol(sym) ?: return Double.NaN
                val swapDbl = base.swap_value?.toDoubleOrNull() ?: return Double.NaN
                val contractCount = convertBaseUnitToZhang(swapDbl, openPrice, buyAmountType, amount).toLong()
                val mmrDbl = base.maintenance_margin_rate?.toDoubleOrNull() ?: 0.0
                return if (isLong) liqIsolatedCoinLong(openPrice = openPrice, faceValueUsd = swapDbl, size = contractCount.toDouble(), mmr = mmrDbl, leverage = lev) else liqIsolatedCoinShort(openPrice = openPrice, faceValueUsd = swapDbl, size = contractCount.toDouble(), mmr = mmrDbl, leverage = lev)
            }
        } else {
            // 全仓
if (coinType == 2) {
val coin = CoinData.findCurrencyBySymbol(sym) ?: return Double.NaN
val swapDbl = coin.swap_value?.toDoubleOrNull() ?: return Double.NaN
// With positions supplied, the tier is chosen from the total held across all of them rather than
// from the new order.
val contractCount = if (positions.isNotEmpty()) {
positions.sumOf { it.hold_position_amount.toLong() }
} else {
convertUnitToZhang(swapDbl, openPrice, buyAmountType, amount).toLong()
}
getMaintenanceMarginRateByContractCount(coin, contractCount)
return if (positions.isNotEmpty()) {
                    // 多/空两仓合并
val long = positions.firstOrNull { it.side == "LG" }
val short = positions.firstOrNull { it.side != "LG" }
val sizeLong = long?.hold_position_amount?.toDouble() ?: 0.0
val sizeShort = short?.hold_position_amount?.toDouble() ?: 0.0
// A missing or unparseable average falls back to the order's openPrice.
val longAvg = (long?.open_avg_price?.toDoubleOrNull() ?: openPrice)
val shortAvg = (short?.open_avg_price?.toDoubleOrNull() ?: openPrice)
getUCrossMarginSimple(
numLong = sizeLong,
openLongPrice = longAvg,
numShort = sizeShort,
openShortPrice = shortAvg,
swap = swapDbl,
takerFee = takerFee,
marginRate = getMaintenanceMarginRateByContractCount(coin, (sizeLong + sizeShort).toLong()),
walletUsd = wallet
)
} else {
                    // 单向全仓爆仓价，带 takerFee
val contractCount = convertUnitToZhang(swapDbl, openPrice, buyAmountType, amount).toLong()
// With no positions, the tier and the formula both use only the new order's contract count.
getUCrossMarginSingleWithFee(
size = contractCount.toDouble(),
openPrice = openPrice,
swap = swapDbl,
takerFee = takerFee,
marginRate = getMaintenanceMarginRateByContractCount(coin, contractCount),
walletUsd = wallet,
isLong = isLong
)
}
} else {
                // 全仓爆仓价 B 本位
val base = CoinData.findBaseBySymbol(sym) ?: return Double.NaN
// A missing contract or swap_value returns NaN before the string-based formula runs.
val swapDbl = base.swap_value?.toDoubleOrNull() ?: return Double.NaN
val walletBalanceCoin = wallet * openPrice
// The contract count is truncated to an Int; the wallet amount is passed unchanged as margin.
val sizeZhang = convertBaseUnitToZhang(swapDbl, openPrice, buyAmountType, amount).toInt()
                // getBCrossMargin 内部按 side 区分多/空
return getBCrossMargin(
num = sizeZhang.toString(),
price = openPrice.toString(),
margin = wallet.toString(),
swap = base.swap_value ?: "0",
takerFee = takerFee,
marginRate = base.maintenance_margin_rate ?: "0.0",
mgnMode = 2,
side = if (isLong) "LG" else "SH",
balance = walletBalanceCoin
)
}
}
    }

    /**
     * 爆仓价：逐仓按 LatestContractCalc 的公式计算，全仓走 calcLiquidationPrice。
     */
    fun calcLiquidationPriceUnified(
        openPrice: Double,
        coinType: Int,
        isCross: Boolean,
        isLong: Boolean,
        leverage: Int,
        amount: Double,
        takerFee: Double,
        buyNumType: Int,
        availableMargin: Double = 0.0,
        sym: String,
        positions: List<PositionItem> = emptyList()
    ): Double {
        // This guard repeats the one in calcLiquidationPrice because the isolated branch here does
        // not pass through it.
        if (openPrice <= 0 || amount <= 0 || leverage <= 0) return Double.NaN
        val lev = leverage.coerceAtLeast(1)

        if (!isCross) {
            // 逐仓
if (coinType == 2) {
val coin = CoinData.findCurrencyBySymbol(sym) ?: return Double.NaN
val swap = coin.swap_value?.toDoubleOrNull() ?: return Double.NaN
// Isolated USDT-margined here takes the contract's flat rate, not the tiered rate used by
// calcLiquidationPrice.
val mmr = coin.maintenance_margin_rate?.toDoubleOrNull() ?: 0.0
// Size is truncated to whole contracts before computing initial margin with LatestContractCalc,
// and both go into its isolated liquidation formula.
val size = convertUnitToZhang(swap, openPrice, buyNumType, amount).toInt()
val im = LatestContractCalc.initialMarginU(swap, openPrice, size, lev)
return LatestContractCalc.liqIsolatedU(im, swap, size, openPrice, mmr, takerFee, isLong)
} else {
                // 逐仓：B 本位
val baseInfo = CoinData.findBaseBySymbol(sym) ?: return Double.NaN
val swap = baseInfo.swap_value?.toDoubleOrNull() ?: return Double.NaN
val mmr = baseInfo.maintenance_margin_rate?.toDoubleOrNull() ?: 0.0
// Truncated to whole contracts, then widened back to Double for the coin-margined
// LatestContractCalc calls.
val size = convertBaseUnitToZhang(swap, openPrice, buyNumType, amount).toInt().toDouble()
val im = LatestContractCalc.initialMarginCoin(swap, openPrice, size, lev)
return LatestContractCalc.liqIsolatedCoin(im, swap, size, openPrice, mmr, takerFee, isLong)
}
        } else {
            // 全仓：走现有全仓逻辑
            return calcLiquidationPrice(
                openPrice = openPrice,
                coinType = coinType,
                isCross = true,
                isLong = isLong,
                leverage = lev,
                amount = amount,
                takerFee = takerFee,
                buyAmountType = buyNumType,
                availableMargin = availableMargin,
                sym = sym,
                positions = positions
            )
        }
    }

    /**
     * 按当前持仓列表计算某交易对某方向的爆仓价。
     * taker 费率依次取：持仓记录、本地用户费率、合约配置。
     */
    fun calcLiquidationPriceFromPositions(sym: String, isLong: Boolean): Double {
        // The market type is inferred: a symbol known as a USDT-margined contract is 2, anything
        // else 3, which then selects ins_type SWAP or BASE.
        val coinType = if (CoinData.findCurrencyBySymbol(sym) != null) 2 else 3
        val symbolPositions = (PositionDataManager.getPositionListData() ?: emptyList()).filter {
            it.product_name == sym && it.ins_type == (if (coinType == 2) "SWAP" else "BASE")
        }
        if (symbolPositions.isEmpty()) return Double.NaN
        val sidePositions = symbolPositions.filter { if (isLong) it.side == "LG" else it.side != "LG" }
        if (sidePositions.isEmpty()) return Double.NaN
        // Fee precedence: the first parseable taker_fee on the side's positions, else the locally
        // stored user fee when positive, else the contract's configured fee, else 0.
        val listTakerFee = sidePositions.firstNotNullOfOrNull { it.taker_fee?.toDoubleOrNull() }
        var takerFee = if (listTakerFee != null) {
            listTakerFee
        } else if (coinType == 2) {
            val coin = CoinData.findCurrencyBySymbol(sym)
            val userFee = LocalData.getUserTakerFee()
            if (userFee > 0.0) userFee else coin?.taker_fee?.toDoubleOrNull() ?: 0.0
        } else {
            val base = CoinData.findBaseBySymbol(sym)
            val baseFee = LocalData.getBaseTakerFee()
            if (baseFee > 0.0) baseFee else base?.taker_fee?.toDoubleOrNull() ?: 0.0
        }
        // 持仓数量已是张数
        val buyNumType = if (coinType == 2) 2 else 1
        // The mark price is preferred, then the last price, then 0; it serves only as the fallback
        // open average.
        val markPrice = CoinData.getSwapCurrentTagPrice(sym)?.toDoubleOrNull()
            ?: (CoinData.getSwapCurrentPrice(sym)?.toDoubleOrNull() ?: 0.0)
        // Only the first position on the requested side is used for mode, leverage, size and
        // margin.
        val position = sidePositions.first()
        val isCross = position.mgn_mode == 2
        val openAvg = position.open_avg_price?.toDoubleOrNull() ?: markPrice
        // The first position's own fee, when parseable, overrides whatever was chosen above.
        position.taker_fee?.toDoubleOrNull()?.let { takerFee = it }
        // Margin is passed as wallet only in cross mode (mgn_mode 2); isolated passes 0. An empty
        // positions list is passed on, so cross USDT-margined takes the single-direction formula.
        val margin = if (isCross) position.margin?.toDoubleOrNull() ?: 0.0 else 0.0
        return calcLiquidationPriceUnified(
            openAvg,
            coinType,
            isCross,
            isLong,
            position.leverage,
            position.hold_position_amount.toDouble(),
            takerFee,
            buyNumType,
            margin,
            sym,
            emptyList()
        )
    }

    /**
     * 计算持仓核心指标：爆仓价、目标价、未实现盈亏、ROE%、初始保证金。
     */
fun calcPosition(
    faceValue: Double,               // 面值
    openPrice: Double,
    coinType: Int,                   // 2=U 本位，其他=币本位
    isCross: Boolean,                  // true=全仓
    isLong: Boolean,                   // true=多
    leverage: Int,                  // 杠杆
    amount: Double,                    // 开仓数量
    takerFee: Double,                // 吃单费率
    buyAmountType: Int,                 // 数量单位类型
        walletMargin: Double=0.0,          // 可用保证金（全仓用）
    sym: String,                   // 交易对符号
    positions: List<PositionItem> = emptyList(),
    targetRoePct: Double = 0.0, // 目标 ROE %
    currentPrice: Double = 0.0  // 当前价格（0 表示无实时价）
): PositionCalcResult {
    // Invalid input returns NaN for liquidation, target and profit, and 0 for ROE and margin.
    if (openPrice <= 0.0 || amount <= 0.0 || leverage <= 0) {
        return PositionCalcResult(Double.NaN, Double.NaN, Double.NaN, 0.0, 0.0)
    }
    // For USDT-margined contracts faceValue serves as the swap value in the conversion. For
    // coin-margined ones the contract's swap_value is used, defaulting to 1.0 when missing.
    val sizePositions = if (coinType == 2) {
        convertUnitToZhang(faceValue , openPrice, buyAmountType, amount)
    } else {
        // The amount is converted to contracts once here and reused for margin and profit; the
        // liquidation call converts again itself.
        val baseInfo = CoinData.findBaseBySymbol(sym)
        val swapDbl = baseInfo?.swap_value?.toDoubleOrNull() ?: 1.0
        convertBaseUnitToZhang(swapDbl, openPrice, buyAmountType, amount)
    }
    // 清算价（全仓/逐仓）
    val liqPx = calcLiquidationPrice(
            openPrice = openPrice,
            coinType = coinType,
        isCross = isCross,
        isLong = isLong,
            leverage = leverage,
            amount = amount,
            takerFee = takerFee,
            buyAmountType = buyAmountType,
        availableMargin = walletMargin,
        sym = sym,
        positions = positions
    )
        // 目标价
        val targetPrice = if (targetRoePct == 0.0) Double.NaN else calcTargetPrice(openPrice, targetRoePct, leverage, isLong, coinType)
    // 所需保证金（按开仓价计算）
    val initialMargin = if (coinType == 2) {
        // Example: face 0.01, open 100, 10 contracts, leverage 10 gives 1.0 USDT.
        calcInitialMarginU(faceValue, openPrice, sizePositions, leverage)
    } else {
        val base = CoinData.findBaseBySymbol(sym)
        // When swap_value is missing this defaults to 0, so the margin is 0 and ROE below falls
        // back to 0.
        val swapDbl = base?.swap_value?.toDoubleOrNull() ?: 0.0
        calcInitialMarginBase(swapDbl, sizePositions, openPrice, leverage)
    }
        // 未实现盈亏（按传入 currentPrice 计算）
        val unrealizedProfit = if (currentPrice == 0.0) {
            0.0
        } else {
            val base = CoinData.findBaseBySymbol(sym)
            // USDT-margined uses the caller's faceValue; coin-margined uses the contract's
            // swap_value or 0.
            val swap = if (coinType == 2) faceValue else base?.swap_value?.toDoubleOrNull() ?: 0.0
            calcUnrealizedProfit(
                isLong = isLong,
                swap = swap,
                num = sizePositions,
                price = openPrice,
                tagPrice = currentPrice,
                coinType = coinType
            )
        }
        // ROE%
        val roePct = if (initialMargin != 0.0) { // 避免除0
            calcRoe(unrealizedProfit, initialMargin)
        } else {
            0.0
        }
    return PositionCalcResult(liqPx, targetPrice, unrealizedProfit, roePct, initialMargin)
}

    /**
     * 盈亏平衡价（U 本位）：
     * 多：(开仓均价*张数*面值 - 已实现盈亏) / (张数*面值)
     * 空：(开仓均价*张数*面值 + 已实现盈亏) / (张数*面值)
     */
    fun calcBreakevenPriceU(openAvgPrice: Double, size: Double, faceValue: Double, realizedPnl: Double, isLong: Boolean): Double {
        // Non-positive open average, size or face value returns NaN.
        if (openAvgPrice <= 0.0 || size <= 0.0 || faceValue <= 0.0) {
            return Double.NaN
        }
        // n is the position's base quantity, for example 10 contracts × 0.01 = 0.1.
        val n = multiply(size , faceValue)
        // Realized profit lowers a long's breakeven: open 100, n 0.1, pnl 0.5 gives (10−0.5)/0.1 =
        // 95. For a short it raises it, to 105.
        val raw = if (isLong) {
            subtract(multiply(openAvgPrice , n) , realizedPnl) // 多
        } else {
            add(multiply(openAvgPrice , n) , realizedPnl) // 空
        }
        return divide(raw, n, 10)
    }

    /**
     * 盈亏平衡价（币本位）：
     * (张数*面值) / ((1/开仓均价)*张数*面值 ± 已实现盈亏)
     */
fun calcBreakevenPriceCoin(
        openAvgPrice: Double,
        size: Double,
        faceValueUsd: Double,
        realizedPnl: Double,
        isLong: Boolean
    ): Double {
        if (openAvgPrice <= 0.0 || size <= 0.0 || faceValueUsd <= 0.0) {
            return Double.NaN
        }
        val n = multiply(size , faceValueUsd)
        // The reciprocal of the open price is rounded to 10 decimals before multiplying. Example:
        // 10 contracts, face 100, open 20000 gives 0.05.
        val base = multiply(divide(1.0, openAvgPrice , 10),size, faceValueUsd)
        val denom = if (isLong) {
            // Continuing the example, a long with realized 0.001 gives denominator 0.051, so
            // breakeven is 1000/0.051 ≈ 19607.84. A zero denominator returns NaN.
            add(base , realizedPnl)
        } else {
            subtract(base , realizedPnl)
        }
        return if (denom != 0.0) divide(n, denom, 10) else Double.NaN
    }

    /**
     * 根据持仓计算盈亏平衡价；已实现盈亏 = 收益 + 资金费 - 总手续费
     */
    fun calcBreakevenPriceFromPosition(pos: PositionItem): Double {
        // 类型判定：SWAP=U(2) / 其它=币本位(3)
        val coinType = if (pos.ins_type == "SWAP") 2 else 3
        val isLong = pos.side == "LG"
        val size = pos.hold_position_amount.toDouble()
        val openAvg = pos.open_avg_price?.toDoubleOrNull() ?: 0.0
        val totalFee = pos.total_fee?.toDoubleOrNull() ?: 0.0
        val income = pos.income?.toDoubleOrNull() ?: 0.0
        val funding = pos.funding_fee?.toDoubleOrNull() ?: 0.0
        // Realized profit is income plus funding minus total fees; each missing field counts as 0.
        val totalProfit = add(income , funding,-totalFee)
        return if (coinType == 2) {
            // U 本位：使用 SWAP 合约的 swap_value
            val swapDbl = CoinData.findCurrencyBySymbol(pos.product_name)?.swap_value?.toDoubleOrNull()
                ?: return Double.NaN
            // A missing open average becomes 0, which the breakeven function turns into NaN.
            calcBreakevenPriceU(openAvg, size, swapDbl, totalProfit, isLong)
        } else {
            // B 本位：使用 BASE 合约的 swap_value
            val swapDbl = CoinData.findBaseBySymbol(pos.product_name)?.swap_value?.toDoubleOrNull()
                ?: return Double.NaN
            calcBreakevenPriceCoin(openAvg, size, swapDbl, totalProfit, isLong)
        }
    }

    /**
     * 根据单条 PositionItem 计算未实现盈亏
     * - 使用 SWAP/BASE 合约的 swap_value 作为面值
     * - 优先使用标记价，其次最新价；无价格返回 0
     */
    fun calcUnrealizedProfitFromPosition(pos: PositionItem): Double {
        val coinType = if (pos.ins_type == "SWAP") 2 else 3
        val isLong = pos.side == "LG"
        // A missing contract or swap_value gives a face value of 0, which makes the profit 0.
        val swapDbl = if (coinType == 2) {
            CoinData.findCurrencyBySymbol(pos.product_name)?.swap_value?.toDoubleOrNull()
                ?: 0.0
        } else {
            CoinData.findBaseBySymbol(pos.product_name)?.swap_value?.toDoubleOrNull()
                ?: 0.0
        }
        val size = pos.hold_position_amount.toDouble()
        val openAvg = pos.open_avg_price?.toDoubleOrNull() ?: 0.0
        val tagPrice = CoinData.getSwapCurrentTagPrice(pos.product_name)?.toDoubleOrNull()
            ?: (CoinData.getSwapCurrentPrice(pos.product_name)?.toDoubleOrNull() ?: 0.0)
        // Without a positive mark or last price the position contributes 0 rather than a
        // misleading value.
        if (tagPrice <= 0.0) return 0.0
        return calcUnrealizedProfit(
            isLong = isLong,
            swap = swapDbl,
            num = size,
            price = openAvg,
            tagPrice = tagPrice,
            coinType = coinType
        )
    }

    /**
     * U 本位持仓未实现盈亏总和（USDT 口径）
     */
    fun calcUnrealizedProfitUByPositions(positions: List<PositionItem>): Double {
        var sum = 0.0
        // Only SWAP positions are summed, so coin-margined ones never enter this total.
        positions.filter { it.ins_type == "SWAP" }.forEach {
            sum += calcUnrealizedProfitFromPosition(it)
        }
        return sum
    }

    /**
     * 币本位持仓未实现盈亏折算 USDT 总和
     * 若找不到折算价则忽略该条
     */
    fun calcUnrealizedProfitCoinByPositionsToUsdt(positions: List<PositionItem>): Double {
        var sum = 0.0
        // Profit is in the base coin and is multiplied by that coin's spot USDT price. A position
        // whose contract, base coin name or price is missing is skipped through return@forEach.
        positions.filter { it.ins_type != "SWAP" }.forEach { p ->
            val unreal = calcUnrealizedProfitFromPosition(p)
            val base = CoinData.findBaseBySymbol(p.product_name) ?: return@forEach
            val baseCode = base.base_coin_name ?: return@forEach
            val usdtPrice = CoinData.getSpotPrice("$baseCode-USDT")?.toDoubleOrNull() ?: return@forEach
            sum += unreal * usdtPrice
        }
        return sum
    }

    /**
     * 基于持仓补全资产总额（total_assets）：
     * - 计算 U 本位与币本位持仓未实现盈亏（USDT 口径）之和
     * - 若资产币种不为 USDT，用 XXX-USDT 价格换算为当前币种；无价格时按 0 计
     * - 结果加入 total_assets，小于 0 时取 0
     */
    fun augmentAssetTotal(
        asset: AssetTotalBean,
        coinName: String,
        positions: List<PositionItem>
    ): AssetTotalBean {
        // The USDT-margined and converted coin-margined sums are added into one USDT figure.
        val uCoinUnreal = calcUnrealizedProfitUByPositions(positions)
        val baseCoinUnreal_InUsdt = calcUnrealizedProfitCoinByPositionsToUsdt(positions)
        val usdtTotalUnreal = uCoinUnreal + baseCoinUnreal_InUsdt
        // The USDT check ignores case, but the spot symbol is built from coinName as given.
        val isUsdt = coinName.uppercase() == "USDT"
        val converted = if (isUsdt) usdtTotalUnreal else {
            val symbol = "${coinName}-USDT"
            // Example: 200 USDT unrealized with coinName BTC at 40000 adds 0.005. A missing price
            // adds 0.
            val price = CoinData.getSpotPrice(symbol)?.toDoubleOrNull() ?: 0.0
            if (price > 0.0) divide(usdtTotalUnreal, price, 10) else 0.0
        }
        val base = asset.total_assets?.toDoubleOrNull() ?: 0.0
        // A missing or unparseable total counts as 0, and a negative sum is clamped to 0.
        val total = (base + converted).let { if (it < 0.0) 0.0 else it }
        // The total is written through the copy's decimal string form without trailing zeros, so
        // 1.50 becomes "1.5".
        return asset.copy(total_assets = BigDecimal(total.toString()).stripTrailingZeros().toPlainString())
    }
}
