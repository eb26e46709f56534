/*
 * Helpers for contract trading figures: profit, profit rate, position value, margin, bond, total
 * equity and prices converted by the user's asset unit rate. Numeric strings are turned into
 * BigDecimal or Double, and the work is handed to NumberUtils and AmountCalculationUtils. Live
 * prices, rates, contract face values and precisions are read from CoinData on each call. Side
 * codes are compared with the two constants below, and any side other than the long code counts as
 * short.
 */
@file:JvmName("TradeHelperKt")

package com.velvifen.utils

import com.velvifen.data.CoinData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.ext.strToBigDecimal
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow

/**
 * Side codes matched by isLG and calculateTotalAccountEquity.
 */
const val SIDE_LG = "LG"
const val SIDE_ST = "ST"

/**
 * 计算收益
 * @param swap 合约面值
 * @param price 开仓均价
 * @param tagPrice  实时标记价格
 */
fun getProfit(side: String?, num: Int, price: String, swap: String, tagPrice: String): String {
    // With no tag price or face value the profit is "0", so BigDecimal never parses an empty
    // string here.
    if (tagPrice == "" || swap == "") return "0"

    // Long profit is (tagPrice − price) × num × swap, and short profit is (price − tagPrice) × num
    // × swap. For example, price 100, tag 110, num 2 and swap 0.01 give 0.2 for a long position
    // and −0.2 for a short one.
    return if (isLG(side)) {
        val max = BigDecimal(price)
        NumberUtils.multiplyStr(BigDecimal(tagPrice).subtract(max).toPlainString(), num.toString(), swap)
    } else {
        val min = BigDecimal(tagPrice)
        NumberUtils.multiplyStr(BigDecimal(price).subtract(min).toPlainString(), num.toString(), swap)
    }

}

/**
 * 计算收益率
 * @param profit 收益
 * @param margin 保证金
 */
fun getProfitRate(profit: Double, margin: String): String {
    // Profit over margin, times 100, gives a percentage: profit 5 and margin 50 give 0.1, which
    // becomes 10.
    val div = AmountCalculationUtils.divide(profit, margin.toDouble(), 4)
    return NumberUtils.multiply(div.toDouble(), 100.0)
}

/**
 * 计算价值:合约数量*面值*价格
 * @param num 数量
 * @param swap 合约面值
 * @param openPrice 价格
 */
fun getAmount(num: String?, swap: String?, openPrice: String?): String {
    // The value is num × swap × openPrice, for example 10 × 0.01 × 30000 = 3000, and it is "0"
    // when num is null.
    return (num?.strToBigDecimal()
        ?.multiply(swap?.strToBigDecimal())
        ?.multiply(openPrice?.strToBigDecimal()))?.toPlainString()
            ?: "0"
}

/**
 * 计算保证金：value价值 * 1/杠杆倍率  * 手续费率；  保留两位小数点
 * @param amount 价值
 * @param level 杠杆倍率
 * @param takerFee 手续费
 */
fun getMargin(amount: String, level: String, takerFee: String): String {
    // 1/level is cut down to 10 decimals before it is used, and a level of zero makes
    // BigDecimal.divide throw.
    val oneDiv
            : BigDecimal = BigDecimal("1").divide(level.strToBigDecimal(), 10, RoundingMode.DOWN)
    // The margin is amount × (1/level × takerFee), truncated to 2 decimals. For example, amount
    // 3000, level 10 and fee 0.5 give 3000 × 0.05 = 150.00.
    return amount.strToBigDecimal()!!
        .multiply(oneDiv.multiply(takerFee.strToBigDecimal()))
        .setScale(2, RoundingMode.DOWN)
        .toPlainString()
}

/**
 * 合约连续转化
 * @param num 精度
 * @param swap 合约展示
 */
fun getNum(num: Int, swap: String): String {
    return NumberUtils.formatCS(num.toString(), swap)
}

/**
 * 判断是多/空
 * @param side LG/ST
 */
fun isLG(side: String?): Boolean {
    // Only the exact string "LG" is long, so null, "ST" or any other value returns false.
    return side == SIDE_LG
}

fun compPriceByRate(symbol: String, isSwap: Boolean): String {
    val assetUnitRate = CoinData.getAssetUnitRate()
    // Swap prices are looked up as "<symbol>USDT" and spot prices as "<symbol>-USDT". Each is
    // multiplied by the asset unit rate, truncated to 2 decimals and stripped of trailing zeros,
    // so 2.349 at rate 1 becomes 2.34.
    var priceStr: String? = if (isSwap) {
        CoinData.getSwapCurrentPrice("${symbol}USDT")
            ?.strToBigDecimal()
            ?.multiply(assetUnitRate?.toString()?.strToBigDecimal())
            ?.setScale(2, RoundingMode.DOWN)
            ?.stripTrailingZeros()
            ?.toPlainString()
    } else {
        CoinData.getSpotPrice("$symbol-USDT")
            ?.strToBigDecimal()
            ?.multiply(assetUnitRate?.toString()?.strToBigDecimal())
            ?.setScale(2, RoundingMode.DOWN)
            ?.stripTrailingZeros()
            ?.toPlainString()
    }
    // A null anywhere along either chain yields "0".
    return if (priceStr == null) "0" else priceStr
}


/**
 * 根据汇率计算价格;
 * @param price USDT价格
 * @param type 1:返回精度的值，2：返回精度和货币单位的值
 */
fun compPriceByRate(price: String, symbol: String, isSwap: Boolean, type: Int = 1): String {
    val assetUnitRate = CoinData.getAssetUnitRate()

    // The precision falls back to 2 when neither the spot lookup nor the currency lookup finds the
    // symbol.
    var pricePrecision = 2
    if (!isSwap) {
        CoinData.findSpotBySymbol(symbol)?.let { pricePrecision = it.price_precision }
    } else {
        CoinData.findCurrencyBySymbol(symbol)?.let { pricePrecision = it.price_precision }
    }

    // Truncation uses the symbol's own precision, so 1.23456 at precision 3 and rate 1 becomes
    // 1.234.
    var priceStr: String? = price.strToBigDecimal()?.multiply(assetUnitRate?.toString()?.strToBigDecimal())
        ?.setScale(pricePrecision, RoundingMode.DOWN)?.stripTrailingZeros()
        ?.toPlainString()

    if (priceStr == null) priceStr = "0"

    // Any type other than 1 puts the currency symbol in front of the formatted price.
    return if (type == 1) {
        NumberUtils.formatCS(priceStr, pricePrecision)
    } else {
        "${CurrencySymbolUtil.getSymbol()}${NumberUtils.formatCS(priceStr, pricePrecision)}"
    }
}

/**
 * 计算保证金bond
 * @param leverage 杠杆倍数
 * @param taker_fee taker手续费
 * @param swap 合约面价
 * @param amount 开多/空的合约数量
 * @param currentPrice 当前标记的ticker
 * @param insType SWAP合约(自定保证金)   CASH合约(固定保证金)
 */
fun getBond(
    leverage: Int,
    taker_fee: String,
    swap: String,
    amount: String,
    currentPrice: String,
    insType: String = "SWAP"
): Double {
    val leveragemultiply = 1.0
    // The bond is (1/leverage + taker_fee) × swap × amount × currentPrice. For example, leverage
    // 10, fee 0.0005, swap 0.01, amount 100 and price 30000 give 0.1005 × 30000 = 3015.
    val leverageadd = AmountCalculationUtils.divide(1.0, leverage, 10)
        .toDouble()
    val leverageadds = NumberUtils.multiply(leveragemultiply, taker_fee.toDouble())

    val leveragemultipl = NumberUtils.add(leverageadd, leverageadds.toDouble()).toDouble()
    val bond =
        NumberUtils.multiply(swap.toDouble(), amount.toDouble(), currentPrice.toDouble(), leveragemultipl)

    return bond.toDouble()
}


/**
 * 根据持仓和标记价格计算总权益
 * @param coin 币种
 * @param list 持仓数据
 * @param insType 合约类型
 */
fun calculateTotalAccountEquity(coin: String, insType: String, list: List<PositionItem>?): Double {
    var totalAccountEquity = 0.0
    // SWAP positions match on ins_type alone, while other types must also have product_name equal
    // to coin + "USD".
    list?.filter {
        if (insType == "SWAP") it.ins_type == insType else (it.ins_type == insType && it.product_name == (coin + "USD"))
    }?.forEach {
        val tagPrice = getTagPrice(it.product_name).toDouble()
        // A missing tag price ends the whole calculation with 0.0, not just this position.
        if (tagPrice == 0.0) return 0.0
        // SWAP positions use a linear formula based on the price difference. Other types use the
        // reciprocal formula (1/tag − 1/open) for shorts, so a short opened at 100 with a tag of
        // 125 contributes −0.002 × swap × amount. Only mgn_mode 2 contributes, and other modes add
        // 0.0.
        totalAccountEquity += if (insType == "SWAP") {
            val swap = getSwapValue(it.product_name)
            when (it.mgn_mode) {
                2 -> {
                    // 全仓
                    if (it.side == SIDE_LG) {
                        // 多仓
                        (tagPrice - it.open_avg_price.toDouble()) * swap * it.hold_position_amount
                    } else {
                        // 空仓
                        (it.open_avg_price.toDouble() - tagPrice) * swap * it.hold_position_amount
                    }
                }

                else -> {
                    // todo 逐仓
                    0.0
                }
            }
        } else {
            val swap = getSwapValue(it.product_name)
            when (it.mgn_mode) {
                2 -> {
                    // 全仓
                    if (it.side == SIDE_ST) {
                        // 空仓
                        (1 / tagPrice - 1 / it.open_avg_price.toDouble()) * swap * it.hold_position_amount
                    } else {
                        // 多仓
                        (1 / it.open_avg_price.toDouble() - 1 / tagPrice) * swap * it.hold_position_amount
                    }
                }

                else -> {
                    // todo 逐仓
                    0.0
                }
            }
        }
    }
    // The result is min(0, total), so a total of 3.0 returns 0.0 and a total of −2.0 returns −2.0.
    return 0.0 + 0.0.coerceAtMost(totalAccountEquity)
}

/**
 * 根据symbl获取面值
 */
fun getSwapValue(symbol: String): Double {
    return CoinData.findSwapValueBySymbol(symbol).toDouble()
}
/**
 * 根据symbl获取面值
 */
fun getBaseValue(symbol: String): Double {
    // Reads swap_value from the base entry and gives 0.0 when the entry or its value is null.
    return CoinData.findBaseBySymbol(symbol)?.swap_value?.toDouble()?:0.0
}


/**
 * 获取标记价格
 */
fun getTagPrice(symbol: String): String {
    // Stays "0.0" when no tag price exists or the lookup throws, and calculateTotalAccountEquity
    // checks for that value.
    var tagPrice = "0.0"
    try {
        CoinData.getSwapCurrentTagPrice(symbol)?.let {
            tagPrice = it
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return tagPrice
}

//获取最小价格
fun getMinPrice(decimal: Int): String {
    // Passes the smallest step for the given number of decimals, so decimal 2 gives 0.01,
    // formatted to that many places.
    return NumberUtils.formatCS(1 / 10.0.pow(decimal), decimal)
}
