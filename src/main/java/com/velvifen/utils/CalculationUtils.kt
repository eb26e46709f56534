package com.velvifen.utils

import android.text.TextUtils

import com.velvifen.data.CoinData
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.contract.StepMaintenanceMarginRate
import com.velvifen.manager.UnitContractUManager

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Object holding stateless contract calculations.
 */
object CalculationUtils {

    /**
     * Looks the symbol up in CoinData and converts num into the current global unit. Base gives
     * num × swap_value; NominalValue and CostValue give num × swap_value × price, formatted with
     * price_precision. Example: num 5, swap_value 0.01, price 30000 gives 1500. An unknown symbol,
     * a blank price or swap_value, or any other unit returns num unchanged.
     */
    fun getNum(price: String, num: String, index: Int, symbol: String): String {
        val tempNum = CoinData.findCurrencyBySymbol(symbol)
        return if (tempNum != null) {
            val swapValue = tempNum.swap_value
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(swapValue)) {
                when (UnitContractUManager.getCurrentUnit()) {
                    UnitContractUManager.UContractUnit.Base -> NumberUtils.formatCS(
                        NumberUtils.multiply(num.toDouble(), swapValue!!.toDouble()).toString(),
                        tempNum.swap_value
                    )

                    UnitContractUManager.UContractUnit.NominalValue, UnitContractUManager.UContractUnit.CostValue -> NumberUtils.formatCS(
                        NumberUtils.multiply(num.toDouble(), swapValue!!.toDouble(), price.toDouble()).toString(),
                        tempNum.price_precision
                    )

                    else -> num
                }
            } else {
                num
            }
        } else {
            num
        }
    }

    /**
     * Same conversion with swap and unit passed in directly. Index 0 gives num × swap, 1 and 3
     * give num × swap × price, and 2 or any other index returns num. Results are not formatted,
     * and an empty price or swap returns num.
     */
    fun getNum(swap: String, price: String, num: String, index: Int): String {
        return if (price.isEmpty() || swap.isEmpty()) {
            num
        } else {
            when (index) {
                0 -> NumberUtils.multiply(num.toDouble(), swap.toDouble()).toString()
                1 -> NumberUtils.multiply(num.toDouble(), swap.toDouble(), price.toDouble()).toString()
                2 -> num
                3 -> NumberUtils.multiply(num.toDouble(), swap.toDouble(), price.toDouble()).toString()
                else -> num
            }
        }
    }

    /**
     * 单位转换成张 不计算手续费
     */
    fun convertUnitToZhangWithoutLeverage(
        swapValue: Double, price: Double, unitType: Int, amount: Double
    ): Long {
        // Unit 0 divides a coin amount by swapValue; unit 1 divides a quote amount by price and
        // then by swapValue; unit 2 is already in zhang; other codes give 0. Example: 150 at price
        // 30000 is 0.005 coin, which at swapValue 0.001 is 5 zhang.
        val zhang = when (unitType) {
            0 -> AmountCalculationUtils.divide(amount, swapValue, 10).toDouble() // 币
            1 -> {
                val coinAmount = AmountCalculationUtils.divide(amount, price, 10).toDouble()
                AmountCalculationUtils.divide(coinAmount, swapValue, 10).toDouble()
            }  // USDT

            2 -> amount
            else -> 0.0
        }
        // toLong truncates toward zero, so 4.9999 zhang becomes 4.
        return zhang.toLong()
    }

    /**
     * 单位转换成张，仅单位 3 按杠杆和手续费计算
     */
    fun convertUnitToZhangWithoutLeverage2(
        swapValue: Double,
        price: Double,
        unitType: Int,
        amount: Double,
        leverage: Int,
        takerFee: Double,
    ): Long {
        val zhang = when (unitType) {
            0 -> AmountCalculationUtils.divide(amount, swapValue, 10).toDouble() // 币
            1 -> {
                val coinAmount = AmountCalculationUtils.divide(amount, price, 10).toDouble()
                AmountCalculationUtils.divide(coinAmount, swapValue, 10).toDouble()
            }  // USDT

            2 -> {
                amount
            }

            // Only unit 3 returns early through convertUnitToZhang, so only cost amounts account
            // for leverage and the doubled taker fee.
            3 -> {
                return convertUnitToZhang(swapValue, price, leverage, unitType, takerFee, amount)
            }

            else -> 0.0
        }
        return zhang.toLong()
    }

    /**
     * 单位转换成张
     */
    fun convertUnitToZhang(
        swapValue: Double, price: Double, leverage: Int, unitType: Int, takerFee: Double, amount: Double
    ): Long {
        // Units 0, 1 and 3 all compute amount ÷ (swapValue × price × (1/leverage + 2 × takerFee)),
        // treating amount as margin; unit 0 does it in BigDecimal strings, units 1 and 3 in
        // doubles. Example: amount 100, swapValue 0.01, price 20000, leverage 10, takerFee 0.0005
        // gives 200 × 0.101 = 20.2 per zhang, and 100 / 20.2 = 4.95, so 4 zhang.
        val zhang = when (unitType) {
            0 -> {
                // The pattern accepts an optional minus sign, digits and an optional fraction, but
                // no exponent. This is why each value is rendered with toPlainString before it is
                // tested.
                val numberRegex = Regex("-?\\d+(\\.\\d+)?")
                // 每张价值 * 价格
                val contractValue = if (price == 0.0) {
                    ""
                } else {
                    // A zero price leaves contractValue empty. BigDecimal("") then throws in the
                    // costPerZhang step, costPerZhang falls back to "0.00", the final division by
                    // zero is caught, and the result is 0 zhang.
                    BigDecimal(swapValue.toString()).multiply(BigDecimal(price.toString())).stripTrailingZeros().toPlainString()
                }
                // 1 / 杠杆
                var marginRatio = try {
                    // The ratio is cut to 10 decimals with DOWN, so leverage 3 gives 0.3333333333.
                    // Leverage 0 throws on division by zero and leaves the ratio at "0.00".
                    BigDecimal("1").divide(BigDecimal(leverage.toString()), 10, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }
                // 2 * 吃单手续费
                val feeRatio = if (numberRegex.matches("2")) {
                    try {
                        // A NaN or infinite takerFee has no BigDecimal form, so parsing throws and
                        // the fee part falls back to "0.00".
                        BigDecimal("2").multiply(BigDecimal(takerFee.toString())).stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "0.00"
                    }
                } else {
                    "0.00"
                }
                // Adds the fee ratio onto the margin ratio. Any parse failure resets the ratio to
                // "0.00", which later gives a zero cost per zhang and a result of 0.
                try {
                    if (feeRatio.isNotEmpty() && numberRegex.matches(feeRatio)) {
                        marginRatio = if (numberRegex.matches(marginRatio)) {
                            BigDecimal(marginRatio).add(BigDecimal(feeRatio)).stripTrailingZeros().toPlainString()
                        } else {
                            "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    marginRatio = "0.00"
                }
                // 每张所需保证金
                val costPerZhang = try {
                    BigDecimal(contractValue).multiply(BigDecimal(marginRatio)).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }
                var zhangStr = "0.00"
                try {
                    // The division is cut to 10 decimals and later truncated to a whole number by
                    // toLong. A zero costPerZhang throws ArithmeticException, which is caught
                    // here, leaving "0.00".
                    zhangStr = BigDecimal(amount.toString()).divide(BigDecimal(costPerZhang), 10, RoundingMode.DOWN)
                        .stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                zhangStr.toDouble()
            }
            1 -> {
                val coinAmount = AmountCalculationUtils.divide(amount, price, 10).toDouble()
                val pingNum = AmountCalculationUtils.divide(coinAmount, swapValue, 10).toDouble()
                // Computes the same quantity as unit 3, in three chained divisions: quote to coin,
                // coin to zhang, then division by the margin-plus-double-fee ratio.
                AmountCalculationUtils.divide(pingNum, (1.0 / leverage + 2 * takerFee), 10).toDouble()
            }  // USDT
            2 -> amount
            3 -> {
                AmountCalculationUtils.divide(amount, swapValue * price * (1.0 / leverage + 2 * takerFee), 10).toDouble()
            }
            else -> 0.0
        }

        return zhang.toLong()
    }

    /**
     * Net income is income + funding − total_fee; for example 12.5, −0.3 and 0.2 give 12.0.
     * Non-numeric input throws NumberFormatException.
     */
    fun getIncome(
        income: String, funding: String, total_fee: String
    ): String {
        return NumberUtils.add(income.toDouble(), funding.toDouble(), -total_fee.toDouble())
    }

    /**
     * The denominator is the position value: swap × closeNum × price for SWAP, and swap × closeNum
     * ÷ price otherwise. The quotient is kept to 4 decimals, then × 100 gives a percentage; income
     * 5 over a value of 100 gives 5.0.
     */
    fun getIncomeRate(
        income: String, closeNum: Int, closeAvgPrice: String, swap: String, insType: String
    ): String {
        var denominator =
            if (insType == "SWAP") NumberUtils.multiply(swap.toDouble(), closeNum.toDouble(), closeAvgPrice.toDouble()).toDouble() else NumberUtils.multiply(
                swap.toDouble(), closeNum.toDouble(), 1 / closeAvgPrice.toDouble()
            ).toDouble()

        var value = (AmountCalculationUtils.divide(income.toDouble(), denominator, 4)).toDouble()
        return NumberUtils.multiply(value, 100.0).toString()
    }

    /**
     * Measures income against margin plus one taker fee, using swap × num × price × (1/leverage +
     * takerFee). BASE uses 1/price in place of price and returns "0.0" for a zero average price.
     * SWAP and every other insType share the same formula. Example (SWAP): income 2, price 1000,
     * num 10, swap 0.01, leverage 10, fee 0 gives a denominator of 10, so 20.0.
     */
    fun getIncomeRate(
        income: String,
        closeNum: Int,
        closeAvgPrice: String,
        swap: String,
        insType: String,
        leverage: Int,
        takerFee: Double,
    ): String {
        var incomeRate = "0.0"
        if (insType == "BASE") {
            if (closeAvgPrice.toDouble() == 0.0) {
                // 开仓均价为 0 时收益率保持 0.0
            } else {
                val value = (AmountCalculationUtils.divide(income.toDouble(),
                    NumberUtils.multiply(1 / closeAvgPrice.toDouble(), closeNum.toDouble(), swap.toDouble(), 1.0 / leverage + takerFee)
                        .toDouble(),
                    4)).toDouble()
                incomeRate = NumberUtils.multiply(value, 100.0).toString()
            }
        } else if (insType == "SWAP") {
            val value = (AmountCalculationUtils.divide(income.toDouble(),
                NumberUtils.multiply(closeAvgPrice.toDouble(), closeNum.toDouble(), swap.toDouble(), 1.0 / leverage + takerFee).toDouble(),
                4)).toDouble()
            incomeRate = NumberUtils.multiply(value, 100.0).toString()
        } else {
            val value = (AmountCalculationUtils.divide(income.toDouble(),
                NumberUtils.multiply(closeAvgPrice.toDouble(), closeNum.toDouble(), swap.toDouble(), 1.0 / leverage + takerFee).toDouble(),
                4)).toDouble()
            incomeRate = NumberUtils.multiply(value, 100.0).toString()
        }
        return incomeRate
    }

    /**
     * Margin is closeNum × closeAvgPrice ÷ leverage, with no contract-value factor. Example: 10 ×
     * 2000 / 20 = 1000.
     */
    fun getMarin(
        closeNum: Int, closeAvgPrice: String, leverage: Int
    ): Double {
        return AmountCalculationUtils.divide(NumberUtils.multiply(closeNum.toDouble(), closeAvgPrice.toDouble()).toDouble(), leverage.toDouble()).toDouble()
    }

    /**
     * Same formula as the SWAP branch of the seven-argument overload, without an insType switch;
     * note that leverage comes before swap in this parameter list.
     */
    fun getIncomeRate(
        income: String, closeNum: Int, closeAvgPrice: String, leverage: Int, swap: String, takerFee: Double
    ): String {
        var denominator =
            (NumberUtils.multiply(closeAvgPrice.toDouble(), closeNum.toDouble(), swap.toDouble(), 1.0 / leverage + takerFee)).toDouble()

        var value = AmountCalculationUtils.divide(income.toDouble(), denominator, 4).toDouble()


        return NumberUtils.multiply(value, 100.0).toString()
    }

    /**
     * Index 0 gives num × swap, and any other index returns num. An empty price or swap returns
     * "0.0" rather than num, unlike getNum.
     */
    fun bGetNum(
        price: String, num: String, index: Int, swap: String
    ): String {
        return if (price.isEmpty() || swap.isEmpty()) {
            "0.0"
        } else {
            when (index) {
                0 -> NumberUtils.multiply(num.toDouble(), swap.toDouble())
                else -> num
            }
        }
    }

    fun bCalculateOpenMargin(price: String, num: String, index: Int, symbol: String, leverage: Int) {
        // Returns early when no coin-margined entry has this product_name; otherwise it passes
        // that entry's swap_value to bGetNum.
        val swapValue = CoinData.baseSymbolList.find { it.product_name == symbol } ?: return
        bGetNum(price, num, index, swapValue.swap_value)
    }

    /**
     * Linear profit from BigDecimal subtraction of the price strings. Type 0 (long) uses (tagPrice
     * − price) × num × swap, and any other type uses the reverse. Example: long at 100, mark 110,
     * 3 contracts, swap 0.1 gives 3.0. Empty tagPrice or swap gives "0".
     */
    fun getProfit(
        type: Int, num: Int, price: String, swap: String, symbol: String, tagPrice: String
    ): String {
        return if (tagPrice == "" || swap == "") {
            "0"
        } else {
            if (type == 0) (NumberUtils.multiply(
                (BigDecimal(tagPrice).subtract(BigDecimal(price))).toDouble(), num.toDouble(), swap.toDouble()
            )).toString()
            else (NumberUtils.multiply(
                (BigDecimal(price).subtract(BigDecimal(tagPrice))).toDouble(), num.toDouble(), swap.toDouble()
            )).toString()
        }
    }

    // 币本位
    fun getBaseProfit(
        type: Int, num: Int, price: String, swap: String, symbol: String, tagPrice: String
    ): String {
        // Inverse profit in coin, using reciprocals rounded to 10 decimals. Example (long): price
        // 20000, mark 25000, num 100, swap 100 gives (0.00005 − 0.00004) × 10000 = 0.1.
        return if (tagPrice == "" || swap == "") {
            "0"
        } else {
            if (type == 0) {
                //多仓
                val diff = NumberUtils.subtract((AmountCalculationUtils.divide(1.0, price.toDouble(), 10)).toDouble(), (AmountCalculationUtils.divide(1.0,
                    tagPrice.toDouble(), 10)).toDouble())
                (NumberUtils.multiply(diff.toDouble(), num.toDouble(), swap.toDouble())).toString()
            } else {
                //空仓
                val diff = NumberUtils.subtract((AmountCalculationUtils.divide(1.0, tagPrice.toDouble(), 10)).toDouble(), (AmountCalculationUtils.divide(1.0,
                    price.toDouble(), 10)).toDouble())
                (NumberUtils.multiply(diff.toDouble(), num.toDouble(), swap.toDouble())).toString()
            }
        }
    }

    // 币本位全仓仓位爆仓价
    fun getBCrossMargin(
        data: List<PositionItem>,
        swap: String,
        symbol: String,
        takerFee: String,
        marginRate: String,
        side: String,
        balance: Double,
    ): String {
        // Keeps only BASE positions for this symbol whose mgn_mode is 2, which the code's own note
        // calls cross.
        var crossPositions = mutableListOf<PositionItem>()
        //过滤出全仓的币本位仓位
        data.forEach {
            if (it.ins_type == "BASE" && it.product_name == symbol && it.mgn_mode == 2) crossPositions.add(it)
        }
        var shortPosition = 0 // 空仓开仓张数
        var buyPosition = 0 //多仓开仓张数
        var buyPrice = 0.0
        var shortPrice = 0.0
        var sumPosMargin = 0.0 // 总保证金（多仓分母用）
        var sumPosMarginShort = 0.0 // 总保证金（空仓分母用）
        // Each matching position overwrites the count and price for its side, so with several
        // positions on one side the last one in list order is used. Margin, however, is summed
        // over all of them. Any side other than "LG" counts as short.
        crossPositions.forEachIndexed { index, value ->
            if (value.side == "LG") { // 多仓
                buyPosition = value.hold_position_amount
                buyPrice = value.open_avg_price.toDouble() // 开仓均价
            } else {
                shortPosition = value.hold_position_amount
                shortPrice = value.open_avg_price.toDouble()
            }
            sumPosMargin += value.margin.toDouble()
            sumPosMarginShort += value.margin.toDouble()
        }

        // These factors are (mmr + fee + 1) for the long numerator and (mmr + fee − 1) for the
        // short one; the short factor is negative whenever mmr + fee < 1.
        val mmrTilkTaker = NumberUtils.add(marginRate.toDouble(), takerFee.toDouble(), 1.0).toDouble() // 维持保证金率+吃单手续费+1
        val sTilDTaker = NumberUtils.add(marginRate.toDouble(), takerFee.toDouble()).toDouble() - 1 // 维持保证金率+吃单手续费-1

        var Numerator =
            NumberUtils.multiply(swap.toDouble(), buyPosition.toDouble(), mmrTilkTaker) // 多仓分子  张数*每张价值* 维持保证金率+吃单手续费+1
            .toDouble()
        var Numerator2 = NumberUtils.multiply(swap.toDouble(), shortPosition.toDouble(), sTilDTaker) // 空仓分子  张数*每张价值* 维持保证金率+吃单手续费-1
            .toDouble()
        var Numerator3 = NumberUtils.multiply(swap.toDouble(), buyPosition.toDouble(), buyPrice) // 分母加数  张数*每张价值*开仓均价
            .toDouble()
        val Denominator = NumberUtils.add(NumberUtils.add(sumPosMargin, 0.0).toDouble(), Numerator3).toDouble() // 多仓分母
        var Numerator4 = NumberUtils.multiply(swap.toDouble(), shortPosition.toDouble(), shortPrice) // 分母减数  张数*每张价值*开仓均价
            .toDouble()
        val Denominator2 = NumberUtils.subtract(NumberUtils.add(sumPosMarginShort, 0.0).toDouble(), Numerator4).toDouble() // 空仓分母
        // Long price is swap × longQty × (mmr + fee + 1) ÷ (margin sum + swap × longQty ×
        // buyPrice). Short price is the matching factor over (margin sum − swap × shortQty ×
        // shortPrice). Only the result for the requested side is returned.
        val onePrice = AmountCalculationUtils.divide(Numerator, Denominator) // 多仓爆仓价
        val towPrice = AmountCalculationUtils.divide(Numerator2, Denominator2)  // 空仓爆仓价
        return if ("LG" == side) onePrice else towPrice

    }

    /**
     * Liquidation price for one inverse position. Example (long, mgnMode not 2): swap 100, num 10,
     * price 20000, margin 0.005, mmr 0.005, fee 0.0005 gives numerator 1005.5 and denominator
     * 0.005 + 0.05, so about 18281.82. Mode 2 adds balance to the margin.
     */
    fun getBCrossMargin(
        num: String,
        price: String,
        margin: String,
        swap: String,
        takerFee: String,
        marginRate: String,
        mgnMode: Int,
        side: String,
        balance: Double,
    ): String {
        return if (side == "LG") {
            val Numerator = NumberUtils.multiply(
                swap.toDouble(), num.toDouble(), NumberUtils.add(marginRate.toDouble(), takerFee.toDouble(), 1.0).toDouble()
            ).toDouble()

            val coinValue = AmountCalculationUtils.divide(
                NumberUtils.multiply(swap.toDouble(), num.toDouble()).toDouble(), price.toDouble(), 10
            ).toDouble()

            // 全仓时保证金加上余额
            val positionMargin = if (mgnMode == 2) NumberUtils.add(margin.toDouble(), balance).toDouble() else margin.toDouble()

            val Denominator = NumberUtils.add(positionMargin, coinValue).toDouble()

            AmountCalculationUtils.divide(Numerator, Denominator, 10)


        } else {
            val Numerator = NumberUtils.multiply(swap.toDouble(),
                num.toDouble(),
                NumberUtils.subtract(NumberUtils.add(marginRate.toDouble(), takerFee.toDouble()).toDouble(), 1.0).toDouble()).toDouble()

            val coinValue = AmountCalculationUtils.divide(
                NumberUtils.multiply(swap.toDouble(), num.toDouble()).toDouble(), price.toDouble(), 10
            ).toDouble()

            // 全仓时保证金加上余额
            val positionMargin = if (mgnMode == 2) NumberUtils.add(margin.toDouble(), balance).toDouble() else margin.toDouble()

            // The short side subtracts the coin value from the margin and uses (mmr + fee − 1) in
            // the numerator, with the result kept to 10 decimals.
            val Denominator = NumberUtils.subtract(positionMargin, coinValue).toDouble()
            AmountCalculationUtils.divide(Numerator, Denominator, 10)

        }
    }

    /**
     * SWAP uses linear profit; every other insType uses raw 1/price reciprocals without the
     * 10-decimal rounding of getBaseProfit. Empty tagPrice or swap gives "0".
     */
    fun getProfitNew(
        type: Int, swap: String, num: Int, price: String, tagPrice: String, insType: String
    ): String {
        return if (tagPrice == "" || swap == "") {
            "0"
        } else {
            if (insType == "SWAP") {
                if (type == 0) (NumberUtils.multiply(
                    (NumberUtils.subtract(tagPrice.toDouble(), price.toDouble())).toDouble(), num.toDouble(), swap.toDouble()
                )).toString()
                else (NumberUtils.multiply(
                    (NumberUtils.subtract(price.toDouble(), tagPrice.toDouble())).toDouble(), num.toDouble(), swap.toDouble()
                )).toString()
            } else {

                if (type == 0) (NumberUtils.multiply(
                    (NumberUtils.subtract(
                        1 / price.toDouble(), 1 / tagPrice.toDouble()
                    )).toDouble(), num.toDouble(), swap.toDouble()
                )).toString()
                else (NumberUtils.multiply(
                    (NumberUtils.subtract(
                        1 / tagPrice.toDouble(), 1 / price.toDouble()
                    )).toDouble(), num.toDouble(), swap.toDouble()
                )).toString()

            }
        }
    }

    /**
     * Same as getProfitNew, but num is a Double so fractional contract counts keep their fraction.
     */
    fun getProfitNew2(
        type: Int, swap: String, num: Double, price: String, tagPrice: String, insType: String
    ): String {
        return if (tagPrice == "" || swap == "") {
            "0"
        } else {
            if (insType == "SWAP") {
                if (type == 0) (NumberUtils.multiply(
                    (NumberUtils.subtract(tagPrice.toDouble(), price.toDouble())).toDouble(), num, swap.toDouble()
                )).toString()
                else (NumberUtils.multiply(
                    (NumberUtils.subtract(price.toDouble(), tagPrice.toDouble())).toDouble(), num, swap.toDouble()
                )).toString()
            } else {

                if (type == 0) (NumberUtils.multiply(
                    (NumberUtils.subtract(
                        1 / price.toDouble(), 1 / tagPrice.toDouble()
                    )).toDouble(), num, swap.toDouble()
                )).toString()
                else (NumberUtils.multiply(
                    (NumberUtils.subtract(
                        1 / tagPrice.toDouble(), 1 / price.toDouble()
                    )).toDouble(), num, swap.toDouble()
                )).toString()

            }
        }
    }

    fun getMaxOpenNumber(bean: ContractListDetailsBean, amount: Double, leverage: Int, price: String, takerFee: Double, unitType: Int): Double {
        // Unpacks the bean's swap_value (parsed from its string), coin_precision and tier table
        // for the full overload.
        return getMaxOpenNumber(
            amount, leverage, price, bean.swap_value.toDouble(), takerFee, unitType, bean.coin_precision, bean.step_maintenance_margin_rate
        )
    }

    fun getMaxOpenNumber(
        amount: Double,
        leverage: Int,
        price: String,
        swapValue: Double,
        takerFee: Double,
        unitType: Int,
        coinPrecision: Int,
        stepRates: Map<String, StepMaintenanceMarginRate>?
    ): Double {
        // Returns 0 before any division when the price is blank or parses to zero.
        if (price.isBlank() || DoubleFormatUtils.parseDoubleSafely(price) == 0.0) {
            return 0.0
        }

        val przl = price.toDouble()

        // The amount is margin whatever the display unit, so it is turned into zhang as a cost.
        val num = (convertUnitToZhang(swapValue, przl, leverage, UnitContractUManager.UContractUnit.CostValue.index, takerFee, amount))

        // Takes the smaller of the zhang that the margin can pay for and the tier cap. A null or
        // empty tier table gives Long.MAX_VALUE, so only margin limits the result.
        val countResult = Math.min(num, getMaxZhangFromStepRate(leverage, stepRates))

        // 成本价值 = 名义价值 * (1 / 杠杆 + 2 * 吃单费率)
        return zhangToNumberByUnitForSwap(
            countResult, swapValue, price, coinPrecision, unitType
        ) * (if (unitType == UnitContractUManager.UContractUnit.CostValue.index) 1.0 / leverage + 2 * takerFee else 1.0)
    }

    /**
     * Converts zhang into the requested unit. Base gives zhang × swapValue, truncated to
     * coinPrecision. NominalValue and CostValue both give zhang × swapValue × price, truncated to
     * 2 decimals. ZhangValue gives zhang. Any other unit or any thrown error gives 0.0.
     */
    fun zhangToNumberByUnitForSwap(zhang: Long, swapValue: Double, price: String, coinPrecision: Int, unitType: Int): Double {
        var result = 0.0
        try {

            if (unitType == UnitContractUManager.UContractUnit.Base.index) {
                var strUnit = "0.0"

                val roundingMode = RoundingMode.DOWN
                try {
                    var number = BigDecimal.valueOf(zhang).multiply(BigDecimal(swapValue.toString()))
                    // A coinPrecision of −1 skips rounding. Otherwise 7 × 0.003 = 0.021 becomes
                    // 0.02 at precision 2.
                    if (coinPrecision != -1) number = number.setScale(coinPrecision, roundingMode)
                    strUnit = number.stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result = strUnit.toDouble()
            } else if (unitType == UnitContractUManager.UContractUnit.NominalValue.index) {
                val roundingMode = RoundingMode.DOWN
                var strUnit = "0.0"
                try {
                    val number = BigDecimal.valueOf(zhang).multiply(BigDecimal(swapValue.toString()))
                    strUnit = number.stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var usdtUnit = "0.00"
                if (strUnit != null) {
                    try {
                        // A blank or non-numeric price throws here, leaving "0.00", so the result
                        // is 0.0.
                        val number = BigDecimal(strUnit).multiply(BigDecimal(price))

                        val setScaleNumber = number.setScale(2, roundingMode)
                        usdtUnit = setScaleNumber.stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                result = usdtUnit.toDouble()
            } else if (unitType == UnitContractUManager.UContractUnit.ZhangValue.index) {

                result = zhang.toDouble()

            } else if (unitType == UnitContractUManager.UContractUnit.CostValue.index) {

                // The cost branch returns nominal value; callers multiply by the margin-plus-fee
                // ratio themselves.
                val roundingMode = RoundingMode.DOWN
                var strUnit = "0.0"
                try {
                    val number = BigDecimal.valueOf(zhang).multiply(BigDecimal(swapValue.toString()))
                    strUnit = number.stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var usdtUnit = "0.00"
                if (strUnit != null) {
                    try {
                        val number = BigDecimal(strUnit).multiply(BigDecimal(price))

                        val setScaleNumber = number.setScale(2, roundingMode)
                        usdtUnit = setScaleNumber.stripTrailingZeros().toPlainString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                result = usdtUnit.toDouble()

            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0.0
        }

        return result

    }

    fun getMaxZhangFromStepRate(
        leverage: Int, stepRates: Map<String, StepMaintenanceMarginRate>?
    ): Long {
        // A missing table means no tier limit. When no tier allows the requested leverage, the
        // result is 0, so nothing can be opened.
        if (stepRates.isNullOrEmpty()) return Long.MAX_VALUE
        var maxZhang = 0L
        // Keys are sorted numerically, with non-numeric keys last. Because the largest qualifying
        // to_number is kept, the order does not change the result. Example: tiers (max 100×, 1000)
        // and (max 50×, 5000) at leverage 60 give 1000.
        stepRates.keys.sortedBy { it.toIntOrNull() ?: Int.MAX_VALUE }.forEach { levelKey ->
            val levelData = stepRates[levelKey]
            if (levelData != null && levelData.max_leverage >= leverage && levelData.to_number > maxZhang) {
                maxZhang = levelData.to_number
            }
        }
        return maxZhang
    }

    fun getMaxOpenNumberBySymbol(
        symbol: String,
        unitType: Int,
        price: String,
        availableMargin: Double,
        leverage: String,
        takerFee: Double? = 0.0
    ): Double {
        // An unknown symbol yields 0. leverage.toInt() throws on non-integer text. A fee of 0.0,
        // the default, uses the pair's taker_fee, while a null fee is treated as 0.0.
        val bean = CoinData.findCurrencyBySymbol(symbol)
        return if (bean != null) {
            // 未传手续费时使用币对的吃单手续费
            getMaxOpenNumber(
                bean, availableMargin, leverage.toInt(), price,
                if (takerFee == 0.0) bean.taker_fee.toDouble() else takerFee ?: 0.0, unitType
            )
        } else {
            0.0
        }
    }

    fun getMaxOpenNumberForHasPosition(
        amount: Double,
        currentZhang: Long,
        swapValue: Double,
        price: Double,
        leverage: Int,
        unitType: Int,
        takerFee: Double,
        coinPrecision: Int,
        stepRates: Map<String, StepMaintenanceMarginRate>?
    ): Double {
        // The tier cap is reduced by the zhang already held, so only the remaining room counts.
        // The price Double is passed as text such as "20000.0", which BigDecimal parses.
        return zhangToNumberByUnitForSwap(
            Math.min(
                convertUnitToZhang(swapValue, price, leverage, UnitContractUManager.UContractUnit.CostValue.index, takerFee, amount),
                getMaxZhangFromStepRate(leverage, stepRates) - currentZhang
            ),
            swapValue, price.toString(), coinPrecision, unitType
        ) * (if (unitType == UnitContractUManager.UContractUnit.CostValue.index) 1.0 / leverage + 2 * takerFee else 1.0)
    }

    fun getMaxOpenNumberByStepRates(
        swapValue: Double,
        price: Double,
        leverage: Int,
        unitType: Int,
        coinPrecision: Int,
        stepRates: Map<String, StepMaintenanceMarginRate>?
    ): Double {
        // Converts the tier cap alone into the unit. No cost factor is applied, so the cost unit
        // returns the nominal value of the cap.
        return zhangToNumberByUnitForSwap(
            getMaxZhangFromStepRate(leverage, stepRates), swapValue, price.toString(), coinPrecision, unitType
        )
    }

    // U本位全仓双向持仓，结果限制在 0 到 1E6 之间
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
        // Cross liquidation price for a hedged pair: (short notional + wallet − long notional) ÷
        // (swap × ((mmr + fee − 1) × numLong + (mmr + fee + 1) × numShort)). Example: long only,
        // 10 contracts at 100, swap 1, wallet 200, mmr + fee 0.01 gives −800 / −9.9 ≈ 80.81. The
        // result is clamped to 0–1E6, and undefined values give NaN.
        val numerator = openShortPrice * numShort * swap + walletUsd - openLongPrice * numLong * swap
        val mmrFee = marginRate + takerFee
        val denominator = swap * ((mmrFee - 1.0) * numLong + (mmrFee + 1.0) * numShort)
        if (denominator == 0.0) {
            return Double.NaN
        }
        val ratio = numerator / denominator
        return when {
            ratio.isNaN() || ratio.isInfinite() -> Double.NaN
            ratio < 0.0 -> 0.0
            ratio > 1E06 -> 1E06
            else -> ratio
        }
    }

    // U本位全仓单向持仓（含手续费），结果限制在 0 到 1E6 之间
    fun getUCrossMarginSingleWithFee(
        size: Double,
        openPrice: Double,
        swap: Double,
        takerFee: Double,
        marginRate: Double,
        walletUsd: Double,
        isLong: Boolean
    ): Double {
        // Non-positive size, swap or price gives NaN. Example (short): 10 contracts at 100, swap
        // 1, wallet 200, mmr + fee 0.01 gives 1200 / 10.1 ≈ 118.81, clamped like the hedged
        // version.
        if (size <= 0.0 || swap <= 0.0 || openPrice <= 0.0) {
            return Double.NaN
        }
        val numerator = if (isLong) walletUsd - openPrice * size * swap else openPrice * size * swap + walletUsd
        val denominator = if (isLong) {
            swap * size * (marginRate + takerFee - 1.0)
        } else {
            swap * size * (marginRate + takerFee + 1.0)
        }
        if (denominator == 0.0) {
            return Double.NaN
        }
        val ratio = numerator / denominator
        return when {
            ratio.isNaN() || ratio.isInfinite() -> Double.NaN
            ratio < 0.0 -> 0.0
            ratio > 1E06 -> 1E06
            else -> ratio
        }
    }

    fun convertUnitToZhangForCalculator(
        swapValue: Double, price: Double, leverage: Int, unitType: Int, takerFee: Double, amount: Double
    ): Long {
        // Plain conversion with no leverage or fee, truncated by toLong. A zero divisor produces
        // Infinity, which becomes Long.MAX_VALUE, or NaN, which becomes 0.
        return when (unitType) {
            0 -> (amount / swapValue).toLong()
            1, 3 -> (amount / (swapValue * price)).toLong()
            2 -> amount.toLong()
            else -> 0L
        }
    }

    /**
     * Long price is openPrice × (1 − balance/notional + mmr). Example: 10 contracts at 100,
     * balance 200, mmr 0.005 gives 80.5. A zero notional gives NaN.
     */
    fun liqCrossSingleUsdtLong(openPrice: Double, size: Double, accountBalanceUsd: Double, mmr: Double): Double {
        val notional = size * openPrice
        if (notional == 0.0) {
            return Double.NaN
        }
        return openPrice * (1.0 - accountBalanceUsd / notional + mmr)
    }

    /**
     * Short mirror of the long formula: 100 × (0.2 + 1 − 0.005) = 119.5 for the same inputs.
     */
    fun liqCrossSingleUsdtShort(openPrice: Double, size: Double, accountBalanceUsd: Double, mmr: Double): Double {
        val notional = size * openPrice
        if (notional == 0.0) {
            return Double.NaN
        }
        return openPrice * (accountBalanceUsd / notional + 1.0 - mmr)
    }

    fun liqIsolatedCoinLong(openPrice: Double, faceValueUsd: Double, size: Double, mmr: Double): Double {
        // Works on the reciprocal of price, as inverse contracts do. Non-positive price or face
        // value, or a zero size, gives NaN, and so does a zero reciprocal.
        if (openPrice <= 0.0 || faceValueUsd <= 0.0 || size == 0.0) {
            return Double.NaN
        }
        val faceValue = faceValueUsd * size
        val inverse = 1.0 / openPrice - faceValue / openPrice * (1.0 - mmr) / faceValue
        if (inverse == 0.0) {
            return Double.NaN
        }
        return 1.0 / inverse
    }

    fun liqIsolatedCoinShort(openPrice: Double, faceValueUsd: Double, size: Double, mmr: Double): Double {
        // Adds the term that the long version subtracts, giving a higher reciprocal and therefore
        // a lower price, under the same NaN guards.
        if (openPrice <= 0.0 || faceValueUsd <= 0.0 || size == 0.0) {
            return Double.NaN
        }
        val faceValue = faceValueUsd * size
        val inverse = 1.0 / openPrice + faceValue / openPrice * (1.0 - mmr) / faceValue
        if (inverse == 0.0) {
            return Double.NaN
        }
        return 1.0 / inverse
    }

    /**
     * Isolated long price is openPrice × (1 − 1/leverage + mmr); 100 at 10× with mmr 0.005 gives
     * 90.5.
     */
    fun liqIsolatedUsdtLong(openPrice: Double, leverage: Int, mmr: Double): Double {
        return openPrice * (1.0 - 1.0 / leverage + mmr)
    }

    /**
     * Isolated short mirror: 100 × (0.1 + 1 − 0.005) = 109.5.
     */
    fun liqIsolatedUsdtShort(openPrice: Double, leverage: Int, mmr: Double): Double {
        return openPrice * (1.0 / leverage + 1.0 - mmr)
    }

    /**
     * Reciprocal target: 1/open − pnl/face. Example: open 20000, pnl 0.001, face 100 gives
     * 0.00004, so 25000. A zero reciprocal gives NaN.
     */
    fun targetPriceCoinLong(openPrice: Double, pnlCoin: Double, faceValueUsd: Double): Double {
        val inverse = 1.0 / openPrice - pnlCoin / faceValueUsd
        if (inverse == 0.0) {
            return Double.NaN
        }
        return 1.0 / inverse
    }

    /**
     * Short adds the pnl term: 0.00005 + 0.00001 = 0.00006, so about 16666.67.
     */
    fun targetPriceCoinShort(openPrice: Double, pnlCoin: Double, faceValueUsd: Double): Double {
        val inverse = 1.0 / openPrice + pnlCoin / faceValueUsd
        if (inverse == 0.0) {
            return Double.NaN
        }
        return 1.0 / inverse
    }

    /**
     * Linear target is open + pnl/size; 100 + 50/10 = 105. A zero size gives NaN.
     */
    fun targetPriceUsdtLong(openPrice: Double, targetPnlUsd: Double, size: Double): Double {
        if (size == 0.0) {
            return Double.NaN
        }
        return openPrice + targetPnlUsd / size
    }

    /**
     * Short target subtracts the same term: 100 − 50/10 = 95.
     */
    fun targetPriceUsdtShort(openPrice: Double, targetPnlUsd: Double, size: Double): Double {
        if (size == 0.0) {
            return Double.NaN
        }
        return openPrice - targetPnlUsd / size
    }

}
