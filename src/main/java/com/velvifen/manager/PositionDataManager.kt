/*
 * Keeps the signed-in user's open contract positions in one LiveData, which a lazily created view
 * model fills. It also derives per-position figures from that list: unrealized profit, profit rate
 * and liquidation price. The results are split by ins_type ("SWAP" is priced with linear formulas,
 * anything else with inverse coin-margined ones) and by mgn_mode (1 uses the isolated calculators,
 * other values use the cross formulas here). Chart helpers and dialog launchers read the same
 * snapshot and CoinData metadata. The order-building methods turn a position or dialog event into
 * a JSON body that is posted through the same view model.
 */
package com.velvifen.manager

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.contract.PositionItem
import com.velvifen.entity.request.AddOrderRequest
import com.velvifen.entity.result.AddOrderResultBean
import com.velvifen.entity.result.AddOrderStopResultBean
import com.velvifen.ui.dialog.ClosePositionDialog
import com.velvifen.ui.dialog.EntrustMoveProfitPositionCancellationListDialog
import com.velvifen.ui.dialog.EntrustMoveProfitPositionDialog
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractCalculator
import com.velvifen.utils.LatestContractCalc
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.kline.OrderSide
import com.velvifen.widget.kline.PositionCost
import java.math.BigDecimal

/**
 * 持仓数据管理类
 */
object PositionDataManager {

    /**
     * Created on first use and shared by the position fetch and both order posts, so every request
     * goes through one instance.
     */
    private val viewModel: PositionDataViewModel by lazy { PositionDataViewModel() }

    /**
     * The only state this object holds. Each lookup below reads its current value, which is null
     * before the first load and after clear().
     */
    val currentPositionsListBean = MutableLiveData<List<PositionItem>>()

    /**
     * 获取当前持仓数据
     */
    fun requestPositionListData() {
        // When signed out, no request is made and any earlier value stays in the LiveData.
        if (!MyApplication.app.isLogin()) {
            return
        }
        viewModel.getCurrentPositions()
    }

    /**
     * 获取当前持仓数据
     */
    val positionListData: List<PositionItem>?
        @JvmName("positionListDataValue") get() = getPositionListData()

    /**
     * Returns the current snapshot directly, so callers see null rather than an empty list when
     * nothing has loaded.
     */
    fun getPositionListData(): List<PositionItem>? {
        return currentPositionsListBean.value
    }

    /**
     * 获取当前持仓数据
     * @param tagPrice 标记价格
     */
    fun getPositionDataListByCoinName(
        coinName: String,
        tagPrice: String
    ): List<PositionCallbackDataBean> {
        // getPosition calls its callback synchronously on every path, so each matching position
        // adds one bean, in list order, before this returns. No positions or no match gives an
        // empty list.
        val data = arrayListOf<PositionCallbackDataBean>()
        currentPositionsListBean.value?.filter { it.product_name == coinName }
            ?.forEach { positionData ->
                getPosition(
                    positionData,
                    tagPrice,
                    object : PositionDCallback {
                        override fun setResult(
                            profit: String,
                            profitRate: String,
                            closePrice: String
                        ) {
                            data.add(
                                PositionCallbackDataBean(
                                    profit,
                                    profitRate,
                                    closePrice
                                )
                            )
                        }
                    })
            }
        return data
    }


    /**
     * Computes profit, profit rate and liquidation price for one position and hands them to the
     * callback. The rest of the list is read only for the cross-margin case, where the other
     * positions share the account balance.
     */
    fun getPosition(
        positionData: PositionItem,
        tagPrice: String,
        callback: PositionDCallback
    ) {
        //当前持仓列表
        val positionListData = getPositionListData()

        // "SWAP" positions use CoinData currency metadata and the linear profit formula. Every
        // other ins_type is treated as coin-margined.
        if (positionData.ins_type == "SWAP") {
            val currencyBySymbol = CoinData.findCurrencyBySymbol(positionData.product_name)
            val maintenance_margin_rate: String
            val swapValue: String
            if (currencyBySymbol != null) {
                // An unknown symbol falls back to a swap value of "0.0", which makes the profit 0
                // whatever the prices are. A known symbol with no swap_value uses "1.0" instead.
                swapValue = currencyBySymbol.swap_value ?: "1.0"
                maintenance_margin_rate = currencyBySymbol.maintenance_margin_rate
            } else {
                maintenance_margin_rate = "1.0"
                swapValue = "0.0"
            }
            val profit = getProfit(
                positionData.side,
                positionData.hold_position_amount,
                positionData.open_avg_price,
                swapValue,
                tagPrice
            )
            // The rate is taken against the position's own margin, e.g. a profit of 5 on a margin
            // of 200 gives "2.5".
            val profitRate = getProfitRate(
                profit.toDouble(),
                positionData.margin
            )
            // mgn_mode 1 goes to the isolated calculator, with the position margin as equity. Any
            // other mode goes to the account-wide cross formula.
            val closePrice: String = if (positionData.mgn_mode == 1) {
                val mr = positionData.margin.toDoubleOrNull() ?: 0.0
                val sv = swapValue.toDouble()
                val contracts = positionData.hold_position_amount
                val entry = positionData.open_avg_price.toDoubleOrNull() ?: 0.0
                val tFee = positionData.taker_fee?.toDoubleOrNull() ?: 0.0
                val isLong = positionData.side == "LG"

                // 有合约信息时按持仓张数取维持保证金率，否则用基础费率
                val mmrRate = currencyBySymbol?.let {
                    // The maintenance rate is tiered by contract count through ContractCalculator.
                    // The flat rate string is used only when the symbol has no metadata.
                    ContractCalculator.getMaintenanceMarginRateByContractCount(
                        it, contracts.toLong()
                    )
                } ?: maintenance_margin_rate.toDoubleOrNull() ?: 0.0

                val best = LatestContractCalc.liqIsolatedU(
                    equity = mr,
                    faceValue = sv,
                    handAmount = contracts,
                    openPrice = entry,
                    maintRate = mmrRate,
                    takerRate = tFee,
                    positionLong = isLong
                )
                // A NaN result, e.g. from a zero denominator inside the calculator, is shown as
                // "0.0".
                if (!best.isNaN()) best.toString() else "0.0"
            } else {
                //全仓

                var closePriceTmp: String? = null
                positionListData?.let {
                    closePriceTmp = getCrossMargin(
                        it,
                        swapValue,
                        positionData.product_name,
                        positionData.taker_fee ?: "0.0",
                        profit.toDouble(),
                        maintenance_margin_rate
                    )
                }
                closePriceTmp.toString()
            }
            // Only this linear branch writes the liquidation price back onto the item. The
            // coin-margined branch below returns it through the callback alone.
            positionData.closePrice = closePrice
            callback.setResult(profit, profitRate, closePrice)
        } else {
            //币本位
            val currencyBySymbol = CoinData.findBaseBySymbol(positionData.product_name)
            val maintenance_margin_rate: String
            val swapValue: String
            val quote_coin_name:String
            if (currencyBySymbol != null) {
                swapValue = currencyBySymbol.swap_value ?: "1.0"
                maintenance_margin_rate = currencyBySymbol.maintenance_margin_rate
                // The quote coin name selects which asset's available balance backs the
                // coin-margined cross calculation.
                quote_coin_name = currencyBySymbol.quote_coin_name
            } else {
                maintenance_margin_rate = "1.0"
                swapValue = "0.0"
                quote_coin_name = ""
            }
            // The side is passed as 0 for "LG" and 1 otherwise, because getBaseProfit takes an int
            // direction.
            val profit = getBaseProfit(
                if (positionData.side == "LG") 0 else 1,
                positionData.hold_position_amount,
                positionData.open_avg_price,
                swapValue,
                tagPrice
            )
            val profitRate = getProfitRate(
                profit.toDouble(),
                positionData.margin
            )
            val closePrice: String = if (positionData.mgn_mode == 1) {
                val mr = positionData.margin.toDoubleOrNull() ?: 0.0
                val sv = swapValue.toDouble()
                // The isolated coin-margined calculator takes the contract count as a Double.
                val contracts = positionData.hold_position_amount.toDouble()  // B 位：张数
                val entry = positionData.open_avg_price.toDoubleOrNull() ?: 0.0
                val tFee = positionData.taker_fee?.toDoubleOrNull() ?: 0.0
                val isLong = positionData.side == "LG"

                // 优先用合约信息中的维持保证金率，否则用基础费率
                val mmrRate = currencyBySymbol?.maintenance_margin_rate?.toDoubleOrNull()
                    ?: maintenance_margin_rate.toDoubleOrNull() ?: 0.0

                // Unlike the linear branch, the maintenance rate here is the flat rate from
                // metadata, not tiered by size.
                val best = LatestContractCalc.liqIsolatedCoin(
                    equity = mr,
                    faceValueUsd = sv,
                    tradeCoinNum = contracts,
                    openPrice = entry,
                    maintRate = mmrRate,
                    takerRate = tFee,
                    positionLong = isLong
                )
                if (!best.isNaN()) best.toString() else "0.0"
            } else {
                //全仓

                var closePriceTmp: String? = null
                positionListData?.let {
                    // The position's own side is passed because getBCrossMargin uses a different
                    // closed form for long and short.
                    closePriceTmp = getBCrossMargin(
                        it,
                        swapValue,
                        positionData.product_name,
                        positionData.taker_fee ?: "0.0",
                        quote_coin_name,
                        maintenance_margin_rate,
                        positionData.side
                    )
                }
                closePriceTmp.toString()
            }
            callback.setResult(profit, profitRate, closePrice)
        }
    }


    /**
     * 获得持仓盈亏
     * @param tagPrice 当前标记价格
     */
    fun getProfit(
        side: String,
        num: Int,
        price: String,
        swap: String,
        tagPrice: String
    ): String {
        // Linear profit is price difference × contracts × swap value, signed by side. For example,
        // a long of 10 contracts at 100 with tag 110 and swap 0.01 gives 10 × 10 × 0.01 = 1. Any
        // side other than "LG" counts as short.
        val isShort = "LG" != side
        // An empty tag price or swap string returns "0" without parsing. The subtraction is done
        // in BigDecimal before converting to double.
        return if (tagPrice != "" && swap != "") {
            if (!isShort) {
                NumberUtils.multiply(
                    BigDecimal(tagPrice).subtract(BigDecimal(price)).toDouble(),
                    num.toDouble(),
                    swap.toDouble()
                )
            } else {
                NumberUtils.multiply(
                    BigDecimal(price).subtract(BigDecimal(tagPrice)).toDouble(),
                    num.toDouble(),
                    swap.toDouble()
                )
            }
        } else {
            "0"
        }
    }

    /**
     * 内部计算
     * @param type 0-多 1-空
     */
    fun getBaseProfit(
        type: Int,
        num: Int,
        price: String,
        swap: String,
        tagPrice: String
    ): String {
        // Inverse profit uses reciprocal prices. For example, a long of 100 contracts with swap
        // 10, entered at 20000 with tag 25000, gives (1/20000 − 1/25000) × 100 × 10 = 0.01 coin. A
        // zero tag price or an empty swap gives "0".
        return if (tagPrice.toDouble() == 0.0 || swap == "") {
            "0"
        } else if (type == 0) {
            NumberUtils.multiply(
                NumberUtils.subtract(1 / price.toDouble(), 1 / tagPrice.toDouble())
                    .toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        } else {
            NumberUtils.multiply(
                NumberUtils.subtract(1 / tagPrice.toDouble(), 1 / price.toDouble())
                    .toDouble(),
                num.toDouble(),
                swap.toDouble()
            )
        }
    }

    /**
     * 获取盈利率
     * @param profit 盈亏
     */
    fun getProfitRate(profit: Double, margin: String): String {
        // Divides profit by margin, with 4 passed to AmountCalculationUtils.divide, then
        // multiplies by 100 to express it as a percentage.
        return NumberUtils.multiply(
            AmountCalculationUtils.divide(
                profit,
                margin.toDouble(),
                4
            ).toDouble(),
            100.0
        )
    }

    /**
     * 全仓计算
     * @param swap swap
     * @param symbol 交易对
     * @param takerFee 市价手续费
     * @param profitTotal 币种的未实现盈亏
     * @param marginRate 保证金率
     */
    fun getCrossMargin(data: List<PositionItem>,swap: String,
                               symbol: String,takerFee: String,
                               profitTotal: Double,
                               marginRate: String):String{

        // Solves for the price P of this symbol at which cross equity equals maintenance plus
        // closing fees, treating every other USDT cross position as valued at its current tag
        // price. Without a USDT asset there is no balance to work from, so "0.0" is returned.
        val assetListData = AssetManager.getAssetListData()
        val asset = assetListData?.firstOrNull { it?.coin == "USDT" }
        if(asset == null) {
            return "0.0"
        }else {
            val usdtAsset = asset

            // This flat rate is the fallback for any symbol without metadata. It is later replaced
            // by the tiered rate of this symbol.
            var symbolF = marginRate.toDouble()

            // Collects the other USDT cross positions, i.e. the same instrument type and margin
            // mode but a different symbol. Their PnL, closing fee and maintenance are treated as
            // fixed amounts.
            val listUsdtOther = data.filter { it.ins_type == "SWAP" && it.product_name != symbol && it.mgn_mode == 2 }
            var closePNLTotalOther: Double = 0.0
            var feeTotalOther =  0.0
            var lossTotalOther =  0.0
            listUsdtOther.forEach {
                val itSwapValue = getSwapValue(it.product_name)
                // A missing tag price becomes "0.0", which makes that position add nothing to the
                // PnL, fee or maintenance totals.
                val currentPriceOther = CoinData.getSwapCurrentTagPrice(it.product_name) ?:"0.0"

                closePNLTotalOther+= getProfit(
                    it.side,
                    it.hold_position_amount,
                    it.open_avg_price,
                    itSwapValue.toString(),
                    currentPriceOther
                ).toDouble()

                // The closing fee of another position is tag × contracts × taker rate × swap
                // value.
                val fee = NumberUtils.multiply(
                    currentPriceOther.toDouble(),
                    it.hold_position_amount.toDouble(),
                    it.taker_fee?.toDoubleOrNull() ?: 0.0,
                    itSwapValue)
                feeTotalOther+= fee.toDouble()

                val currency = CoinData.findCurrencyBySymbol(it.product_name)
                val totalQty = it.hold_position_amount.toLong()
                val mmrRateOther = if (currency != null) {
                    ContractCalculator.getMaintenanceMarginRateByContractCount(currency, totalQty)
                } else symbolF
                // The maintenance of another position is tag × contracts × its tiered rate × swap
                // value.
                val loss = NumberUtils.multiply(
                    currentPriceOther.toDouble(),
                    it.hold_position_amount.toDouble(),
                    mmrRateOther,
                    itSwapValue)
                lossTotalOther+= loss.toDouble()

            }

            // This symbol's cross positions fill one long slot and one short slot. If two items
            // share a side, the later one overwrites the earlier.
            val listUsdt = data.filter { it.product_name == symbol && it.mgn_mode == 2 }
            var longPosU = 0
            var shortPosU = 0
            var longPriceU = 0.0
            var shortPriceU = 0.0
            listUsdt.forEach {
                if(it.side == "LG"){
                    longPosU = it.hold_position_amount
                    longPriceU = it.open_avg_price.toDouble()
                }else{
                    shortPosU = it.hold_position_amount
                    shortPriceU = it.open_avg_price.toDouble()
                }
            }

            // The entry notionals are price × contracts × swap value, and are 0 for a side with no
            // position.
            val longForceU = NumberUtils.multiply(longPriceU,longPosU.toDouble(),swap.toDouble())
            val shortForceU = NumberUtils.multiply(shortPriceU,shortPosU.toDouble(),swap.toDouble())

            // The constant terms on the equity side are short entry notional + balance + other
            // positions' PnL + cross margin.
            val Wlong = NumberUtils.add(shortForceU.toDouble(),usdtAsset.assets_balance?.toDouble()?:0.0,closePNLTotalOther,usdtAsset.cross_position_margin?.toDouble()?:0.0)

            // The constant terms on the requirement side are long entry notional + other fees +
            // other maintenance. W is the difference, and W = P × F at liquidation.
            val WForce = NumberUtils.add(longForceU.toDouble(),feeTotalOther,lossTotalOther)

            val W = NumberUtils.subtract(Wlong.toDouble(),WForce.toDouble())

            // The tier is chosen by the combined long and short contract count for this symbol.
            val currency2 = CoinData.findCurrencyBySymbol(symbol)
            val totalQty2 = (longPosU + shortPosU).toLong()
            symbolF = if (currency2 != null) {
                ContractCalculator.getMaintenanceMarginRateByContractCount(currency2, totalQty2)
            } else symbolF

            //维持保证金的占用 = 多头仓位维持保证金 + 空头仓位维持保证金
            val longLoss = NumberUtils.multiply(longPosU.toDouble(),symbolF)
            // The long and short maintenance both use the single tiered rate.
            val shortLoss = NumberUtils.multiply(shortPosU.toDouble(),symbolF)

            val mFee = NumberUtils.multiply(longPosU.toDouble(),takerFee.toDouble())
            val nFee = NumberUtils.multiply(shortPosU.toDouble(),takerFee.toDouble())
            // S − L gives the coefficient of P: (L+Sh)·(mmr+fee) + Sh − L. For example, with L=10,
            // Sh=0, entry 100, swap 1, mmr 0.005, fee 0.0005 and balance plus margin 200, W = −800
            // and F = −9.945, so P ≈ 80.44.
            val S = NumberUtils.add(longLoss.toDouble(),shortLoss.toDouble(),mFee.toDouble(),nFee.toDouble(),shortPosU.toDouble())

            val C = NumberUtils.subtract(S.toDouble(),longPosU.toDouble())
            val F = NumberUtils.multiply(swap.toDouble(),C.toDouble())
            // W/F is divided with 20 passed as the precision argument, so the string can carry
            // many decimals.
            val liquPrice = AmountCalculationUtils.divide(W.toDouble(),F.toDouble(),20)

            // A negative result is shown as "0" and anything above 1000000 as "1000000". Any parse
            // failure also gives "0".
            return try {
                val minParm = liquPrice.toDouble() < 0

                val ret = if (minParm) "0" else liquPrice
                val maxParm = ret.toDouble() > 1000000
                if (maxParm) "1000000" else ret
            }catch (e:Exception){
                "0"
            }
        }
    }

    /**
     * 全仓计算
     * @param swap 币对的swap值
     * @param symbol 交易对
     * @param takerFee 合约交易的市价手续费
     * @param coinName 币种
     * @param marginRate 维持保证金率
     * @param side 持仓方向
     */
    fun getBCrossMargin(data: List<PositionItem>,swap: String,
                                symbol: String,takerFee: String,
                                coinName: String,
                                marginRate: String,
                                side: String):String{

        // Only "BASE" cross positions of this symbol are read. As in getCrossMargin, a later item
        // of the same side replaces the earlier amount and price.
        val listB = data.filter { it.ins_type == "BASE" && it.product_name == symbol && it.mgn_mode == 2 }
        var longPosB = 0
        var shortPosB = 0
        //交易合约的固定保证金总数
        var marginTotal = 0.0
        var margin = 0.0
        var longPriceB = 0.0
        var shortPriceB = 0.0
        // The margin of every matched item is added into both marginTotal and margin, so the two
        // sums are always equal.
        listB.forEach {
            if(it.side == "LG"){
                longPosB = it.hold_position_amount
                longPriceB = it.open_avg_price.toDouble()
            }else{
                shortPosB = it.hold_position_amount
                shortPriceB = it.open_avg_price.toDouble()
            }
            marginTotal += it.margin.toDouble()
            margin += it.margin.toDouble()
        }

        // The available balance of the quote coin joins the margin. It is 0 when that asset or the
        // asset list is missing.
        var bAvailable = 0.0
        val assetListData = AssetManager.getAssetListData()
        assetListData?.let {
            val bPairInfo = it.firstOrNull { MoneyNum ->
                MoneyNum?.coin == coinName
            }
            bAvailable = bPairInfo?.available_balance?.toDouble()?:0.0
        }

        // A = mmr + fee + 1 and B − 1 = mmr + fee − 1 are the coefficients that come from moving
        // the 1/P terms of the inverse PnL to one side.
        val A = NumberUtils.add(marginRate.toDouble(),takerFee.toDouble(),1.0)
        val B = NumberUtils.add(marginRate.toDouble(),takerFee.toDouble())
        val X = NumberUtils.multiply(swap.toDouble(), longPosB.toDouble(),A.toDouble())
        val Y = NumberUtils.multiply(swap.toDouble(), shortPosB.toDouble(),B.toDouble()-1)

        // For a long, margin + available + swap·L/entry = swap·L·A/P, so P = X/Q. For example,
        // swap 100, L=10, entry 20000, mmr 0.005, fee 0.0005 and margin + available 0.01 give Q =
        // 0.06 and P ≈ 16758. Any side other than "LG" takes the short form below.
        return if (side == "LG") {
            val U = NumberUtils.multiply(swap.toDouble(), longPosB.toDouble(),1/(longPriceB.toDouble()))
            val V = NumberUtils.add(marginTotal,bAvailable)
            val Q = NumberUtils.add(V.toDouble(),U.toDouble())
            AmountCalculationUtils.divide(X.toDouble(),Q.toDouble())
        }else{
            // For a short, margin + available − swap·Sh/entry = swap·Sh·(B−1)/P, which is solved
            // the same way.
            val T = NumberUtils.multiply(swap.toDouble(), shortPosB.toDouble(),1/(shortPriceB.toDouble()))
            val V = NumberUtils.add(margin,bAvailable)
            val Q = NumberUtils.subtract(V.toDouble(),T.toDouble())
            AmountCalculationUtils.divide(Y.toDouble(),Q.toDouble())
        }
    }

    /**
     * 获取币种swap值
     * @param symbol 交易名称
     */
    fun getSwapValue(symbol: String):Double{
        // Converts the swap value string CoinData returns to a Double.
        return CoinData.findSwapValueBySymbol(symbol).toDouble()
    }


    /**
     * Builds chart markers: one (break-even price, side) pair per position of the symbol, with BUY
     * for long and SELL otherwise. The outer list always holds exactly one inner list, which is
     * empty when nothing matches.
     */
    fun getPositionsLiquidationAndBreakEventPriceBySymbol(symbol: String): List<List<Pair<Double, OrderSide>>> {
        val positionsBQd: MutableList<List<Pair<Double, OrderSide>>> = mutableListOf()
        val positionQd = mutableListOf<Pair<Double, OrderSide>>()
        currentPositionsListBean.value?.let { positions ->

            positions.filter { it.product_name == symbol }
                .forEach {
                    val breakEven = ContractCalculator.calcBreakevenPriceFromPosition(it)
                    positionQd.add(
                        Pair(
                            breakEven,
                            if (it.isLong) OrderSide.BUY else OrderSide.SELL
                        )
                    )
                }
        }
        positionsBQd += positionQd
        return positionsBQd
    }

    /**
     * Builds one profit/loss chart entry per position of the symbol. Each entry carries the
     * unrealized PnL from ContractCalculator, the entry price, the side colours and labels, and
     * the item itself.
     */
    fun getPositionsPNLBySymbol(
        context: Context,
        symbol: String,
    ): List<PositionCost> {
        val costs = mutableListOf<PositionCost>()
        currentPositionsListBean.value?.let { positions ->

            positions.filter { it.product_name == symbol }.forEach {

                // The amount conversion goes through EntrustDataManager's U or B helper according
                // to ins_type, always with false as the last argument.
                val isU = it.ins_type == "SWAP"
                val direction: OrderSide = if (it.isLong) OrderSide.BUY else OrderSide.SELL
                val contractPrice: String?
                if (isU) {
                    contractPrice = EntrustDataManager.getUContractNumber(
                        it.hold_position_amount.toString(),
                        it.open_avg_price,
                        it.product_name,
                        false
                    )
                } else {
                    contractPrice = EntrustDataManager.getBContractNum(
                        it.hold_position_amount.toString(),
                        it.open_avg_price,
                        it.product_name,
                        false
                    )
                }
                val cost = PositionCost(
                    context.getString(R.string.income_amount),
                    ContractCalculator.calcUnrealizedProfitFromPosition(it),
                    contractPrice.toDouble(),
                    it.open_avg_price.toDouble(),
                    direction,
                    context.getColor(R.color.colorBgPrimary),
                    -1, context.getString(R.string.fragment_contract_u_profit_loss),
                    context.getColor(R.color.colorTextPrimary), it
                )
                costs += cost
            }
        }
        return costs
    }



    /**
     * Returns the first position whose symbol and side string both match, or null when none
     * matches or nothing has loaded.
     */
    fun findPositionBySymbol(symbol: String, side: PositionSide): PositionItem? {
        currentPositionsListBean.value?.let{ positions ->
            return positions.find {
                it.product_name == symbol && side.value == it.side
            }
        }
        return null
    }

    fun clear() {
        // postValue dispatches on the main thread later, so a read straight after this call can
        // still return the old list.
        currentPositionsListBean.postValue(null)
    }

    // 统一处理逻辑
    fun showSettingTpSlDialog(
        p: PositionItem,
        fragmentManager: FragmentManager,
        moveProfileSettingMode: Int? = 1,
        priceSettingMode: Int? = 3,
        sendEvent: (UContractViewModel.Event) -> Unit,
        context: Context? = null,
    ) {

        // Reads the price and coin precision, swap value and display unit from the metadata for
        // the position type. If the metadata is missing, the method returns without showing any
        // dialog.
        val isUSwap = p.isUType
        var swapValue: String? = ""
        var priceAccuracy = 2
        var posUnit = 2
        var priceUnit = ""
        var coinAccuracy = 2
        if (isUSwap) {
            val coinData = CoinData.findCurrencyBySymbol(p.product_name)
            coinData?.apply {
                swapValue = this.swap_value
                priceAccuracy = price_precision
                posUnit = LocalData.getUSaveUnitIndex()
                coinAccuracy = this.coin_precision
                priceUnit = UnitContractUManager.getCurrentUnitName(this.base_coin_name, context)
            } ?: return
        } else {
            val coinData = CoinData.findBaseBySymbol(p.product_name)
            coinData?.apply {
                swapValue = this.swap_value
                priceAccuracy = price_precision
                posUnit = UnitContractBManager.getCurrentUnit().index
                coinAccuracy = this.coin_precision
                priceUnit = UnitContractBManager.getCurrentUnitName(quote_coin_name, context)
            } ?: return
        }

        // create dialog and init data
        if (p.algo_list != null && p.algo_list.isNotEmpty()) {
            // A position that already has attached algo orders opens the list dialog, where those
            // orders can be cancelled. Otherwise the setup dialog opens with the same arguments.
            // Both dialogs need non-null modes, taker_fee and swap value, because the !! calls
            // throw on null.
            EntrustMoveProfitPositionCancellationListDialog.getInstance(
                p.position_id.toString(),
                p.margin.toDouble(),
                p.product_name,
                p.mgn_mode,
                p.leverage,
                p.side,
                moveProfileSettingMode!!,
                priceSettingMode!!,
                getTagPrice(p.product_name).toDouble(),
                p.open_avg_price.toDouble(),
                p.hold_position_amount,
                priceUnit,
                posUnit,
                coinAccuracy,
                priceAccuracy,
                priceAccuracy,
                p.taker_fee!!.toDouble(),
                swapValue!!.toDouble(),
                p.ins_type,
                p.is_experience_account
            ).apply {
                // The event handler is attached before show, so the dialog can forward its result
                // from the start.
                handleEvent(sendEvent)
                show(
                    fragmentManager,
                    "EntrustMoveProfitPositionCancellationListDialog"
                )
            }
        } else {
            // The current tag price is read at open time, and the dialog does not refresh it from
            // here.
            EntrustMoveProfitPositionDialog.getInstance(
                p.position_id.toString(),
                p.margin.toDouble(),
                p.product_name,
                p.mgn_mode,
                p.leverage,
                p.side,
                moveProfileSettingMode!!,
                priceSettingMode!!,
                getTagPrice(p.product_name).toDouble(),
                p.open_avg_price.toDouble(),
                p.hold_position_amount,
                priceUnit,
                posUnit,
                coinAccuracy,
                priceAccuracy,
                priceAccuracy,
                p.taker_fee!!.toDouble(),
                swapValue!!.toDouble(),
                p.ins_type,
                p.is_experience_account
            ).apply {
                handleEvent(sendEvent)
                show(fragmentManager, "EntrustMoveProfitPositionDialog")
            }
        }
    }

    fun showClosePositionDialog(
        p: PositionItem,
        context: Context,
        fragmentManager: FragmentManager,
        resetEvent: (AddOrderRequest) -> Unit
    ): ClosePositionDialog {

        // The swap value may be null when the symbol has no metadata, and it is passed on as is.
        val swapValue: String? = if (p.isUType) {
            val coinData = CoinData.findCurrencyBySymbol(p.product_name)
            coinData?.swap_value
        } else {
            val coinData = CoinData.findBaseBySymbol(p.product_name)
            coinData?.swap_value
        }
        // The title reads "symbol contract-type/ direction leverageX", with the type and direction
        // texts taken from string resources.
        val mTitle =
            "${p.product_name} ${if (p.isUType) context.getString(R.string.prep) else context.getString(
                R.string.cm_prep
            )}/ ${
                context.getString(
                    if (p.isLong) R.string.dialog_entrust_move_profit_buy else R.string.dialog_entrust_move_profit_sell
                )
            }  ${p.leverage}X"
        // Direction is passed as 1 for "LG" and 2 otherwise. The held amount goes in twice, and
        // the last traded price is used rather than the tag price. The returned dialog has already
        // been shown.
        return ClosePositionDialog.getInstance(
            mTitle,
            if (p.side == "LG") 1 else 2,
            p.hold_position_amount,
            p.open_avg_price,
            getCurrentPrice(p.product_name),
            p.hold_position_amount,
            swapValue,
            p.product_name,
            p.ins_type,
            p.leverage
        ) {
            // The dialog's order request is forwarded unchanged to the caller.
            resetEvent(it)
        }.apply {
            show(fragmentManager, "close_normal")
        }
    }

    /**
     * Builds the order body for acting on a position. order_buy_or_sell is the opposite of the
     * position side: 2 (sell) for a long and 1 (buy) for a short. Price, number and order type
     * come from the dialog request.
     */
    fun getAddOrderOrTpSlParams(
        p: PositionItem,
        orderRequest: AddOrderRequest,
        posMode: Int
    ): String {
        val orderPropsJson = JSONObject().apply {
            put("product_name", p.product_name)
            put("order_type", orderRequest.order_type)
            put("leverage", p.leverage)
            put("pos_side", p.side)
            put(
                "order_buy_or_sell",
                if (p.isLong) 2 else 1
            )
            put("mgn_mode", p.mgn_mode)
            put("pos_mode", posMode)
            put("source", 4)
            put("price", orderRequest.price)
            put("number", orderRequest.number)
        }
        return Gson().toJson(orderPropsJson)
    }

    /**
     * Builds the TP/SL body for a position. Each leg is added only when its price is 0 or more, so
     * both negative gives an empty algo object.
     */
    fun getChangePositionTpSLRequestByEvent(event: UContractViewModel.Event.EntrustMoveProfitTakeOrder): String {
        val algoListArray = JSONArray()
        val algoListJson = JSONObject().apply {
            if (event.lossPrice >= 0) {
                // A price type of 2 sends the entered order price. Any other type sends "-1"
                // (market), while the trigger price and compare mode are always set.
                if (event.lossPriceType == 2) {
                    put("sl_ord_price", event.lossPrice) // 价格
                } else (
                        put("sl_ord_price", "-1")// -1
                        )
                put("sl_trigger_price", event.lossLimitPrice)
                put("sl_compare", event.lossPriceMode)
            }
            if (event.profitPrice >= 0) {
                // Profit mode 4 sends only the order price with tp_ord_kind 2, with no trigger or
                // compare fields. Every other mode sends the full trigger set with tp_ord_kind 1.
                if (event.profitPriceMode == 4) {
                    put(
                        "tp_ord_price",
                        event.profitPrice
                    )//大于等于0 取设置值 -1 是市价
                    put(
                        "tp_ord_kind",
                        2
                    )
                } else {
                    if (event.profitPriceType == 2) {
                        put(
                            "tp_ord_price",
                            event.profitPrice
                        )//大于等于0 取设置值 -1 是市价
                    } else {
                        put(
                            "tp_ord_price",
                            "-1"
                        )//大于等于0 取设置值 -1 是市价
                    }
                    put(
                        "tp_trigger_price",
                        event.profitLimitPrice
                    )
                    put(
                        "tp_compare",
                        event.profitPriceMode
                    )
                    put(
                        "tp_ord_kind",
                        1
                    )
                }

            }
        }
        // The position mode comes from LocalData, not from the event.
        val stopOrderPropsJson = JSONObject().apply {
            put("product_name", event.symbol)
            put("position_id", event.positionId)
            put("pos_side", event.posSide) // 持仓方向
            put("leverage", event.leverage.toInt()) // 杠杆
            put("mgn_mode", event.mgnMode) //保证金模式，全仓 逐仓
            put("pos_mode", LocalData.posMode)//持仓模式
            put(
                "order_buy_or_sell",
                if (event.posSide == "LG") 2 else 1
            ) // 买入、卖出,，1：买 2：卖
            //全平和部分平仓标识，1:部分平仓，2:全平；数量不相等传1，相等传2
            put(
                "stop_pos_type",
                if (event.confirmCount != event.orderCount) 1 else 2
            )
            put("source", 4)
            // The confirmed count is truncated to a whole number of contracts.
            put("number", event.confirmCount.toInt()) // 手
        }
        algoListArray.add(algoListJson)
        // The TP/SL object is attached as a one-element attach_algo array.
        stopOrderPropsJson["attach_algo"] = algoListArray
        return Gson().toJson(stopOrderPropsJson)
    }

    fun addStopOrderPost(
        url: String,
        addOrderRequest: String,
        resultEvent: (AddOrderStopResultBean) -> Unit
    ) {
        // Posting is left to the view model, and the result reaches the caller only through
        // resultEvent.
        viewModel.addStopOrderPost(
            url,
            addOrderRequest,
            resultEvent
        )
    }

    fun addOrderPost(
        url: String,
        addOrderRequest: String,
        resultEvent: (AddOrderResultBean) -> Unit
    ) {
        // Same hand-off as addStopOrderPost, with the regular order result type.
        viewModel.addOrderPost(
            url,
            addOrderRequest,
            resultEvent
        )
    }

    fun getCurrentPrice(symbol: String): String {
        // A missing price or any exception gives "0.0", so callers can always parse the result.
        return try {
            CoinData.getSwapCurrentPrice(symbol) ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }

    fun getTagPrice(symbol: String): String {
        // The same fallback as getCurrentPrice, but for the tag price that the dialogs and PnL
        // use.
        return try {
            CoinData.getSwapCurrentTagPrice(symbol) ?: "0.0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0.0"
        }
    }

    fun getUnitName(baseCoinName: String, isUSwapType: Boolean, context: Context? = null): String {
        // The unit label comes from the U or B unit manager according to the contract type.
        return if (isUSwapType) {
                UnitContractUManager.getCurrentUnitName(
                    baseCoinName,
                    context
                )
            } else {
                UnitContractBManager.getCurrentUnitName(
                    baseCoinName,
                    context
                )
            }
    }

}
