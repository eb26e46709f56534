/*
 * Converts B-contract quantities between a count of zhang and three other units (nominal value,
 * number, cost value) in both directions, and works out the largest quantity that can be opened.
 * conversionNumberToUnit is the one forward path. The CurrentUnit, ForFormat and Symbol variants
 * around it only pick the unit from UnitContractBManager.currentUnit, take the face value and
 * precision from CoinData or a BaseContractListResponse, and format through NumberUtils.formatCS.
 * convertAmountToZhangWithUnit is the reverse path: it turns an entered amount into whole zhang
 * with BigDecimal steps that fall back to "0.00" when they throw. The max-open functions read an
 * amount as cost value, cap the resulting zhang by a per-leverage or per-symbol limit, and convert
 * the capped count into the requested unit. Several entry points read the shared currentUnit, and
 * getAvailableMarginWithoutPosition reads PositionDataManager, so results depend on that shared
 * state at call time.
 */
package com.velvifen.utils

import com.velvifen.data.CoinData
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.manager.BContractUnit
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractBManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * B合约张数和价值计算工具类
 * 用于处理张数、名义价值、成本价值和数个之间的单位转换
 */
object ContractBCalculator {
    /**
     * 根据指定单位将张数转换为其他单位的数值
     * @param zhangNum 张数
     * @param price 价格
     * @param swap 合约面值
     * @param unit 目标单位
     * @return 根据指定单位转换后的数值
     */
    fun conversionNumberToUnit(
        zhangNum: String,
        price: String,
        swap: String,
        unit: BContractUnit,
    ): String {
        // For every target unit, an empty or zero price or an empty face value returns the zhang
        // count unchanged. In that case callers get a count of zhang, not a value in the requested
        // unit, and the 1 / price below never divides by zero.
        if (price.isNullOrEmpty() || price.toDouble() == 0.0 || swap.isNullOrEmpty()) {
            return zhangNum
        }

        return when (unit) {
            BContractUnit.Zhang -> zhangNum
            // Nominal value is zhang × face value ÷ price, computed as doubles through
            // NumberUtils.multiply; for example 10 zhang with face value 100 at price 50000 gives
            // 10 × 100 × (1 / 50000) = 0.02.
            BContractUnit.NominalValue -> {
                (NumberUtils.multiply(
                    zhangNum.toDouble(),
                    swap.toDouble(),
                    (1 / price.toDouble())
                )).toString()
            }

            // Number is zhang × face value and does not depend on price. It is done in BigDecimal,
            // so "10" × "0.01" gives "0.1", and stripTrailingZeros with toPlainString keeps the
            // text free of trailing zeros and exponent notation.
            BContractUnit.Number -> {
                val roundingMode = RoundingMode.DOWN // 选择舍入模式
                try {
                    val bigDecimal = BigDecimal(zhangNum)
                    val bigDecimal1 = BigDecimal(swap)
                    val bigDecimal2 = bigDecimal.multiply(bigDecimal1)
                    bigDecimal2.stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    // A zhang or face-value string that BigDecimal cannot parse ends here and
                    // yields "0.00".
                    e.printStackTrace()
                    "0.00"
                }
            }

            // Gives the same figure as NominalValue. Leverage and taker fee are applied where they
            // are known, in getMaxOpenNumber and convertAmountToZhangWithUnit.
            BContractUnit.CostValue -> {
                (NumberUtils.multiply(
                    zhangNum.toDouble(),
                    swap.toDouble(),
                    (1 / price.toDouble())
                )).toString()
            }
        }
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值
     * @param zhangNum 张数
     * @param price 价格
     * @param swap 合约面值
     * @return 根据当前单位转换后的数值
     */
    fun conversionNumberToCurrentUnit(
        zhangNum: String,
        price: String,
        swap: String,
    ): String {
        // The unit is read from UnitContractBManager when the call runs, so the same arguments can
        // give a different unit after that shared setting changes.
        return conversionNumberToUnit(zhangNum, price, swap, UnitContractBManager.currentUnit)
    }


    /**
     * 根据指定单位将张数转换为其他单位的数值，并保留指定精度
     * @param zhangNum 张数
     * @param price 价格
     * @param swap 合约面值，默认为"0.0"
     * @param coinPrecision 币种精度，默认为2
     * @param unit 目标单位
     * @return 根据指定单位转换后的字符串，保留指定精度
     */
    fun conversionNumberToUnitForFormat(
        zhangNum: String,
        price: String,
        swap: String? = "0.0",
        coinPrecision: Int? = 2,
        unit: BContractUnit,
    ): String {
        // A null face value becomes "0.0" and a null precision becomes 2 before conversion; "0.0"
        // is not empty, so it passes the early guard and conversion runs with a zero face value.
        return NumberUtils.formatCS(
            conversionNumberToUnit(zhangNum, price, swap ?: "0.0", unit),
            coinPrecision ?: 2
        )
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值，并保留指定精度
     * @param zhangNum 张数
     * @param price 价格
     * @param swap 合约面值，默认为"0.0"
     * @param coinPrecision 币种精度，默认为2
     * @return 根据当前单位转换后的字符串，保留指定精度
     */
    fun conversionNumberToCurrentUnitForFormat(
        zhangNum: String,
        price: String,
        swap: String? = "0.0",
        coinPrecision: Int? = 2,
    ): String {
        return conversionNumberToUnitForFormat(
            zhangNum,
            price,
            swap,
            coinPrecision,
            UnitContractBManager.currentUnit
        )
    }


    /**
     * 根据指定单位将张数转换为其他单位的数值，并按币对精度格式化
     * @param zhangNum 张数
     * @param price 价格
     * @param swap 合约面值
     * @param symbol 币对
     * @param unit 目标单位
     * @return 根据指定单位转换后的数值
     */
    fun conversionNumberToUnitForFormatWithSymbol(
        zhangNum: String,
        price: String,
        swap: String,
        symbol: String,
        unit: BContractUnit,
    ): String {
        // The caller supplies the face value, but the precision comes from the symbol's CoinData
        // entry, falling back to 2 decimals when the symbol is not found.
        val conversionNumberToUnit = conversionNumberToUnit(zhangNum, price, swap, unit)
        val bean = CoinData.findBaseBySymbol(symbol)
        return NumberUtils.formatCS(conversionNumberToUnit, bean?.coin_precision ?: 2)
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值
     * @param zhangNum 张数
     * @param price 价格
     * @param symbol 币对
     * @return 根据当前单位转换后的数值
     */
    fun conversionNumberToCurrentUnitWithSymbol(
        zhangNum: String,
        price: String,
        symbol: String,
    ): String {
        // Here the face value is looked up by symbol, and an unknown symbol returns "0.0" instead
        // of the raw zhang count that the guard in conversionNumberToUnit would give.
        val bean = CoinData.findBaseBySymbol(symbol)
        if (bean != null) {
            val str = conversionNumberToUnit(
                zhangNum,
                price,
                bean.swap_value,
                UnitContractBManager.currentUnit
            )
            if (str != null) {
                return str
            }
        }
        return "0.0"
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值并格式化
     * @param zhangNum 张数
     * @param price 价格
     * @param symbol 币对
     * @return 根据当前单位转换后的数值
     */
    fun conversionNumberToCurrentUnitForFormatWithSymbol(
        zhangNum: String,
        price: String,
        symbol: String,
    ): String {
        // Same lookup as above, but the result is formatted with the symbol's coin_precision; an
        // unknown symbol still returns the unformatted "0.0".
        val bean = CoinData.findBaseBySymbol(symbol)
        if (bean != null) {
            val conversionNumberToCurrentUnit = conversionNumberToUnit(
                zhangNum,
                price,
                bean.swap_value,
                UnitContractBManager.currentUnit
            )
            val str = NumberUtils.formatCS(
                conversionNumberToCurrentUnit,
                bean.coin_precision
            )
            if (str != null) {
                return str
            }
        }
        return "0.0"
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值
     * @param zhangNum 张数
     * @param price 价格
     * @param bean 币对配置
     * @return 根据当前单位转换后的数值
     */
    fun conversionNumberToCurrentUnitWithSymbolBean(
        zhangNum: String,
        price: String,
        bean: BaseContractListResponse,
    ): String {
        // The caller passes the contract config directly, so no CoinData lookup happens and the
        // result is left unformatted.
        return conversionNumberToUnit(
            zhangNum,
            price,
            bean.swap_value,
            UnitContractBManager.currentUnit
        )
    }

    /**
     * 根据当前单位将张数转换为其他单位的数值并格式化
     * @param zhangNum 张数
     * @param price 价格
     * @param bean 币对配置
     * @return 根据当前单位转换后的数值
     */
    fun conversionNumberToCurrentUnitForFormatWithSymbolBean(
        zhangNum: String,
        price: String,
        bean: BaseContractListResponse,
    ): String {
        val conversionNumberToCurrentUnit = conversionNumberToUnit(
            zhangNum,
            price,
            bean.swap_value,
            UnitContractBManager.currentUnit
        )
        // Formats with the config's coin_precision instead of a fixed default.
        return NumberUtils.formatCS(
            conversionNumberToCurrentUnit, bean.coin_precision
        )
    }

    /**
     * 根据指定的单位将开平支持的单位数值转换为具体的张数
     * @param unit amount 所用的单位类型（张数、名义价值、数个或成本价值）
     * @param amount 开平支持的单位数值
     * @param price 当前价格
     * @param swapValue 合约面值
     * @param leverage 杠杆倍数
     * @param takerFee 吃单费率
     * @return 转换后的张数
     * 注：当为名义价值时，金额乘以币种价格再除以合约面值得出的值
     */
    fun convertAmountToZhangWithUnit(
        unit: BContractUnit,
        amount: String,
        price: String,
        swapValue: String,
        leverage: String,
        takerFee: String
    ): Long {
        // Every branch ends by truncating toward zero into a whole Long, so fractional zhang are
        // dropped rather than rounded; "12.7" becomes 12.
        return when (unit) {
            BContractUnit.Zhang -> {
                // This branch is not wrapped in try, so an amount that is not a number throws to
                // the caller instead of giving 0.
                amount.toDouble().toLong()
            }

            BContractUnit.NominalValue -> {
                // 名义价值计算：金额乘以币种价格再除以合约面值
                val bigDecimal = try {
                    // Reverses the NominalValue conversion: 0.02 at price 50000 gives 1000, and
                    // dividing that by face value 100 below gives 10 zhang. If this step fails,
                    // "0.00" flows on and the result is 0.
                    BigDecimal(price).multiply(BigDecimal(amount))
                        .stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }

                // The division keeps 10 decimal places, rounding down. A zero face value makes
                // divide throw; the exception is caught and the branch returns 0 zhang.
                val zhang = try {
                    (BigDecimal(bigDecimal).divide(
                        BigDecimal(
                            swapValue
                        ), 10, RoundingMode.DOWN
                    ))?.stripTrailingZeros()?.toPlainString() ?: "0.00"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }
                zhang.toDouble().toLong()
            }


            // Reverses the Number conversion as amount ÷ face value with no price involved, e.g.
            // 0.15 ÷ 0.01 = 15 zhang.
            BContractUnit.Number -> {
                val zhang = try {
                    (BigDecimal(
                        amount
                    ).divide(BigDecimal(swapValue), 10, RoundingMode.DOWN))
                        ?.stripTrailingZeros()?.toPlainString() ?: "0.00"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }
                zhang.toDouble().toLong()
            }

            // Worked example: face value 100, price 50000, leverage 10, taker fee 0.0005 and
            // amount 1 give costPerZhang 0.002, rateSum 0.1 + 0.001 = 0.101, divisor 0.000202, and
            // 1 ÷ 0.000202 ≈ 4950.49, truncated to 4950 zhang.
            BContractUnit.CostValue -> {
                // 张数 = 金额 / (合约面值 / 价格 * (1 / 杠杆 + 2 * 吃单费率))
                val value = try {
                    // 1 / price is cut to 10 decimal places, rounding down, before it is
                    // multiplied by the face value; a zero or unparsable price gives "0.00".
                    BigDecimal("1").divide(
                        BigDecimal(price),
                        10,
                        RoundingMode.DOWN
                    )?.stripTrailingZeros()?.toPlainString() ?: "0.00"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }

                val costPerZhang = try {
                    BigDecimal(swapValue).multiply(
                        BigDecimal(value)
                    ).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }


                // Margin rate is 1 / leverage at 10 decimals; a zero or non-numeric leverage falls
                // back to "0.00".
                val marginRate = try {
                    BigDecimal("1").divide(
                        BigDecimal(leverage),
                        10,
                        RoundingMode.DOWN
                    )?.stripTrailingZeros()?.toPlainString() ?: "0.00"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }

                // Doubling the taker fee prices in both the opening and the closing fee; an
                // unparsable fee gives "0.00".
                val doubleTakerFee = try {
                    BigDecimal("2").multiply(
                        BigDecimal(takerFee)
                    ).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }

                // The regex accepts only plain decimal text. If doubleTakerFee does not match,
                // rateSum stays the margin rate alone and the fee is left out; if marginRate does
                // not match, rateSum becomes "0.00".
                val numberRegex = Regex("-?\\d+(\\.\\d+)?")
                var rateSum = marginRate
                try {
                    if (doubleTakerFee.isNotEmpty() && numberRegex.matches(doubleTakerFee)) {
                        rateSum = if (numberRegex.matches(marginRate)) {
                            BigDecimal(marginRate).add(BigDecimal(doubleTakerFee))
                                .stripTrailingZeros().toPlainString()
                        } else {
                            "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A rateSum of "0.00" makes the divisor below zero, so the final division
                    // throws and the branch returns 0.
                    rateSum = "0.00"
                }

                // Gives the cost of one zhang at this leverage, fees included, in the same terms
                // as the amount.
                val multiply = try {
                    BigDecimal(costPerZhang).multiply(
                        BigDecimal(rateSum)
                    ).stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }

                // Any earlier fallback that made the divisor zero surfaces here as a caught
                // ArithmeticException and a result of 0 zhang.
                val zhang = try {
                    (BigDecimal(amount)
                        .divide(BigDecimal(multiply), 10, RoundingMode.DOWN))
                        ?.stripTrailingZeros()?.toPlainString() ?: "0.00"
                } catch (e: Exception) {
                    e.printStackTrace()
                    "0.00"
                }
                zhang.toDouble().toLong()
            }
        }
    }

    /**
     * 根据当前单位将开平支持的单位数值转换为具体的张数
     * @param amount 开平支持的单位数值
     * @param price 当前价格
     * @param swapValue 合约面值
     * @param leverage 杠杆倍数
     * @param takerFee 吃单费率
     * @return 转换后的张数
     * 注：当为名义价值时，金额乘以币种价格再除以合约面值得出的值
     */
    fun convertAmountToZhangWithCurrentUnit(
        amount: String,
        price: String,
        swapValue: String,
        leverage: String,
        takerFee: String
    ): Long {
        // The unit comes from the shared UnitContractBManager setting at call time.
        return convertAmountToZhangWithUnit(
            UnitContractBManager.currentUnit,
            amount,
            price,
            swapValue,
            leverage,
            takerFee
        );
    }

    /**
     * 根据指定的单位获取最大可开平数值
     * @param amount 开仓金额
     * @param leverage 杠杆倍数
     * @param price 当前价格
     * @param swapValue 合约面值
     * @param takerFee 吃单费率
     * @param unit 指定的单位类型（张数、名义价值、数个或成本价值）
     * @param symbolMaxZhangNumber 币对配置的最大开仓张数
     * @return 指定单位下的最大可开平数值
     */
    fun getMaxOpenNumber(
        amount: String,
        leverage: String,
        price: String,
        swapValue: String,
        takerFee: String,
        unit: BContractUnit,
        symbolMaxZhangNumber: Long,
    ): String {
        // A blank or zero price returns "0.0" at once. Otherwise conversion would return raw zhang
        // counts or divide by zero.
        if (price.isBlank() || DoubleFormatUtils.parseDoubleSafely(price) == 0.0) {
            return "0.0"
        }

        // The amount is read as a cost value whatever the requested unit, so it becomes the zhang
        // count affordable at this leverage and fee.
        val value = convertAmountToZhangWithUnit(
            BContractUnit.CostValue,
            amount,
            price,
            swapValue,
            leverage,
            takerFee
        )
        // Caps the affordable count by the configured maximum, e.g. 4950 affordable with a cap of
        // 3000 gives 3000.
        val minOf = Math.min(value, symbolMaxZhangNumber)

        // 成本价值 = 名义价值 * (1 / 杠杆 + 2 * 吃单费率)
        if (unit == BContractUnit.CostValue) {
            // Cost value is computed here because conversionNumberToUnit's CostValue gives only
            // the nominal figure. It is the nominal value of the capped count times (1 / leverage
            // + 2 × fee), with an unparsable fee taken as zero. For example, 4950 zhang at face
            // value 100 and price 50000 is about 9.9 nominal, and times 0.101 that is about
            // 0.9999. A zero or non-numeric leverage throws and yields "0.0".
            return try {
                val fee = takerFee.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val rate = BigDecimal.ONE.divide(BigDecimal(leverage), 10, RoundingMode.DOWN)
                    .add(BigDecimal("2").multiply(fee))
                BigDecimal(
                    conversionNumberToUnit(minOf.toString(), price, swapValue, BContractUnit.NominalValue)
                ).multiply(rate).stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
                e.printStackTrace()
                "0.0"
            }
        }

        // Zhang, Number and NominalValue convert the capped count directly, so Zhang returns the
        // count itself, e.g. "3000".
        return conversionNumberToUnit(
            minOf.toString(),
            price,
            swapValue,
            unit
        )
    }

    /**
     * 根据指定的单位获取最大可开平数值
     * @param amount 开仓金额
     * @param leverage 杠杆倍数
     * @param price 当前价格
     * @param swapValue 合约面值
     * @param takerFee 吃单费率
     * @param unit 指定的单位类型（张数、名义价值、数个或成本价值）
     * @param baseBean 币对配置
     * @return 指定单位下的最大可开平数值
     */
    fun getMaxOpenNumberByBaseBean(
        amount: String,
        leverage: String,
        price: String,
        swapValue: String,
        takerFee: String,
        unit: BContractUnit,
        baseBean: BaseContractListResponse?,
    ): String {
        // 按阶梯维持保证金率取当前杠杆的最大张数，无限制时取币对的最大持仓张数
        val maxZhangNumber = CalculationUtils.getMaxZhangFromStepRate(
            leverage.toInt(),
            baseBean?.step_maintenance_margin_rate
        ).let {
            // With a null config the cap stays Long.MAX_VALUE, so getMaxOpenNumber leaves the
            // affordable count uncapped.
            if (it == Long.MAX_VALUE) {
                baseBean?.max_hold_num ?: Long.MAX_VALUE
            } else {
                it
            }
        }
        // The cap found above bounds the count that getMaxOpenNumber derives from the amount.
        return getMaxOpenNumber(
            amount,
            leverage,
            price,
            swapValue,
            takerFee,
            unit,
            maxZhangNumber
        )
    }

    /**
     * 根据指定的单位获取当前杠杆下的最大可开数值
     * @param leverage 杠杆倍数
     * @param price 当前价格
     * @param unit 指定的单位类型（张数、名义价值、数个或成本价值）
     * @param baseBean 币对配置
     * @return 指定单位下的最大可开数值
     */
    fun getMaxOpenNumberByBaseBeanNoAmount(
        leverage: String,
        price: String,
        unit: BContractUnit,
        baseBean: BaseContractListResponse?,
    ): String {
        // Same cap derivation as getMaxOpenNumberByBaseBean. Leverage must be integer text,
        // because String.toInt throws on values such as "10.5".
        val maxZhangNumber = CalculationUtils.getMaxZhangFromStepRate(
            leverage.toInt(),
            baseBean?.step_maintenance_margin_rate
        ).let {
            if (it == Long.MAX_VALUE) {
                baseBean?.max_hold_num ?: Long.MAX_VALUE
            } else {
                it
            }
        }

        // With no amount, this converts the cap itself, giving the largest position the leverage
        // tier allows; with no config the face value is "0.0" and the cap can be Long.MAX_VALUE.
        return conversionNumberToUnit(
            maxZhangNumber.toString(),
            price,
            baseBean?.swap_value ?: "0.0",
            unit
        )
    }

    /**
     * 根据当前单位获取当前杠杆下的最大可开数值
     * @param leverage 杠杆倍数
     * @param price 当前价格
     * @param baseBean 币对配置
     * @return 当前单位下的最大可开数值
     */
    fun getLeverageMaxOpenNumberByBaseBeanNoAmountToCurrentUnit(
        leverage: String,
        price: String,
        baseBean: BaseContractListResponse?,
    ): String {
        val maxZhangNumber = CalculationUtils.getMaxZhangFromStepRate(
            leverage.toInt(),
            baseBean?.step_maintenance_margin_rate
        ).let {
            if (it == Long.MAX_VALUE) {
                baseBean?.max_hold_num ?: Long.MAX_VALUE
            } else {
                it
            }
        }

        // Same as getMaxOpenNumberByBaseBeanNoAmount, but converts into the shared current unit.
        return conversionNumberToUnit(
            maxZhangNumber.toString(),
            price,
            baseBean?.swap_value ?: "0.0",
            UnitContractBManager.currentUnit
        )
    }

    /**
     * 根据指定的单位获取最大可开平数值
     * @param amount 开仓金额
     * @param leverage 杠杆倍数
     * @param price 当前价格
     * @param swapValue 合约面值
     * @param takerFee 吃单费率
     * @param unit 指定的单位类型（张数、名义价值、数个或成本价值）
     * @param symbol 币对
     * @return 指定单位下的最大可开平数值
     */
    fun getMaxOpenNumberBySymbol(
        amount: String,
        leverage: String,
        price: String,
        swapValue: String,
        takerFee: String,
        unit: BContractUnit,
        symbol: String
    ): String {
        // An unknown symbol gives a null config, so the cap comes only from
        // getMaxZhangFromStepRate called with null step rates.
        val baseBean = CoinData.findBaseBySymbol(symbol)
        return getMaxOpenNumberByBaseBean(amount, leverage, price, swapValue, takerFee, unit, baseBean)
    }

    /**
     * 计算不考虑当前持仓的可用资产
     * @param currentBalance 当前账户余额
     * @param symbol 币对符号
     * @param scale 保留小数位数，可为null
     * @return 不考虑当前持仓的可用资产
     */
    fun getAvailableMarginWithoutPosition(
        currentBalance: Double,
        symbol: String? = "",
        scale: Int? = 2
    ): Double {
        
        // 处理持仓列表
        val value = if (!symbol.isNullOrEmpty()) PositionDataManager.currentPositionsListBean.value else null
        // Accumulates a signed profit-or-loss figure over the matching positions; it stays 0 when
        // symbol is empty or no position list is held.
        var sumValue = 0.0

        // 如果提供了symbol，只处理指定symbol的持仓
        if (!symbol.isNullOrEmpty() && value != null) {
            // Only positions with ins_type "BASE" for this exact symbol are counted.
            var positionsList = value.filter { item ->
                item.ins_type == "BASE" && item.product_name == symbol
            }

            if (positionsList.size > 0) {
                positionsList.forEach { item ->

                    var tagPrice = getTagPrice(item.product_name).toDouble()
                    val bean =
                        CoinData.findBaseBySymbol(item.product_name)

                    val swap_value = bean?.swap_value?.toDouble() ?: 0.0
                    // A position is skipped when its tag price is zero, which keeps 1 / tagPrice
                    // finite, or when its mgn_mode is anything other than 2.
                    if (tagPrice != 0.0 && item.mgn_mode == 2) {
                        if (item.side == "ST") {
                            // For side "ST" the figure is (1/tag − 1/open) × face value × held
                            // amount; every other side uses the opposite sign.
                            sumValue += (1 / tagPrice - 1 / item.open_avg_price.toDouble()) *
                                    swap_value *
                                    item.hold_position_amount
                        } else {
                            // Example: open 50000, tag 40000, face value 100, amount 10 gives
                            // (0.00002 − 0.000025) × 100 × 10 = −0.005.
                            sumValue += (1 / item.open_avg_price.toDouble() - 1 / tagPrice) *
                                    swap_value *
                                    item.hold_position_amount
                        }
                    }
                }
            }
        }

        // 只计入浮动亏损，浮动盈利不增加可用余额
        val adjustedBalance = currentBalance + Math.min(0.0, sumValue)
        // A null scale uses 2 places. The adjusted balance, e.g. 1 − 0.005 = 0.995, is formatted
        // by NumberUtils.formatScale and parsed back into a Double.
        return NumberUtils.formatScale(adjustedBalance, scale ?: 2).toDouble()
    }

    /**
     * 按当前单位获取最大可开数值
     * @param amount 开仓金额
     * @param price 当前价格
     * @param leverage 杠杆倍数
     * @param takerFee 吃单费率
     * @param baseCoinBean 币对配置
     * @return 当前单位下的最大可开数值，不小于0
     */
    fun getMaxOpenNumberWithBaseCoinBean(
        amount: String,
        price: String,
        leverage: Int,
        takerFee: String,
        baseCoinBean: BaseContractListResponse
    ): Double {
        // A blank or zero price returns 0.0 before any conversion runs.
        if (price.isNullOrBlank() || DoubleFormatUtils.parseDoubleSafely(price) == 0.0) {
            return 0.0;
        } else {
            // Uses the shared current unit. The Int leverage is turned into integer text, so the
            // toInt call inside getMaxOpenNumberByBaseBean can parse it.
            val value = getMaxOpenNumberByBaseBean(
                amount,
                leverage.toString(),
                price,
                baseCoinBean.swap_value,
                takerFee,
                UnitContractBManager.currentUnit,
                baseCoinBean
            )
            // A negative converted result is clamped to 0.
            return Math.max(0.0, value.toDouble())
        }
    }
}
