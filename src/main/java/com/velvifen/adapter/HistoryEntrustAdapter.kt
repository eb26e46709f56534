/*
 * Renders order-history rows for USDT-margined contracts ("SWAP"), coin-margined contracts
 * ("BASE") and every other ins_type, which is handled as spot, into a BaseQuickAdapter list.
 * convert first picks a branch by ins_type. That branch looks up price precision and contract
 * value (swap) through CoinData and fills the labels and amounts. Shared code after the branch
 * then fills the average price, take-profit/stop-loss, status text and a profit rate computed as
 * income over a leveraged cost. takerFee, uint and profitScale are adapter fields written during
 * binding. A row whose lookup fails can therefore format with values left by an earlier row, and
 * setTakerFee must run before binding for the fee to enter the rate.
 */
package com.velvifen.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.HistoryOrderItem
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter

class HistoryEntrustAdapter : BaseQuickAdapter<HistoryOrderItem, BaseViewHolder>(R.layout.adapter_entrust_history_item) {
    /**
     * Added to 1/leverage as the cost rate in the profit-rate formula; it stays 0.0 until
     * setTakerFee is called.
     */
    private var takerFee = 0.0

    /**
     * Unit label for SWAP amount headers. It is only rewritten when the SWAP symbol is found in
     * CoinData, so otherwise it keeps the value from the previous such row, starting at "USDT".
     */
    private var uint = "USDT"
    /**
     * Decimal places for the income column. The SWAP-not-found branch leaves it unchanged, so it
     * keeps the previous row's value there.
     */
    private var profitScale = 2

    fun setTakerFee(takerFee: Double) {
        this.takerFee = takerFee
    }

    /**
     * Rows are recycled, so every view whose visibility or color varies is reset on each bind
     * before the status and profit rules turn it back on.
     */
    override fun convert(helper: BaseViewHolder, item: HistoryOrderItem) {
        helper.setText(R.id.symbol, item.product_name)
        // mgn_mode 1 selects the chase_model_short label; every other value selects
        // all_model_short.
        val longOrEmpty =
            if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(
                R.string.all_model_short
            )
        val longOrEmptyStr =
            if (item.order_buy_or_sell == 1) mContext.resources.getString(R.string.text_buy)
            else mContext.resources.getString(R.string.text_sale)

        // Declared without a value; each branch of the when assigns both, which the later
        // average-price, TP/SL and profit-rate code depends on.
        val symbolScale: Int
        val swap: String
        when {
            // USDT-margined branch; amounts go through getNum, which follows the user's chosen
            // UnitContractUManager unit.
            item.ins_type == "SWAP" -> { //USDT
                val bean = CoinData.findCurrencyBySymbol(item.product_name)
                if (bean != null) {
                    symbolScale = bean.price_precision
                    swap = bean.swap_value
                    this.uint = UnitContractUManager.getCurrentUnitName(bean.base_coin_name, mContext)
                    profitScale = 2
                } else {
                    swap = "0.0"
                    symbolScale = 2
                }
                // For example, order_type 2, pos_opt 1 and pos_side "LG" give entrust_type[0] +
                // "/" + text_open_many.
                val directionStr = getOrderTypeStr(item.order_type) + "/" + getOptAndSide(item.pos_opt, item.pos_side)
                helper.setText(R.id.direction, directionStr)
                helper.setText(R.id.tv_item_type, mContext.getString(R.string.prep))
                helper.setText(
                    R.id.tvLeverage,
                    longOrEmpty + " " + item.leverage + "x " + DateUtil.formatMdHms(item.created_at)
                )
                helper.setText(
                    R.id.textEarnings,
                    mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + uint + ")"
                )
                helper.setText(
                    R.id.textDealNum,
                    mContext.getString(R.string.entrust_history_part_deal_amount) + "(" + uint + ")"
                )
                helper.setText(R.id.text3, mContext.resources.getString(R.string.text_average_price))
                helper.setText(R.id.text4, mContext.resources.getString(R.string.entrust_detail_close_profit) + "(USDT)")
                // Market orders (order_type 1) show a label instead of an amount; others convert
                // number with toInt before passing it to getNum.
                helper.setText(
                    R.id.earnings,
                    if (item.order_type == 1) mContext.getString(R.string.marketPrice) else getNum(
                        item.number.toInt(),
                        item.price,
                        item.product_name
                    )
                )
                helper.setText(
                    R.id.tvDealNum,
                    getNum(
                        item.deal_number.toInt(),
                        item.price,
                        item.product_name
                    )
                )
            }
            else -> if (item.ins_type == "BASE") { //币本位
                // Coin-margined branch; amounts are formatted by ContractBCalculator and units
                // come from UnitContractBManager.
                val bean: BaseContractListResponse? = CoinData.findBaseBySymbol(item.product_name)
                if (bean != null) {
                    symbolScale = bean.price_precision
                    swap = bean.swap_value
                    // Income decimals follow the quote coin's decimals, defaulting to 2 when the
                    // coin is unknown.
                    profitScale = CoinData.getCoinBean(bean.quote_coin_name)?.decimals ?: 2
                } else {
                    swap = "0.0"
                    symbolScale = 2
                }
                val directionStr = getOrderTypeStr(item.order_type) + "/" + getOptAndSide(item.pos_opt, item.pos_side)
                helper.setText(R.id.direction, directionStr)
                helper.setText(R.id.tv_item_type, mContext.getString(R.string.cm_prep))
                helper.setText(
                        R.id.tvLeverage,
                        longOrEmpty + " " + item.leverage + "x " + DateUtil.formatMdHms(item.created_at)
                )
                // bean may be null here; the null quote name is passed straight to
                // getCurrentUnitName.
                helper.setText(
                        R.id.textEarnings, mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + UnitContractBManager.getCurrentUnitName(bean?.quote_coin_name, mContext) + ")"
                )
                helper.setText(
                        R.id.textDealNum, mContext.getString(R.string.entrust_history_part_deal_amount) + "(" + UnitContractBManager.getCurrentUnitName(bean?.quote_coin_name, mContext) + ")"
                )
                helper.setText(R.id.text3, mContext.resources.getString(R.string.text_average_price))
                helper.setText(R.id.text4, mContext.resources.getString(R.string.entrust_detail_close_profit) + "(" + bean?.quote_coin_name + ")")
                helper.setText(
                        R.id.earnings, if (item.order_type == 1) mContext.getString(R.string.marketPrice) else
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        item.number,
                        item.price,
                        item.product_name
                    )
                )
                // Unlike the ordered amount, the dealt amount is converted at avg_price rather
                // than the order price.
                helper.setText(
                        R.id.tvDealNum,
                    ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                        item.deal_number,
                        item.avg_price, item.product_name
                    )
                )
            } else {

                // Fallback branch for any ins_type other than SWAP or BASE, formatted as spot.
                val spotByCurrency = CoinData.findSpotBySymbol(item.product_name)
                symbolScale = spotByCurrency?.price_precision ?: 2
                profitScale = spotByCurrency?.price_precision ?: 2

                // Overrides the value set just above. When no spot entry exists,
                // quote_coin.toString() yields the text "null", and the scale falls back to 2 if
                // getCoinBean returns null.
                profitScale = CoinData.getCoinBean(spotByCurrency?.quote_coin.toString())?.decimals ?: 2

                // Replaces the symbol set at the top of convert, e.g. "BTC-USDT" becomes
                // "BTC/USDT".
                helper.setText(R.id.symbol, item.product_name.replace("-", "/"))
                val directionStr =
                    getOrderTypeStr(item.order_type) + "/" + (if (item.order_buy_or_sell == 1) mContext.resources.getString(R.string.text_buy) else mContext.resources.getString(
                        R.string.text_sale
                    ))
                helper.setText(R.id.direction, directionStr)
                helper.setText(R.id.tv_item_type, mContext.resources.getString(R.string.home_coin_type_spot))
                helper.setText(R.id.tvLeverage, DateUtil.formatMdHms(item.created_at))

                helper.setText(R.id.text3, mContext.resources.getString(R.string.text_average_price))
                helper.setText(R.id.text4, mContext.resources.getString(R.string.entrust_detail_close_profit) + "(USDT)")
                helper.setText(
                    R.id.textEarnings,
                    mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + spotByCurrency?.base_coin + ")"
                )
                helper.setText(
                    R.id.textDealNum,
                    mContext.getString(R.string.entrust_history_part_deal_amount) + "(" + spotByCurrency?.base_coin + ")"
                )
                // Spot limit orders show the locked base amount, using num_precision with a
                // default of 2.
                helper.setText(
                    R.id.earnings,
                    if (item.order_type == 1) mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(
                        item.lock_base_amount,
                        spotByCurrency?.num_precision ?: 2
                    )
                )

                helper.setText(R.id.tvDealNum, NumberUtils.formatCS(item.deal_number, spotByCurrency?.num_precision ?: 2))
                // A zero swap makes the spot cost zero in the profit-rate formula.
                swap = "0.0"
            }
        }

        // pos_opt 3 and 4 are the liquidation cases in getOptAndSide; their average price shows
        // "--".
        helper.setText(
            R.id.tv3, if (item.pos_opt in 3..4) "--" else NumberUtils.formatCS(
                item.avg_price, symbolScale
            )
        )
        // order_buy_or_sell 1 (buy) colors the direction green; any other value colors it red.
        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(R.id.direction, mContext.resources.getColor(R.color.color_01BD8D))
        } else {
            helper.setTextColor(R.id.direction, mContext.resources.getColor(R.color.color_F04940))
        }
        // Hidden by default on each bind; only status 1 or 4 with pos_opt 2 shows it again below.
        helper.setGone(R.id.iconShare, false)
        helper.setTextColor(R.id.tv4, mContext.resources.getColor(R.color.c_l_0b_n_ff))
        helper.setTextColor(R.id.tv5, mContext.resources.getColor(R.color.c_l_0b_n_ff))

        // Only the first algo_info entry is shown, and a trigger price of exactly "0" displays
        // "--".
        if (item.algo_info.isNotEmpty()) {
            helper.setGone(R.id.llTpSl, true)
            helper.setText(
                R.id.tv_tp_price, if (item.algo_info[0].tp_trigger_price == "0") "--" else NumberUtils.formatCS(
                    item.algo_info[0].tp_trigger_price, symbolScale
                )
            )
            helper.setText(
                R.id.tv_sl_price, if (item.algo_info[0].sl_trigger_price == "0") "--" else NumberUtils.formatCS(
                    item.algo_info[0].sl_trigger_price, symbolScale
                )
            )
        } else {
            helper.setGone(R.id.llTpSl, false)
        }
        // The profit columns show only when status is 1, 2, 3 or 4 and pos_opt is 2; any other
        // combination hides all four views.
        if (((item.status != 1) && (item.status != 2) && (item.status != 4) && (item.status != 3) || item.pos_opt != 2)) {
            helper.setGone(R.id.text4, false)
            helper.setGone(R.id.tv4, false)
            helper.setGone(R.id.text5, false)
            helper.setGone(R.id.tv5, false)
        } else {
            helper.setGone(R.id.text4, true)
            helper.setGone(R.id.tv4, true)
            helper.setGone(R.id.text5, true)
            helper.setGone(R.id.tv5, true)
            helper.setText(R.id.text5, mContext.getString(R.string.entrust_history_close_profit_rate))
            // Income is rounded through formatRevenue and parsed back, so the color sign check
            // uses the rounded figure. A value that rounds to zero gets the neutral color.
            val income = NumberUtils.formatRevenue(item.income.toDouble(), profitScale).toDouble()
            helper.setText(R.id.tv4, NumberUtils.formatCS(income, profitScale))
            helper.setTextColor(
                R.id.tv4,
                mContext.resources.getColor(if (income > 0) R.color.typeGreen else if (income < 0) R.color.typeRed else R.color.c_l_0b_n_ff)
            )
            helper.setTextColor(
                R.id.tv5,
                mContext.resources.getColor(if (income > 0) R.color.typeGreen else if (income < 0) R.color.typeRed else R.color.c_l_0b_n_ff)
            )
            // Stays "0.0" when the cost guard fails or a conversion throws inside the try.
            var realm = "0.0"
            try {
                if (item.ins_type == "BASE") {
                    // Coin-margined cost = (1/avg) × number × swap × (1/leverage + takerFee). For
                    // example, avg 50000, number 10, swap 100, leverage 10 and fee 0.0005 give
                    // 0.02 × 0.1005 = 0.00201. Income 0.0001 then divides to 0.0498 (4 places),
                    // shown as 4.98.
                    if (item.avg_price.toDouble() != 0.0 && item.leverage != "0") {
                        //购买成本 公式
                        val createrCost = NumberUtils.multiply(
                                1 / item.avg_price.toDouble(), item.number.toDouble(),
                                swap.toDouble(), 1 / item.leverage.toDouble() + takerFee
                        )
                        realm = NumberUtils.multiply(
                                AmountCalculationUtils.divide(item.income.toDouble(), createrCost.toDouble(), 4).toDouble(), 100.0
                        )
                    }

                } else if (item.ins_type == "SWAP") {
                    // USDT cost = avg × number × swap × (1/leverage + takerFee). For example, avg
                    // 2000, number 5, swap 0.01, leverage 20 and fee 0 give 100 × 0.05 = 5; income
                    // 1 then yields 0.2 × 100 = 20.
                    val createrCost =
                        if (item.leverage == "0") 0.0 else NumberUtils.multiply(
                                item.avg_price.toDouble(),
                                item.number.toDouble(),
                                swap.toDouble(),
                                1 / item.leverage.toDouble() + takerFee
                        ).toDouble()
                    realm =
                        if (item.avg_price.toDouble() == 0.0 || createrCost == 0.0) "0.0" else NumberUtils.multiply(
                                AmountCalculationUtils.divide(item.income.toDouble(), createrCost, 4).toDouble(), 100.0
                        )
                } else {
                    // Spot rows use the same product as SWAP, but with the swap of 0.0 set in the
                    // spot branch.
                    if (item.avg_price.toDouble() != 0.0 && item.leverage != "0") {
                        //购买成本 公式
                        val createrCost = NumberUtils.multiply(
                                item.avg_price.toDouble(),
                                item.number.toDouble(),
                                swap.toDouble(),
                                1 / item.leverage.toDouble() + takerFee
                        )
                        realm = NumberUtils.multiply(
                                AmountCalculationUtils.divide(item.income.toDouble(), createrCost.toDouble(), 4).toDouble(), 100.0
                        )
                    }
                }

            } catch (e: Exception) {
                SentryLogcatAdapter.e("printStackTrace", helper.position.toString() + " - " + e)
                e.printStackTrace()
            }
            // A "+" is prefixed for zero or positive income, so zero shows "+0.0%"; negative rates
            // already carry a minus.
            val value5 = (if (item.income.toDouble() >= 0.0) "+" else "") + "${realm}%"
            helper.setText(R.id.tv5, value5)
        }
        // Status codes: 0 pending, 1 partly dealt, 2 partly cancelled, 3 cancelled, 4 dealt; other
        // codes leave tv_status as it was.
        when (item.status) {

            0 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_pending_order))
            }

            1 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_part_deal))
                if (item.pos_opt == 2) {
                    // Status 1 and 4 reveal the share icon only for pos_opt 2 rows, matching the
                    // rows that show profit.
                    helper.setGone(R.id.iconShare, true)
                }

            }


            2 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_part_cancel))
            }

            3 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_cancel))
            }

            4 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_deal))
                if (item.pos_opt == 2) {
                    helper.setVisible(R.id.iconShare, true)
                }
            }

        }
        // Registered on every bind; taps reach the adapter's item-child click listener with the
        // view id.
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.addOnClickListener(R.id.iconShare)

    }

    /**
     * Maps order_type to an entry of the entrust_type array, so that array needs at least five
     * entries. Types 3, 4 and 5 share index 2, and unknown types give an empty string.
     */
    private fun getOrderTypeStr(orderType: Int): String {
        val orderTypeStr = mContext.resources.getStringArray(R.array.entrust_type).toList()
        return when (orderType) {
            1 -> {
                orderTypeStr[1]
            }

            2 -> {
                orderTypeStr[0]
            }

            3, 5, 4 -> {
                orderTypeStr[2]
            }

            9 -> {
                mContext.getString(R.string.entrust_history_batch_close_order_type)
            }

            101 -> {
                mContext.getString(R.string.entrust_history_close_set_profit_loss)
            }

            102 -> {
                orderTypeStr[3]
            }

            103 -> {
                orderTypeStr[4]
            }

            else -> {
                ""
            }
        }
    }

    /**
     * optType 1 is an open, 3 and 4 are liquidation closes with a bracketed suffix, and all else
     * is a plain close. Only pos_side "LG" selects the long text; any other value selects the
     * short text.
     */
    private fun getOptAndSide(optType:Int,posSide:String): String{
      return   when (optType) {
            1 -> {// "开仓"
                if (posSide == "LG") mContext.resources.getString(R.string.text_open_many)
                else mContext.resources.getString(R.string.text_open_null)
            }
            in 3..4 -> {//"(爆仓)平多" //"(爆仓)平空"
                val str = "(" + mContext.getString(R.string.string_strong) + ")"
                if (posSide == "LG") mContext.resources.getString(R.string.text_flatmore) + str
                else mContext.resources.getString(R.string.text_flatnull) + str
            }
            else -> {//平多   平空
                if (posSide == "LG") mContext.resources.getString(R.string.text_flatmore)
                else mContext.resources.getString(R.string.text_flatnull)
            }
        }
    }

    /**
     * Returns the raw count as text when the symbol is unknown or price or swap is empty.
     * Otherwise it converts by the current USDT-contract unit: Base multiplies by swap, formatted
     * with swap_value. ZhangValue keeps the count. Cost and nominal value multiply by swap and
     * price, e.g. 10 × 0.01 × 2000 = 200, formatted with price_precision.
     */
    private fun getNum(num: Int, price: String, symbol: String): String {

        var nthNum = num.toString()
        val bean = CoinData.findCurrencyBySymbol(symbol)//获取精度
        bean?.let { bean ->
            val swap = bean.swap_value

            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(swap)) {
                return nthNum
            }

            when (val currentUnit = UnitContractUManager.getCurrentUnit()) {
                UnitContractUManager.UContractUnit.Base -> {
                    nthNum = NumberUtils.formatCS(
                        NumberUtils.multiply(num.toDouble(), swap.toDouble()).toString(), bean.swap_value
                    )
                }

                UnitContractUManager.UContractUnit.ZhangValue -> {
                    nthNum = num.toString()
                }

                UnitContractUManager.UContractUnit.CostValue, UnitContractUManager.UContractUnit.NominalValue -> {
                    //名义价值   usdt=数量 * 面值  * 价格
                    nthNum = NumberUtils.formatCS(
                        NumberUtils.multiply(num.toDouble(), swap.toDouble(), price.toDouble()).toString(), bean.price_precision
                    )
                }

                else -> {
                }
            }
        }
        // Units not matched above fall through with the unconverted count.
        return nthNum
    }
}
