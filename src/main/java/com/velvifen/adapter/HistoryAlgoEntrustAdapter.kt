/*
 * Renders one row of a history list of algorithmic orders, covering spot, USDT-margined ("SWAP")
 * and coin-margined ("BASE") orders. The adapter calls convert for each bound row. It first
 * branches on ins_type to choose decimal precisions, symbol text, direction and margin labels. It
 * then branches on state to pick the status text, and on algo_ord_type to fill the price and
 * amount slots. Two private fields, uint and priceUnit, are written by contract rows and read
 * later, so their values carry over from one bound row to the next. The helpers turn codes into
 * strings and turn a contract count into the user's chosen display unit.
 */
package com.velvifen.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.HistoryAlgoOrderItem
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

/**
 * Single-layout BaseQuickAdapter. Every row inflates adapter_entrust_history_item, and all per-row
 * work happens in convert.
 */
class HistoryAlgoEntrustAdapter :
    BaseQuickAdapter<HistoryAlgoOrderItem, BaseViewHolder>(R.layout.adapter_entrust_history_item) {
    /**
     * Unit suffix for SWAP amount labels. It is only replaced when a SWAP row finds its instrument
     * in CoinData, so other rows see the last value written, starting at "USDT".
     */
    private var uint = "USDT"
    /**
     * Unit shown for a trailing order's callback when trial_type is not 1. SWAP rows set it to
     * "USDT" and BASE rows to "USD". SPOT rows leave it as the previous contract row left it.
     */
    private var priceUnit = "USDT"

    //吃单手续费
    var takerFee = 0.0

    /**
     * Fills every view of the row in three passes: instrument branch, then state branch, then
     * order-type branch. Precisions and baseinfo found in the first pass are used by the later
     * passes, so the passes must keep this order. Because views are recycled, any view that one
     * order type hides must be shown again by another.
     */
    override fun convert(helper: BaseViewHolder, item: HistoryAlgoOrderItem) {
        // Unknown instrument types fall back to a precision of 2
        var amount_num = 2
        // price_num and amount_num stay at 2 when ins_type matches none of the branches below, or
        // when the CoinData lookup returns null.
        var price_num = 2

        // Set only in the BASE branch. Its quote_coin_name feeds UnitContractBManager for BASE
        // amount labels, and it is null for all other rows.
        var baseinfo: BaseContractListResponse? = null
        // Spot rows use num_precision for amounts, whereas the contract branches use
        // coin_precision. A symbol such as "BTC-USDT" is displayed as "BTC/USDT".
        if (item.ins_type == "SPOT") { //现货
            val spotValues = CoinData.findSpotBySymbol(item.product_name)
            val amount_precision = spotValues?.num_precision ?: 2
            val price_precision = spotValues?.price_precision ?: 2
            amount_num = amount_precision
            price_num = price_precision
            helper.setText(
                R.id.symbol,
                item.product_name.replace("-", "/")
            )
            // order_buy_or_sell 1 gives the buy string and any other value gives the sell string.
            // Spot rows show this in place of the contract open/close text.
            val orderSideStr =
                if (item.order_buy_or_sell == 1) mContext.resources.getString(R.string.text_buy) else mContext.resources.getString(
                    R.string.text_sale
                )

            helper.setText(R.id.direction, getOrderTypeStr(item.algo_ord_type) + "/" + orderSideStr)
            // Spot orders have no leverage, so this view shows only the creation time formatted by
            // DateUtil.formatMdHms.
            helper.setText(R.id.tvLeverage, DateUtil.formatMdHms(item.created_at))
            helper.setText(
                R.id.tv_item_type,
                mContext.resources.getString(R.string.home_coin_type_spot)
            )
        } else if (item.ins_type == "SWAP") {//合约
            // SWAP rows take precisions from the currency list and reset priceUnit to "USDT" for
            // the trailing-order callback label further down.
            priceUnit = "USDT"
            val spotValues = CoinData.findCurrencyBySymbol(item.product_name)
            val amount_precision = spotValues?.coin_precision ?: 2
            val price_precision = spotValues?.price_precision ?: 2
            amount_num = amount_precision
            price_num = price_precision
            if (spotValues != null) {
                // Resolves the contract display unit from the base coin name. The result is stored
                // in the field, not a local, and the amount labels in the order-type pass read it
                // from there.
                uint = UnitContractUManager.getCurrentUnitName(spotValues.base_coin_name, mContext)
            }

            // mgn_mode 1 selects the short chase-mode label, and any other value selects the short
            // all-mode label. This text prefixes leverage and time, for example "<mode> 10x
            // <time>".
            val modeStr =
                if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(
                    R.string.all_model_short
                )
            helper.setText(R.id.symbol, item.product_name)
            helper.setText(
                R.id.direction,
                getOrderTypeStr(item.algo_ord_type) + "/" + getOptAndSide(
                    item.pos_opt,
                    item.pos_side
                )
            )
            helper.setText(
                R.id.tvLeverage,
                modeStr + " " + item.leverage + "x " + DateUtil.formatMdHms(item.created_at)
            )
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.prep))

        } else if (item.ins_type == "BASE") {
            // BASE rows use "USD" as priceUnit and keep the CoinData entry in baseinfo for the
            // quote-coin unit lookups below.
            priceUnit = "USD"
            val spotValues = CoinData.findBaseBySymbol(item.product_name)
            var price_precision = 2
            var amount_precision = 2
            // Unlike the other branches, the precisions are copied only when the lookup succeeds,
            // so a missing entry leaves both at 2.
            if(spotValues != null){
                price_precision = spotValues.price_precision
                amount_precision = spotValues.coin_precision
            }
            baseinfo = spotValues

            price_num = price_precision
            amount_num = amount_precision
            val modeStr =
                if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(
                    R.string.all_model_short
                )
            helper.setText(R.id.symbol, item.product_name)
            helper.setText(
                R.id.direction,
                getOrderTypeStr(item.algo_ord_type) + "/" + getOptAndSide(
                    item.pos_opt,
                    item.pos_side
                )
            )
            helper.setText(
                R.id.tvLeverage,
                modeStr + " " + item.leverage + "x " + DateUtil.formatMdHms(item.created_at)
            )
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.cm_prep))

        }
        // Direction text is coloured by order_buy_or_sell for all instrument types: 1 selects
        // color_01BD8D and any other value selects color_F04940.
        if (item.order_buy_or_sell == 1)
            helper.setTextColor(R.id.direction, mContext.getResources().getColor(R.color.color_01BD8D))
        else
            helper.setTextColor(R.id.direction, mContext.getResources().getColor(R.color.color_F04940))


        // Hides the share icon and restores the tv4/tv5 colours on every bind. A recycled view may
        // still carry the settings of a previous row, and only some states below show the icon
        // again.
        helper.setGone(R.id.iconShare, false)
        helper.setTextColor(
            R.id.tv4, mContext.resources.getColor(
                R.color.c_l_0b_n_ff
            )
        )
        helper.setTextColor(
            R.id.tv5, mContext.resources.getColor(
                R.color.c_l_0b_n_ff
            )
        )


        // Maps the order state code to the status text. A state code outside the cases below
        // leaves tv_status unchanged.
        when (item.state) {
            //已挂单
            0 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_pending_order))
            }

            //部分成交
            1 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_part_deal))
                // For a partly filled order, the share icon is switched on only when pos_opt is 2.
                if (item.pos_opt == 2) {
                    helper.setGone(R.id.iconShare, true)
                }
            }

            //已成交
            4 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_deal))
                if (item.pos_opt == 2) {
                    // For a filled order, the share icon is turned on through setVisible when
                    // pos_opt is 2.
                    helper.setVisible(R.id.iconShare, true)
                }
            }

            //部分撤单
            2 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_part_cancel))

            }

            //撤单成功
            3 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_cancel))

            }

            //止盈移动中
            100 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_todo_move_profit))

            }

            //止盈移动已触发
            //止盈移动已委托
            101 -> {
                // State 101's wording depends on the order type. Types 1 and 3 get the "trigger"
                // text and type 2 gets the "deal" text. Any other type leaves tv_status as it was.
                if (item.algo_ord_type == 1 || item.algo_ord_type == 3) {
                    helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_todo_move_profit_and_plan_to_trigger))

                } else if (item.algo_ord_type == 2) {
                    helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_todo_move_profit_and_plan_to_deal))

                }
            }

            //止盈移动已触发并委托完成
            //已完成
            102 -> {
                // State 102 follows the same split as 101: types 1 and 3 use the trigger wording
                // and type 2 uses the deal wording.
                if (item.algo_ord_type == 1 || item.algo_ord_type == 3) {
                    helper.setText(
                        R.id.tv_status,
                        mContext.getString(R.string.entrust_history_done_move_profit_and_plan_trigger)
                    )

                } else if (item.algo_ord_type == 2) {
                    helper.setText(
                        R.id.tv_status,
                        mContext.getString(R.string.entrust_history_done_move_profit_and_plan_deal)
                    )

                }
            }

            //止盈移动已失败
            103 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.entrust_history_fail_move_profit))
            }
        }

        // Only the first algo_info entry is read. An empty list gives null, which the order-type
        // branches handle through safe calls.
        val info = if (item.algo_info.size > 0) item.algo_info[0] else null
        // Fills the price and amount slots by algo_ord_type. Type 2 is a plan order, type 1 is
        // take-profit/stop-loss and type 3 is a trailing order. Any other type leaves these views
        // untouched.
        when {
            //计划委托
            item.algo_ord_type == 2 -> {
                // The amount label's unit comes from uint for SWAP and from the B-contract unit
                // manager for BASE. SPOT keeps the label text from the layout or from a previous
                // bind.
                if (item.ins_type == "SWAP") {
                    helper.setText(
                        R.id.text3,
                        mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + uint + ")"
                    )
                } else if (item.ins_type == "BASE") {
                    helper.setText(
                        R.id.text3,
                        mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + UnitContractBManager.getCurrentUnitName(baseinfo?.quote_coin_name)+ ")"
                    )
                }
                helper.setText(R.id.textEarnings, mContext.getString(R.string.common_entrust_trigger_price))
                helper.setText(R.id.textDealNum, mContext.getString(R.string.common_entrust_limit_price))
                helper.setText(
                    R.id.earnings,
                    NumberUtils.formatCS(item.plan_trigger_price, price_num)
                )
                // A plan_price of "-1" marks a market-price plan and shows the market-price
                // string. Any other value is formatted with price_num.
                helper.setText(
                    R.id.tvDealNum,
                    if (item.plan_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(item.plan_price, price_num)
                )
                // pos_opt 3 or 4 shows "--" in place of an amount. Otherwise the contract count
                // passes through getNum into the selected unit.
                helper.setText(
                    R.id.tv3,
                    if (item.pos_opt in 3..4) "--" else getNum(
                            item.number.toInt(),
                            item.price,
                            item.product_name
                        )
                )
                // The take-profit/stop-loss row is hidden only when both trigger prices are "0".
                // If info is null the comparison is false, so the row is shown. When only one
                // price is "0", that side shows "--".
                if (info?.tp_trigger_price == "0" && info.sl_trigger_price == "0") {
                    helper.setGone(R.id.llTpSl, false)
                } else {
                    helper.setGone(R.id.llTpSl, true)
                    helper.setText(
                        R.id.tv_tp_price,
                        if (info?.tp_trigger_price == "0") "--" else NumberUtils.formatCS(
                            info?.tp_trigger_price,
                            price_num
                        )
                    )
                    helper.setText(
                        R.id.tv_sl_price,
                        if (info?.sl_trigger_price == "0") "--" else NumberUtils.formatCS(
                            info?.sl_trigger_price,
                            price_num
                        )
                    )
                }
                // Plan orders use only the earnings, deal and tv3 slots, so the fourth and fifth
                // label/value pairs are hidden.
                helper.setGone(R.id.text4, false)
                helper.setGone(R.id.tv4, false)
                helper.setGone(R.id.text5, false)
                helper.setGone(R.id.tv5, false)
            }
            item.algo_ord_type == 1 -> {
                // Spot TP/SL orders show the raw amount with amount_num decimals, while contract
                // types convert the contract count into the display unit.
                if (item.ins_type == "SPOT") {
                    helper.setText(R.id.text3, mContext.resources.getString(R.string.text_entrust_number))
                    helper.setText(
                        R.id.tv3,
                        if (item.pos_opt in 3..4) "--" else NumberUtils.formatCS(item.amount, amount_num)
                    )
                    helper.setGone(R.id.llTpSl, false)
                } else if (item.ins_type == "SWAP") {
                    helper.setText(
                        R.id.text3,
                        mContext.resources.getString(R.string.text_entrust_number) + "(" + uint + ")"
                    )
                    helper.setText(
                        R.id.tv3,
                        if (item.pos_opt in 3..4) "--" else getNum(
                                item.number.toInt(),
                                item.price,
                                item.product_name
                            )
                    )
                    helper.setGone(R.id.llTpSl, false)
                }else if(item.ins_type == "BASE"){

                    helper.setText(
                        R.id.text3,
                        mContext.resources.getString(R.string.text_entrust_number) + "(" + UnitContractBManager
                            .getCurrentUnitName(baseinfo?.quote_coin_name)+ ")"
                    )
                    // BASE amounts are converted by ContractBCalculator from number, price and
                    // product name, in place of getNum, which serves only SWAP.
                    helper.setText(
                        R.id.tv3,
                        if (item.pos_opt in 3..4) "--" else ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                            item.number,
                            item.price,
                            item.product_name
                            )

                    )
                    helper.setGone(R.id.llTpSl, false)
                }

                // Three layouts are possible. When both triggers are non-"0", TP goes in the
                // earnings/deal slots and SL goes in text4/text5. With only a TP, the fourth and
                // fifth pairs are hidden. With only an SL, the SL is placed in the earnings/deal
                // slots. When info is null, both inequalities are true and the first layout is
                // used.
                if (info?.tp_trigger_price != "0" && info?.sl_trigger_price != "0") {
                    helper.setText(
                        R.id.textEarnings,
                        mContext.getString(R.string.entrust_history_profit_trigger_price)
                    )
                    // A price compare code picks the price-source abbreviation: 1 selects index, 2
                    // selects tag, and 3 or anything else selects latest. For example, code 2 with
                    // trigger "101.5" and price_num 2 shows the tag abbreviation, a space, and the
                    // value formatted to 2 decimals.
                    helper.setText(
                        R.id.earnings,
                        mContext.getString(
                            when (info?.tp_price_compare) {
                                1 -> R.string.index_abbreviation
                                2 -> R.string.tag_abbreviation
                                3 -> R.string.latest_abbreviation
                                else -> R.string.latest_abbreviation
                            }
                        ) + " " + NumberUtils.formatCS(
                            info?.tp_trigger_price,
                            price_num
                        )
                    )
                    // A compare code of 4 replaces the whole trigger text set just above with
                    // "--", so this check must stay after that setText call.
                    if(info?.tp_price_compare == 4){
                        helper.setText(
                            R.id.earnings,"--"
                        )
                    }


                    helper.setText(
                        R.id.textDealNum,
                        mContext.getString(R.string.entrust_history_profit_limit_price)
                    )
                    // A tp_price of "-1" means the take-profit executes at market and shows the
                    // market-price string instead of a number.
                    helper.setText(
                        R.id.tvDealNum,
                        if (info?.tp_price == "-1")mContext.getString(
                            R.string.entrust_history_market_price
                        ) else NumberUtils.formatCS(info?.tp_price, price_num)
                    )

                    // Both legs are present, so the fourth and fifth pairs are made visible again.
                    // A previous binding may have hidden them.
                    helper.setGone(R.id.text4, true)
                    helper.setGone(R.id.tv4, true)
                    helper.setGone(R.id.text5, true)
                    helper.setGone(R.id.tv5, true)
                    helper.setText(
                        R.id.text4,
                        mContext.getString(R.string.entrust_history_loss_trigger_price)
                    )
                    // The stop-loss trigger uses the same compare-code mapping as the take-profit
                    // above. Here code 4 has no "--" override.
                    helper.setText(
                        R.id.tv4,
                        mContext.getString(
                            when (info?.sl_price_compare) {
                                1 -> R.string.index_abbreviation
                                2 -> R.string.tag_abbreviation
                                3 -> R.string.latest_abbreviation
                                else -> R.string.latest_abbreviation
                            }
                        ) + " " + NumberUtils.formatCS(info?.sl_trigger_price, price_num)
                    )
                    helper.setText(
                        R.id.text5,
                        mContext.getString(R.string.entrust_history_loss_limit_price)
                    )
                    helper.setText(
                        R.id.tv5,
                        if (info?.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                            info?.sl_price,
                            price_num
                        )
                    )

                } else if (info!!.tp_trigger_price != "0") {
                    // Take-profit-only case: the layout is the same as the TP half of the two-leg
                    // case, but the unused fourth and fifth pairs are hidden.
                    helper.setText(
                        R.id.textEarnings,
                        mContext.getString(R.string.entrust_history_profit_trigger_price)
                    )

                    helper.setText(
                        R.id.earnings,
                        mContext.getString(
                            when (info.tp_price_compare) {
                                1 -> R.string.index_abbreviation
                                2 -> R.string.tag_abbreviation
                                3 -> R.string.latest_abbreviation
                                else -> R.string.latest_abbreviation
                            }
                        ) + " " + NumberUtils.formatCS(
                            info.tp_trigger_price,
                            price_num
                        )
                    )
                    // As in the two-leg case, compare code 4 overwrites the trigger text with "--"
                    // after it has been set.
                    if( info.tp_price_compare == 4){
                    helper.setText(
                        R.id.earnings,
                        "--"
                    )
                    }


                    helper.setText(
                        R.id.textDealNum,
                        mContext.getString(R.string.entrust_history_profit_limit_price)
                    )
                    helper.setText(
                        R.id.tvDealNum,
                        if (info.tp_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                            info.tp_price,
                            price_num
                        )
                    )
                    helper.setGone(R.id.text4, false)
                    helper.setGone(R.id.tv4, false)
                    helper.setGone(R.id.text5, false)
                    helper.setGone(R.id.tv5, false)
                } else if (info.sl_trigger_price != "0") {
                    // Stop-loss-only case: the stop-loss moves into the earnings/deal slots, so
                    // the fourth and fifth pairs are not needed and are hidden.
                    helper.setGone(R.id.text4, false)
                    helper.setGone(R.id.tv4, false)
                    helper.setGone(R.id.text5, false)
                    helper.setGone(R.id.tv5, false)
                    helper.setText(
                        R.id.textEarnings,
                        mContext.getString(R.string.entrust_history_loss_trigger_price)
                    )
                    helper.setText(
                        R.id.earnings,
                        mContext.getString(
                            when (info.sl_price_compare) {
                                1 -> R.string.index_abbreviation
                                2 -> R.string.tag_abbreviation
                                3 -> R.string.latest_abbreviation
                                else -> R.string.latest_abbreviation
                            }
                        ) + " " + NumberUtils.formatCS(
                            info.sl_trigger_price,
                            price_num
                        )
                    )
                    helper.setText(
                        R.id.textDealNum,
                        mContext.getString(R.string.entrust_history_loss_limit_price)
                    )
                    // An sl_price of "-1" shows the market-price string. Any other value is
                    // formatted to price_num decimals.
                    helper.setText(
                        R.id.tvDealNum,
                        if (info.sl_price == "-1") mContext.getString(R.string.entrust_history_market_price) else NumberUtils.formatCS(
                            info.sl_price,
                            price_num
                        )
                    )
                }
            }
            // 移动止盈止损
            item.algo_ord_type == 3 -> {
                // trial_type 1 marks a percentage callback and labels it "%". Otherwise the
                // callback is a price distance labelled with priceUnit.
                val text5 = when {
                    item.trial_type == 1 -> "%"
                    else -> priceUnit
                }
                helper.setText(
                    R.id.textEarnings,
                    mContext.getString(R.string.entrust_history_plan_callback, text5)
                )
                helper.setText(
                    R.id.textDealNum,
                    mContext.getString(R.string.common_entrust_trigger_price)
                )
                helper.setText(
                    R.id.text3,
                    mContext.resources.getString(R.string.entrust_activate_price)
                )
                // For a percentage callback, trial_amount is shown as received with "%" appended,
                // for example "5" becomes "5%". Otherwise it is formatted with price_num.
                helper.setText(
                    R.id.earnings,
                    if (item.trial_type == 1) item.trial_amount + "%" else NumberUtils.formatCS(item.trial_amount, price_num)
                )
                helper.setText(
                    R.id.tvDealNum,
                   NumberUtils.formatCS(item.trial_trigger_price, price_num)
                )
                // The activation price is parsed as a Double, and exactly 0.0 displays "--". The
                // text must therefore be numeric.
                helper.setText(
                    R.id.tv3,
                    if (item.trial_price.toDouble() != 0.0) NumberUtils.formatCS(
                            item.trial_price,
                            price_num
                        ) else "--"
                )
                // The order amount goes in the fourth pair. SPOT uses the raw amount, SWAP goes
                // through getNum, and BASE goes through ContractBCalculator, matching the type-1
                // branch.
                if (item.ins_type == "SPOT") {
                    helper.setText(
                        R.id.text4,
                        mContext.getString(R.string.dialog_entrust_move_profit_order_amount)
                    )
                    helper.setText(
                        R.id.tv4,
                        NumberUtils.formatCS(item.amount, amount_num)
                    )
                } else if (item.ins_type == "SWAP") {
                    helper.setText(
                        R.id.text4,
                        mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + uint + ")"
                    )
                    helper.setText(
                        R.id.tv4,
                        getNum(item.number.toInt(), item.price, item.product_name)
                    )
                } else if (item.ins_type == "BASE") {
                    helper.setText(
                        R.id.text4,
                        mContext.getString(R.string.dialog_entrust_move_profit_order_amount) + "(" + UnitContractBManager.getCurrentUnitName(
                            baseinfo?.quote_coin_name)+ ")"
                    )
                    helper.setText(
                        R.id.tv4,
                        ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbol(
                            item.number,
                            item.price,
                            item.product_name
                        )
                    )
                }
                // Trailing orders use the fourth pair for the amount and no fifth pair. The TP/SL
                // row is always hidden for them.
                helper.setGone(R.id.text4, true)
                helper.setGone(R.id.tv4, true)
                helper.setGone(R.id.text5, false)
                helper.setGone(R.id.tv5, false)

                helper.setGone(R.id.llTpSl, false)

            }
        }

        // Registers the cancel button and share icon as child click targets, so the adapter's
        // item-child click listener receives their taps with this row's position.
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.addOnClickListener(R.id.iconShare)
    }

    /**
     * Turns an algo order type into its label. Types 2 and 3 index into the entrust_type string
     * array at positions 4 and 3, so that array needs at least five entries. Type 1 uses a
     * dedicated string, and any other type yields an empty string.
     */
    private fun getOrderTypeStr(type: Int): String {
        val orderType: List<String> = mContext.resources.getStringArray(R.array.entrust_type).toList()
        val orderTypeStr: String
        when (type) {
            2 -> {
                orderTypeStr = orderType[4]
            }
            3 -> {
                orderTypeStr = orderType[3]
            }
            1 -> {
                orderTypeStr = mContext.getString(R.string.entrust_history_close_set_profit_loss)

            }
            else -> {
                orderTypeStr = ""
            }
        }
        return orderTypeStr
    }

    /**
     * Builds the open/close text for contract rows. pos_side "LG" selects the first string of each
     * pair and any other value selects the second. pos_opt 1 is open, 3 or 4 is close with the
     * string_strong tag in parentheses appended, and any other value is a plain close.
     */
    private fun getOptAndSide(pos_opt: Int, pos_side: String): String {
        var optstr: String
        if (pos_opt == 1) {
            optstr =
                if (pos_side.equals("LG")) mContext.resources.getString(R.string.text_open_many) else mContext.resources.getString(
                    R.string.text_open_null
                )
        } else if (pos_opt in 3..4) {
            val str = "(" + mContext.getString(R.string.string_strong) + ")"
            optstr = if (pos_side.equals("LG")) mContext.resources.getString(R.string.text_flatmore) + str else mContext.resources.getString(
                R.string.text_flatnull
            ) + str
        } else {
            optstr = if (pos_side.equals("LG")) mContext.resources.getString(R.string.text_flatmore) else mContext.resources.getString(
                R.string.text_flatnull
            )
        }
        return optstr
    }

    /**
     * Converts a contract count into the unit chosen in UnitContractUManager. If the symbol is not
     * in CoinData, or price or swap_value is empty, the plain count is returned, for example "12".
     */
    private fun getNum(num: Int, price: String, symbol: String): String {
        val item = CoinData.findCurrencyBySymbol(symbol)
        var data = "$num"
        item?.let {
            val swap_value = item.swap_value
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(swap_value)) {
                // ZhangValue keeps the count. NominalValue and CostValue run the same computation
                // from count, swap_value and price, formatted to the instrument's price_precision.
                // Base uses only count and swap_value.
                when (UnitContractUManager.getCurrentUnit()) {
                    UnitContractUManager.UContractUnit.ZhangValue -> {
                        data = num.toString()
                    }
                    UnitContractUManager.UContractUnit.NominalValue -> {
                        data = NumberUtils.formatCS(
                            NumberUtils.multiply(
                                num.toDouble(),
                                swap_value.toDouble(),
                                price.toDouble()
                            ).toString(),
                            item.price_precision
                        )
                    }
                    // The Base unit leaves price out of the NumberUtils.multiply call and passes
                    // item.swap_value as formatCS's second argument.
                    UnitContractUManager.UContractUnit.Base -> {
                        data = NumberUtils.formatCS(
                            NumberUtils.multiply(
                                num.toDouble(),
                                swap_value.toDouble()
                            ).toString(),
                            item.swap_value
                        )
                    }
                    UnitContractUManager.UContractUnit.CostValue -> {
                        data = NumberUtils.formatCS(
                            NumberUtils.multiply(
                                num.toDouble(),
                                swap_value.toDouble(),
                                price.toDouble()
                            ).toString(),
                            item.price_precision
                        )
                    }
                }
            }
        }
        return data
    }

}
