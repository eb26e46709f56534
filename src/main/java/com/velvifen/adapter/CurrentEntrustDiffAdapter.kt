/*
 * Binds a mixed list of open orders, each given as a raw JSON string, into one row layout that
 * holds a spot block and a contract block. convert reads ins_type and consolidate_order_type from
 * the JSON, shows one block and hides the other, then parses the string again with Gson into
 * OrderData1, OrderData2 or OrderData3. It passes that object to one of six render methods,
 * covering regular and strategy orders for SPOT, SWAP (USDT label) and BASE (USD label) rows. The
 * render methods share the mutable fields uint, uintU and index, and each bind rewrites them
 * before they are read. Shared helpers turn order-type codes, position sides and contract counts
 * into display text.
 */
package com.velvifen.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.contract.OrderData1
import com.velvifen.entity.contract.OrderData2
import com.velvifen.entity.contract.OrderData3
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Items are plain Strings, so one list can hold spot and contract orders together, and every row
 * inflates the same adapter_entrust_current_diff_item layout. In the BaseQuickAdapter API used
 * here, setGone(id, true) makes a view VISIBLE and setGone(id, false) sets it GONE. Because rows
 * are recycled, each render method hides the views it does not fill.
 */
class CurrentEntrustDiffAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_entrust_current_diff_item) {

    /**
     * Unit label added in brackets to quantity headers. setUnit sets it, and the contract
     * renderers overwrite it from UnitContractUManager or UnitContractBManager after the symbol
     * lookup, so a contract row reads the value written for itself.
     */
    private var uint = "USDT"
    /**
     * Suffix for a callback range given as a percentage, used when trial_type is 1. A trial_amount
     * of 0.5 shows as "0.5%".
     */
    private val uintP = "%"
    /**
     * Unit name for a callback range given as an amount. convert sets it to "USDT" for SWAP rows
     * and "USD" for BASE rows before the strategy renderer reads it.
     */
    private var uintU = "USDT"
    private val scale = 2;
    /**
     * Unit index read by getBaseNum and by CalculationUtils.getNum in the SWAP
     * take-profit/stop-loss strategy case. convert reassigns it for each SPOT, SWAP and BASE row
     * from LocalData or from the matching unit manager.
     */
    private var index = 2

    /**
     * Stores the label and index, then calls notifyDataSetChanged, which rebinds the visible rows
     * through convert. convert sets index again from the managers for every SPOT, SWAP or BASE
     * row, so the index passed here is replaced as soon as such a row binds.
     */
    fun setUnit(uint: String, index: Int) {
        this.uint = uint
        this.index = index
        notifyDataSetChanged()
    }

    /**
     * Each item must be the text of a JSON object, because JSONObject throws JSONException
     * otherwise. ins_type picks the block and the prefix label. consolidate_order_type 1 or 2
     * picks a regular-order model, and any other value, including the 0 that optInt returns for a
     * missing key, picks the strategy model OrderData3. Example:
     * {"ins_type":"BASE","consolidate_order_type":4} shows the contract block, sets uintU to "USD"
     * and renders through convertBaseStrategy. Any other ins_type leaves the recycled row
     * untouched.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        val jsonObject = JSONObject(item)
        val itemType = jsonObject.optString("ins_type");
        if (itemType == "SPOT") {
            // The spot block is shown and the contract block hidden before rendering, so a
            // recycled contract row's views do not show inside a spot row.
            helper.setGone(R.id.layout_spot_item, true)
            helper.setGone(R.id.layout_swap_item, false)
            // For spot rows the index comes from the spot unit saved in LocalData, not from a
            // contract unit manager.
            index = LocalData.getSpotUnitIndex()
            val orderType = jsonObject.optInt("consolidate_order_type")
            if (orderType in 1..2) {
                // The same string is decoded a second time by Gson into the typed model. The
                // TypeToken only supplies OrderData1 as the target type.
                val type: Type = object : TypeToken<OrderData1?>() {}.type
                val orderData1 = Gson().fromJson<OrderData1>(item, type)
                convertSpot(helper, orderData1)
            } else {
                // Spot orders whose consolidate_order_type is outside 1..2 are strategy orders and
                // use the OrderData3 shape.
                val type: Type = object : TypeToken<OrderData3?>() {}.type
                val orderData3 = Gson().fromJson<OrderData3>(item, type)
                convertSpotStrategy(helper, orderData3)
            }
        } else if (itemType == "SWAP") {
            helper.setGone(R.id.layout_spot_item, false)
            helper.setGone(R.id.layout_swap_item, true)
            // SWAP rows use the prep label as the contract-block prefix, and BASE rows use
            // cm_prep.
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.prep))
            // index and uintU must be set before rendering, because convertSwapStrategy reads
            // index through CalculationUtils.getNum and reads uintU for callback ranges.
            index = UnitContractUManager.getCurrentUnit().index
            uintU = "USDT"
            val orderType = jsonObject.optInt("consolidate_order_type")
            if (orderType in 1..2) {
                // Regular SWAP and BASE orders share OrderData2. They differ only in which
                // renderer and symbol table read the parsed object.
                val type: Type = object : TypeToken<OrderData2?>() {}.type
                val orderData2 = Gson().fromJson<OrderData2>(item, type)
                convertSwap(helper, orderData2)
            } else {
                val type: Type = object : TypeToken<OrderData3?>() {}.type
                val orderData3 = Gson().fromJson<OrderData3>(item, type)
                convertSwapStrategy(helper, orderData3)
            }
        } else if (itemType == "BASE") {
            helper.setGone(R.id.layout_spot_item, false)
            helper.setGone(R.id.layout_swap_item, true)
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.cm_prep))
            uintU = "USD"
            // The unit index for BASE rows comes from UnitContractBManager. The "USD" set just
            // above labels callback amounts in convertBaseStrategy.
            index = UnitContractBManager.getCurrentUnit().index
            val orderType = jsonObject.optInt("consolidate_order_type")
            if (orderType in 1..2) {
                val type: Type = object : TypeToken<OrderData2?>() {}.type
                val orderData2 = Gson().fromJson<OrderData2>(item, type)
                convertBase(helper, orderData2)
            } else {
                val type: Type = object : TypeToken<OrderData3?>() {}.type
                val orderData3 = Gson().fromJson<OrderData3>(item, type)
                convertBaseStrategy(helper, orderData3)
            }
        }
    }

    /**
     * Renders a regular spot order into the spot block. Price precision comes from the spot symbol
     * entry and falls back to 2 when CoinData.findSpotBySymbol finds nothing. The first TP/SL
     * entry of algo_info fills llTpSl, text_price and tv_price when it carries a trigger price;
     * otherwise those views stay hidden.
     */
    fun convertSpot(helper: BaseViewHolder, item: OrderData1) {
        // Registering btn_cancel as a child click lets the adapter's item-child click listener
        // receive cancel taps for this row.
        helper.addOnClickListener(R.id.btn_cancel)
        val spotSymbolInfo = CoinData.findSpotBySymbol(item.product_name)
        val price_precision = spotSymbolInfo?.price_precision ?: 2
        // Pair names use "-" between coins, so "BTC-USDT" is shown as "BTC/USDT".
        helper.setText(R.id.symbolName, item.product_name.replace("-", "/"))
        // order_buy_or_sell 1 selects the buy text. Every other value, not only a dedicated sell
        // code, selects the sell text.
        val transaction = if (item.order_buy_or_sell == 1) mContext.resources.getString(R.string.text_buy) else mContext.resources.getString(
                R.string.text_sale
            )
        // Side and order type are joined with "/". order_type 1 reads entry 1 of entrust_type, so
        // the row shows the buy text, a "/", and that entry.
        helper.setText(
            R.id.pattern,
            transaction + "/" + getOrderTypeStr(item.order_type)
        )


        // Colour follows the same rule as the text: 1 uses color_01BD8D and every other value uses
        // color_F04940.
        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.pattern,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.pattern,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }
        // The quantity row shows lock_base_amount, then "/" and deal_number, so 0.5 locked with
        // 0.2 filled reads "0.5/0.2". tv_amount2 is shown again because spot strategy rows hide
        // it.
        helper
            .setText(R.id.text_amount, mContext.getString(R.string.text_weituo_num)).setGone(
                R.id.text_amount, true
            )
            .setText(R.id.tv_amount, item.lock_base_amount).setGone(R.id.tv_amount, true)
            .setGone(R.id.tv_amount2, true)

            .setText(R.id.tv_amount2, "/${item.deal_number}")

        // The creation time is passed to DateUtil.formatMdHms, the same formatter used in every
        // renderer.
        helper.setText(R.id.tv_date, DateUtil.formatMdHms(item.created_at))

        helper.setGone(R.id.cl_entrust_price, true)
        helper.setText(R.id.tv_entrust_price, NumberUtils.formatCS(item.price,price_precision))
        helper.setText(
            R.id.text_entrust_price,
            mContext.getString(R.string.common_entrust_limit_price)
        )
        // text_price and tv_price start hidden. They are shown below only when a TP/SL entry has a
        // trigger.
        helper.setGone(R.id.text_price, false)
        helper.setGone(R.id.tv_price, false)

        val algoInfoList = item.algo_info
        // llTpSl is hidden first, so a null list or an empty list (null first entry) leaves it
        // hidden.
        helper.setGone(R.id.llTpSl, false)
        if (algoInfoList != null) {
            // Only the first algo entry is read; later entries do not affect the row.
            val spotItemDataInfo = if (BaseUtils.isEmptyList(algoInfoList)) null
            else algoInfoList[0]
            spotItemDataInfo?.let {
                // The test is on empty strings, so a trigger of "0" still shows the TP/SL views
                // and is printed as "--" below. Only two empty trigger strings keep the views
                // hidden. return@let leaves only the let block, so the statements after it still
                // run.
                if (spotItemDataInfo.tp_trigger_price.isEmpty() && spotItemDataInfo.sl_trigger_price.isEmpty()) {
                    helper.setGone(R.id.llTpSl, false)
                    helper.setGone(R.id.text_price, false)
                    helper.setGone(R.id.tv_price, false)
                    return@let
                } else {
                    helper.setGone(R.id.llTpSl, true)
                    helper.setGone(R.id.text_price, true)
                    helper.setGone(R.id.tv_price, true)
                }
                // A tp_price of "-1" is a market price and shows the marketPrice text; otherwise
                // the price is formatted to the pair's precision. The take-profit and stop-loss
                // limits are joined as "tp/sl" in tv_price.
                val tv6Str = if (spotItemDataInfo.tp_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(spotItemDataInfo.tp_price,price_precision)
                }
                val tv7Str = if (spotItemDataInfo.sl_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(spotItemDataInfo.sl_price,price_precision)
                }
                helper.setText(R.id.tv_price, "$tv6Str/$tv7Str")

                // A trigger of exactly "0" is shown as "--". Any other text, including "0.0", goes
                // through formatCS.
                helper.setText(
                    R.id.tv_tp_price,
                    if (spotItemDataInfo.tp_trigger_price == "0") "--" else NumberUtils.formatCS(spotItemDataInfo.tp_trigger_price,price_precision)
                )
                helper.setText(
                    R.id.tv_sl_price,
                    if (spotItemDataInfo.sl_trigger_price == "0") "--" else NumberUtils.formatCS(spotItemDataInfo.sl_trigger_price,price_precision)
                )

            }
        } else {
            // A null algo_info list keeps llTpSl hidden, the same state set before the check.
            helper.setGone(R.id.llTpSl, false)
        }
        // cl_entrust_price holds the limit price set above and is shown for every regular spot
        // order that reaches this point.
        helper.setGone(R.id.cl_entrust_price, true)
        helper.addOnClickListener(R.id.btn_cancel)
    }

    /**
     * Renders a regular SWAP order into the contract block. Quantities go through getNum, which
     * converts a contract count into the current UnitContractUManager unit, and prices use the
     * contract's price_precision. The TP/SL section llTpSl1 appears only when the first algo entry
     * has a positive take-profit or stop-loss trigger.
     */
    fun convertSwap(helper: BaseViewHolder, item: OrderData2) {
        val llTpSl1 = helper.getView<LinearLayout>(R.id.llTpSl1)
        // tv_cancel_order is the contract block's cancel button. It is registered as a child click
        // so the adapter's listener receives the tap.
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.setText(R.id.symbol, item.product_name)
        helper.setText(R.id.tv_time, DateUtil.formatMdHms(item.created_at))
        // When CoinData has no contract entry for the symbol, the method returns here with only
        // the name and time set.
        val symbolInfo = CoinData.findCurrencyBySymbol(item.product_name) ?: return
        val price_precision = symbolInfo.price_precision
        // uint is rewritten for this row from the current unit and the base coin, and the tv1
        // header below reads it.
        uint = UnitContractUManager.getCurrentUnitName(symbolInfo.base_coin_name, mContext)
        // mgn_mode 1 picks the chase_model_short label and any other value picks all_model_short.
        // With leverage 20, tvLeverage reads "<label> 20X".
        val marginMode =
            if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short)
            else mContext.resources.getString(R.string.all_model_short)
        val direction = mContext.resources.getString(
            if (item.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale
        )
        // Position text comes from pos_opt and pos_side; for example, pos_opt 1 with "LG" gives
        // text_open_many. It is placed after the order type in the direction view.
        val optName = getOptAndSide(item.pos_opt, item.pos_side)
        helper.setText(
            R.id.direction,
            getOrderTypeStr(item.order_type) + "/" + optName
        )
        helper.setText(R.id.tvLeverage, "$marginMode ${item.leverage}X")
        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }
        // The quantity header carries the unit written to uint above, for example "<entrust
        // number>(USDT)".
        helper.setText(
            R.id.tv1,
            "${mContext.resources.getString(R.string.text_weituo_num)}($uint)"
        )
        // Ordered and filled counts go through the same converter with the same price, so both
        // halves of "number/deal_number" are in one unit. In the ZhangValue unit, 10 ordered and 4
        // filled show as "10/4".
        helper.setText(
            R.id.tv2,
            "${getNum(item.number, item.price, item.product_name)}/${getNum(item.deal_number, item.price, item.product_name)}"
        )
        helper.setText(
            R.id.tv5,
            mContext.getString(R.string.text_wei_price)
        )
        // tv6 holds the order price formatted to the contract precision, and tv5 holds its
        // text_wei_price label.
        helper.setText(R.id.tv6, NumberUtils.formatCS(item.price,price_precision))
        // tv3, tv4, tv7, tv8, llTpSl and llTpSl1 are reset on every bind, because the view may
        // come from a row that showed them.
        helper.setGone(R.id.tv7, false)
        helper.setGone(R.id.tv8, false)
        helper.setGone(R.id.tv3, false)
        helper.setGone(R.id.tv4, false)
        helper.setGone(R.id.llTpSl, false)
        llTpSl1.visibility = View.GONE
        // Only the first algo entry is read.
        val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
        else item.algo_info[0]
        if (swapSpotItemDataInfo != null) {
            if (!(swapSpotItemDataInfo.tp_trigger_price.toDouble() > 0)
                && !(swapSpotItemDataInfo.sl_trigger_price.toDouble() > 0)
            ) {
                llTpSl1.visibility = View.GONE
            } else {
                llTpSl1.visibility = View.VISIBLE
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)
                helper.setText(
                    R.id.tv3,
                    mContext.getString(R.string.dialog_entrust_move_profit_limit_price)
                )
                // A limit price of "-1" shows the marketPrice text. The take-profit and stop-loss
                // limits are joined as "tp/sl" in tv4, under the move-profit-limit label set in
                // tv3.
                val tp_limit_price =
                    if (swapSpotItemDataInfo.tp_price == "-1") mContext.getString(R.string.marketPrice)
                    else NumberUtils.formatCS(swapSpotItemDataInfo.tp_price,price_precision)
                val sl_limit_price =
                    if (swapSpotItemDataInfo.sl_price == "-1") mContext.getString(R.string.marketPrice)
                    else NumberUtils.formatCS(swapSpotItemDataInfo.sl_price,price_precision)
                helper.setText(R.id.tv4, "$tp_limit_price/$sl_limit_price")

                // Triggers of exactly "0" show as "--", so a one-sided TP/SL still fills both
                // fields.
                helper.setText(
                    R.id.tv_tp_price1,
                    if (swapSpotItemDataInfo.tp_trigger_price == "0") "--" else NumberUtils.formatCS(swapSpotItemDataInfo.tp_trigger_price,price_precision)
                )
                helper.setText(
                    R.id.tv_sl_price1,
                    if (swapSpotItemDataInfo.sl_trigger_price == "0") "--" else NumberUtils.formatCS(swapSpotItemDataInfo.sl_trigger_price,price_precision)
                )
            }
        }


        helper.addOnClickListener(R.id.tv_cancel_order)
    }

    /**
     * Renders a regular BASE order. It mirrors convertSwap, but it looks the symbol up with
     * CoinData.findBaseBySymbol and takes the unit label from UnitContractBManager using the quote
     * coin. Quantities are converted with ContractBCalculator using the symbol's swap_value, not
     * getNum.
     */
    fun convertBase(helper: BaseViewHolder, item: OrderData2) {
        val llTpSl1 = helper.getView<LinearLayout>(R.id.llTpSl1)
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.setText(R.id.symbol, item.product_name)
        helper.setText(R.id.tv_time, DateUtil.formatMdHms(item.created_at))
        // Without a BASE symbol entry, the method returns here after only the name and time are
        // set.
        val symbolInfo = CoinData.findBaseBySymbol(item.product_name) ?: return
        val price_precision = symbolInfo.price_precision
        // The unit label for BASE rows is derived from the quote coin, while SWAP rows use the
        // base coin.
        uint = UnitContractBManager.getCurrentUnitName(
            symbolInfo.quote_coin_name,
            mContext
        )
        val marginMode =
            if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short)
            else mContext.resources.getString(R.string.all_model_short)
        val direction = mContext.resources.getString(
            if (item.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale
        )
        val optName = getOptAndSide(item.pos_opt, item.pos_side)
        helper.setText(
            R.id.direction,
            getOrderTypeStr(item.order_type) + "/" + optName
        )
        // Margin mode and leverage share one view, for example "<label> 10X" for leverage 10.
        helper.setText(R.id.tvLeverage, "$marginMode ${item.leverage}X")

        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }
        helper.setText(
            R.id.tv1,
            "${mContext.resources.getString(R.string.text_weituo_num)}($uint)"
        )
        // Ordered and filled counts are passed as text with the same price, contract value and
        // precision, so both halves of "ordered/filled" are in one unit. The precision for the
        // current unit is derived from price_precision through UnitContractBManager.
        helper.setText(
            R.id.tv2,
            "${
                ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                    "${item.number}",
                    item.price, symbolInfo.swap_value,
                    UnitContractBManager.getNumberPrecisionForCurrentUnit(price_precision)
                )
            }/${
                ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                    "${item.deal_number}", item.price,
                    symbolInfo.swap_value,
                    UnitContractBManager.getNumberPrecisionForCurrentUnit(price_precision)
                )
            }"
        )
        helper.setText(
            R.id.tv5,
            mContext.getString(R.string.text_wei_price)
        )
        helper.setText(R.id.tv6, NumberUtils.formatCS(item.price,price_precision))
        // tv3, tv4, tv7, tv8 and llTpSl1 start hidden on each bind. The TP/SL branch below turns
        // tv3, tv4 and llTpSl1 back on.
        helper.setGone(R.id.tv7, false)
        helper.setGone(R.id.tv8, false)
        helper.setGone(R.id.tv3, false)
        helper.setGone(R.id.tv4, false)

        llTpSl1.visibility = View.GONE

        val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
        else item.algo_info[0]

        swapSpotItemDataInfo?.let {

            val tp_price = it.tp_trigger_price
            val sl_price = it.sl_trigger_price
            // The same rule as convertSwap applies: the section shows when either trigger is above
            // zero. tp "0" with sl "30000" shows the section with "--" for take-profit.
            if (!(tp_price.toDouble() > 0) && !(sl_price.toDouble() > 0)) {
                llTpSl1.visibility = View.GONE
            } else {
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)

                llTpSl1.visibility = View.VISIBLE
                // A limit of "-1" shows the marketPrice text and other limits are formatted. The
                // two are joined as "tp/sl" in tv4.
                val tv6Str = if (swapSpotItemDataInfo.tp_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(swapSpotItemDataInfo.tp_price,price_precision)
                }
                val tv7Str = if (swapSpotItemDataInfo.sl_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(swapSpotItemDataInfo.sl_price, price_precision)
                }
                helper.setText(R.id.tv4, "$tv6Str/$tv7Str")

                // A trigger of exactly "0" prints "--" in the matching field.
                helper.setText(
                    R.id.tv_tp_price1,
                    if (swapSpotItemDataInfo.tp_trigger_price == "0") "--" else NumberUtils.formatCS(swapSpotItemDataInfo.tp_trigger_price, price_precision)
                )
                helper.setText(
                    R.id.tv_sl_price1,
                    if (swapSpotItemDataInfo.sl_trigger_price == "0") "--" else NumberUtils.formatCS(swapSpotItemDataInfo.sl_trigger_price, price_precision)
                )

            }
        }

        helper.addOnClickListener(R.id.tv_cancel_order)
    }


    /**
     * Renders a spot strategy order into the spot block. It first hides llTpSl and tv_amount2,
     * which only regular spot orders use. It then reads the first algo entry and, depending on
     * which trigger prices are above zero, puts the take-profit line in the amount row, the
     * stop-loss line in the price row and the entrust quantity in cl_entrust_price.
     */
    fun convertSpotStrategy(helper: BaseViewHolder, item: OrderData3) {

        helper.setGone(R.id.llTpSl, false)
        helper.setGone(R.id.tv_amount2, false)
        val spotSymbolInfo = CoinData.findSpotBySymbol(item.product_name)
        // Precision falls back to 2 when the spot symbol is unknown.
        val price_precision = spotSymbolInfo?.price_precision ?: 2
        helper.setText(R.id.symbolName, item.product_name.replace("-", "/"))
        val transaction = if (item.order_buy_or_sell == 1) mContext.resources.getString(R.string.text_buy) else mContext.resources.getString(
                R.string.text_sale
            )
        // The order-type part comes from getStrategyOrderTypeStr(consolidate_order_type), not from
        // order_type.
        helper.setText(
            R.id.pattern,
            transaction + "/" + getStrategyOrderTypeStr(item.consolidate_order_type)
        )

        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.pattern,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.pattern,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }
        helper.setText(R.id.tv_date, DateUtil.formatMdHms(item.created_at))

        // The algo entry is read only when the list is not empty, and a null first entry skips the
        // whole layout block.
        if (!BaseUtils.isEmptyList(item.algo_info)) {
            val algoInfo = item.algo_info[0]
            algoInfo?.let {
                // parseDoubleSafely feeds the branch tests below, and only values above zero count
                // as set. The display strings use formatCS on the raw trigger text.
                val profitTriggerPrice = DoubleFormatUtils.parseDoubleSafely(it.tp_trigger_price)
                val lossTriggerPrice = DoubleFormatUtils.parseDoubleSafely(it.sl_trigger_price)
                val tpPrice =
                    if (it.tp_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(
                        it.tp_price, price_precision
                    )
                val slPrice =
                    if (it.sl_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(
                        it.sl_price, price_precision
                    )
                // The formatted triggers are shown after the compare abbreviation, as "<abbr>
                // <trigger>/<limit>".
                val tpPriceStr = NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                val slPriceStr = NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                // Compare codes 1, 2 and 3 pick the index, tag and latest abbreviations, and any
                // other code also gets latest.
                val tpPriceCompareStr = when (it.tp_price_compare) {
                    1 -> mContext.getString(R.string.index_abbreviation)
                    2 -> mContext.getString(R.string.tag_abbreviation)
                    3 -> mContext.getString(R.string.latest_abbreviation)
                    else -> mContext.getString(R.string.latest_abbreviation)
                }
                val slPriceCompareStr = when (it.sl_price_compare) {
                    1 -> mContext.getString(R.string.index_abbreviation)
                    2 -> mContext.getString(R.string.tag_abbreviation)
                    3 -> mContext.getString(R.string.latest_abbreviation)
                    else -> mContext.getString(R.string.latest_abbreviation)
                }
                when {
                    // Cases are tested in order, so having both sides set takes priority over
                    // either single case. Example: take-profit trigger 31000 and stop-loss trigger
                    // 29000 are both above zero, so tv_amount shows the profit line, tv_price
                    // shows the stop line, and cl_entrust_price shows item.amount under
                    // text_entrust_number.
                    profitTriggerPrice > 0 && lossTriggerPrice > 0 -> {
                        helper
                            .setText(
                                R.id.text_amount,
                                mContext.getString(R.string.text_tpsl_trigger_price) + "/" + mContext.getString(
                                    R.string.entrust_history_profit_limit_price
                                )
                            )
                            .setGone(R.id.text_amount, true)
                            .setText(
                                R.id.tv_amount,
                                "$tpPriceCompareStr $tpPriceStr/$tpPrice"
                            )
                            .setGone(R.id.tv_amount, true)
                        helper.setText(
                            R.id.text_price,
                            mContext.getString(R.string.entrust_history_loss_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_loss_limit_price
                            )
                        )
                        helper.setText(
                            R.id.tv_price,
                            "$slPriceCompareStr $slPriceStr/$slPrice"
                        )
                        helper.setGone(R.id.text_price, true)
                        helper.setGone(R.id.tv_price, true)
                        helper.setGone(R.id.cl_entrust_price, true)
                        helper.setText(
                            R.id.text_entrust_price,
                            mContext.getString(R.string.text_entrust_number)
                        )
                        helper.setText(R.id.tv_entrust_price, item.amount)
                    }
                    // With only take-profit set, the price row is hidden so that a recycled row's
                    // stop line does not stay on screen.
                    profitTriggerPrice > 0 -> {
                        helper
                            .setText(
                                R.id.text_amount,
                                mContext.getString(R.string.text_tpsl_trigger_price) + "/" + mContext.getString(
                                    R.string.entrust_history_profit_limit_price
                                )
                            )
                            .setGone(R.id.text_amount, true)
                        helper.setText(
                            R.id.tv_amount,
                            "$tpPriceCompareStr $tpPriceStr/$tpPrice"
                        )
                            .setGone(R.id.tv_amount, true)
                        // The stop-loss views are hidden here because this case fills only the
                        // amount row.
                        helper.setGone(R.id.text_price, false)
                        helper.setGone(R.id.tv_price, false)
                        helper.setGone(R.id.cl_entrust_price, true)
                        helper.setText(
                            R.id.text_entrust_price,
                            mContext.getString(R.string.text_entrust_number)
                        )
                        helper.setText(
                            R.id.tv_entrust_price,
                            item.amount
                        )
                    }
                    // With only stop-loss set, its line goes into the price row and the amount row
                    // is hidden.
                    lossTriggerPrice > 0 -> {
                        helper.setText(
                            R.id.text_price,
                            mContext.getString(R.string.entrust_history_loss_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_loss_limit_price
                            )
                        )
                            .setGone(R.id.text_price, true)
                        helper.setText(
                            R.id.tv_price,
                            "$slPriceCompareStr $slPriceStr/$slPrice"
                        )
                            .setGone(R.id.tv_price, true)
                        helper.setGone(R.id.text_amount, false)
                        helper.setGone(R.id.tv_amount, false)
                        helper.setGone(R.id.cl_entrust_price, true)
                        helper.setText(
                            R.id.text_entrust_price,
                            mContext.getString(R.string.text_entrust_number)
                        )
                        helper.setText(
                            R.id.tv_entrust_price, item.amount
                        )
                    }
                    else -> {
                        // When neither trigger is above zero, all TP/SL rows and the quantity row
                        // are hidden.
                        helper.setGone(R.id.text_amount, false)
                        helper.setGone(R.id.tv_amount, false)
                        helper.setGone(R.id.text_price, false)
                        helper.setGone(R.id.tv_price, false)
                        helper.setGone(R.id.cl_entrust_price, false)
                    }
                }
            }
        }

        // This runs after the when, so cl_entrust_price ends up shown in every case, including the
        // case above that hid it.
        helper.setGone(R.id.cl_entrust_price, true)

        // btn_cancel is registered so the adapter's child click listener receives cancel taps for
        // strategy rows too.
        helper.addOnClickListener(R.id.btn_cancel)
    }

    /**
     * Renders a SWAP strategy order into the contract block. After the shared header (symbol,
     * time, margin mode, leverage and side colour), the layout depends on consolidate_order_type:
     * 5 shows trigger and activation prices with a callback range, 4 shows a plan order with an
     * optional TP/SL section, and 3 shows take-profit and stop-loss triggers. Any other code sets
     * only the header.
     */
    fun convertSwapStrategy(helper: BaseViewHolder, item: OrderData3) {
        val llTpSl1 = helper.getView<LinearLayout>(R.id.llTpSl1)
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.setText(R.id.symbol, item.product_name)
        helper.setText(R.id.tv_time, DateUtil.formatMdHms(item.created_at))
        // For an unknown contract symbol, the bind ends here after the name and time are set.
        val symbolInfo = CoinData.findCurrencyBySymbol(item.product_name) ?: return
        val price_precision = symbolInfo.price_precision
        // uint must be set before the branches, because they append it to the quantity headers.
        uint = UnitContractUManager.getCurrentUnitName(symbolInfo.base_coin_name, mContext)
        val marginMode =
            if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short)
            else mContext.resources.getString(R.string.all_model_short)
        val direction = mContext.resources.getString(
            if (item.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale
        )
        val optName = getOptAndSide(item.pos_opt, item.pos_side)

        // The type text comes from getStrategyOrderTypeStr, so codes 4 and 5 read from
        // entrust_type and code 3 reads a separate resource.
        helper.setText(
            R.id.direction,
            getStrategyOrderTypeStr(item.consolidate_order_type) + "/" + optName
        )
        helper.setText(R.id.tvLeverage, "$marginMode ${item.leverage}X")
        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }

        when (item.consolidate_order_type) {
            5 -> { //移动止盈止损
                // trial_type 1 treats trial_amount as a percentage: text_callback_range is filled
                // with "%", and 0.5 shows as "0.5%". Any other value fills the label with uintU
                // ("USDT" for SWAP rows) and shows trial_amount unchanged.
                if (item.trial_type == 1) {
                    helper.setText(
                        R.id.tv3,
                        mContext.getString(R.string.text_callback_range, uintP)
                    )
                    helper.setText(R.id.tv4, "${item.trial_amount}$uintP")
                } else {
                    helper.setText(
                        R.id.tv3,
                        mContext.getString(R.string.text_callback_range, uintU)
                    )
                    helper.setText(R.id.tv4, item.trial_amount)
                }
                helper.setText(
                    R.id.tv1,
                    mContext.resources.getString(R.string.trigger_price) + "/" + mContext.resources.getString(
                        R.string.entrust_activate_price
                    )
                )
                // tv2 joins the trigger price and the activation price, both formatted to the
                // contract precision.
                helper.setText(
                    R.id.tv2,
                    "${NumberUtils.formatCS(item.trial_trigger_price, price_precision)}/${NumberUtils.formatCS(item.trial_price, price_precision)}"
                )
                helper.setText(
                    R.id.tv5,
                    mContext.getString(R.string.text_entrust_number) + "($uint)"
                )
                // The quantity goes through getNum with the row's price, so it follows the current
                // UnitContractUManager unit.
                helper.setText(R.id.tv6, getNum(item.number.toInt(), item.price, item.product_name))
                // This case uses tv1 to tv6, and tv7, tv8 and the TP/SL section are hidden.
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                llTpSl1.visibility = View.GONE
            }

            4 -> {   //计划委托
                // tv1 labels tv2 as trigger price and order price. A plan_price of "-1" shows the
                // marketPrice text in place of a number.
                helper.setText(
                    R.id.tv1,
                    mContext.getString(R.string.trigger_price) + "/" + mContext.getString(R.string.text_wei_price)
                )
                val trigger_price = item.plan_trigger_price
                val tv3Str = if (item.plan_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(item.plan_price, price_precision)
                }


                helper.setText(
                    R.id.tv5,
                    mContext.resources.getString(R.string.text_entrust_number) + "(${uint})"
                )

                // The plan trigger is formatted to the contract precision and joined with the
                // order price text, for example "<trigger>/<market text>".
                helper.setText(R.id.tv2, NumberUtils.formatCS(trigger_price, price_precision) + "/" + tv3Str)
                helper.setText(
                    R.id.tv6,
                    getNum(item.number.toInt(), item.price, item.product_name)
                )

                // tv3 and tv4 start hidden. Only the TP/SL branch below shows them again and
                // relabels tv3.
                helper.setGone(R.id.tv3, false)
                helper.setGone(R.id.tv4, false)
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                helper.setGone(R.id.tv5, true)
                helper.setGone(R.id.tv6, true)


                // llTpSl1 is hidden first, so an empty or missing algo list leaves it hidden.
                llTpSl1.visibility = View.GONE
                val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
                else item.algo_info[0]
                swapSpotItemDataInfo?.let {
                    val tp_price = it.tp_trigger_price
                    val sl_price = it.sl_trigger_price
                    // Both triggers must be numeric text. The section shows when either trigger is
                    // above zero and stays hidden when neither is.
                    if (!(tp_price.toDouble() > 0) && !(sl_price.toDouble() > 0)) {
                        llTpSl1.visibility = View.GONE
                    } else {
                        llTpSl1.visibility = View.VISIBLE
                        helper.setGone(R.id.tv3, true)
                        helper.setGone(R.id.tv4, true)
                        helper.setText(
                            R.id.tv3,
                            mContext.getString(R.string.dialog_entrust_move_profit_limit_price)
                        )
                        // A limit of "-1" shows the marketPrice text. The two limits are joined as
                        // "tp/sl" in tv4.
                        val tv6Str = if (it.tp_price == "-1") {
                            mContext.getString(R.string.marketPrice)
                        } else {
                            NumberUtils.formatCS(it.tp_price, price_precision)
                        }
                        val tv7Str = if (it.sl_price == "-1") {
                            mContext.getString(R.string.marketPrice)
                        } else {
                            NumberUtils.formatCS(it.sl_price, price_precision)
                        }
                        helper.setText(R.id.tv4, "$tv6Str/$tv7Str")

                        // A trigger of exactly "0" shows as "--", so a plan with only a stop-loss
                        // still fills both fields.
                        helper.setText(
                            R.id.tv_tp_price1,
                            if (it.tp_trigger_price == "0") "--" else NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                        )
                        helper.setText(
                            R.id.tv_sl_price1,
                            if (it.sl_trigger_price == "0") "--" else NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                        )
                    }
                }
            }
            3 -> {
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                // In the TP/SL strategy case, tv3 and tv4 are shown, and the first algo entry
                // decides whether one side or both sides are listed.
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)
                llTpSl1.visibility = View.GONE
                val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
                else item.algo_info[0]
                swapSpotItemDataInfo?.let {
                    val tp_price = it.tp_trigger_price
                    val sl_price = it.sl_trigger_price
                    // The test compares against the exact text "0", so a value such as "0.00"
                    // counts as set. Example: tp "31000" and sl "29000" put the take-profit in
                    // tv1/tv2, the stop-loss in tv3/tv4 and the quantity in tv5/tv6.
                    if (tp_price != "0" && sl_price != "0") {
                        helper.setGone(R.id.tv5, true)
                        helper.setGone(R.id.tv6, true)
                        helper.setText(
                            R.id.tv5,
                            mContext.getString(R.string.text_entrust_number) + "($uint)"
                        )
                        // CalculationUtils.getNum receives the price, the number as text, the unit
                        // index set in convert and the product name, so the quantity follows the
                        // SWAP unit chosen there.
                        helper.setText(
                            R.id.tv6,
                            CalculationUtils.getNum(item.price, item.number.toString(), index,item.product_name)
                        )
                        helper.setText(
                            R.id.tv1,
                            mContext.getString(R.string.text_tpsl_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_profit_limit_price
                            )
                        )
                        // The compare code maps to an abbreviation as elsewhere (1 index, 2 tag, 3
                        // latest, anything else latest). The abbreviation is placed before the
                        // formatted trigger with a space.
                        val trigger_price5 =
                            when (it.tp_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                        // Compare code 4 replaces the whole trigger text with "--", even though
                        // the when above fell back to latest for it.
                        val trigger_price = if (it.tp_price_compare == 4) "--" else trigger_price5
                        val tv6Str =
                            if (it.tp_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.tp_price, price_precision)

                        helper.setText(R.id.tv2, "$trigger_price/$tv6Str")

                        // The stop-loss side uses tv3 for its label and tv4 for "<abbr>
                        // <trigger>/<limit>", in the same form as the take-profit side.
                        helper.setText(
                            R.id.tv3,
                            mContext.getString(R.string.entrust_history_loss_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_loss_limit_price
                            )
                        )
                        val trigger_price3 =
                            when (it.sl_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                        val trigger_price4 = if (it.sl_price_compare == 4) "--" else trigger_price3
                        val tv7Str =
                            if (it.sl_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.sl_price, price_precision)
                        helper.setText(R.id.tv4, "$trigger_price4/$tv7Str")

                    } else {
                        // With only one side set, the quantity moves into tv2 next to the order
                        // price, so tv5 and tv6 are hidden.
                        helper.setGone(R.id.tv5, false)
                        helper.setGone(R.id.tv6, false)
                        // A take-profit trigger other than "0" selects the take-profit side.
                        // Otherwise the stop-loss side is shown, even when its trigger is also
                        // "0".
                        if (it.tp_trigger_price != "0") {

                            helper.setText(
                                R.id.tv3,
                                mContext.getString(R.string.trigger_price)
                            )
                            var trigger_price = when (it.tp_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                            trigger_price = if (it.tp_price_compare == 4) "--" else trigger_price
                            helper.setText(
                                R.id.tv4,
                                trigger_price
                            )
                            // tv1 labels tv2 as order price and entrust number, with the unit in
                            // brackets. tv2 joins the limit price (or the marketPrice text for
                            // "-1") with the converted quantity.
                            helper.setText(
                                R.id.tv1,
                                mContext.getString(R.string.text_wei_price) + "/" + mContext.getString(
                                    R.string.text_entrust_number
                                ) + "($uint)"
                            )
                            val tv6Str =
                                if (it.tp_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.tp_price, price_precision)

                            val str = CalculationUtils.getNum(item.price, item.number.toString(), index,item.product_name)
                            helper.setText(
                                R.id.tv2, "$tv6Str/$str"
                            )

                        } else {
                            // The stop-loss side uses the same layout as the take-profit side,
                            // filled from the sl fields.
                            helper.setText(
                                R.id.tv3,
                                mContext.getString(R.string.trigger_price)
                            )
                            var trigger_price = when (it.sl_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                            trigger_price = if (it.sl_price_compare == 4) "--" else trigger_price
                            helper.setText(
                                R.id.tv4,
                                trigger_price
                            )

                            helper.setText(
                                R.id.tv1,
                                mContext.getString(R.string.text_wei_price) + "/" + mContext.getString(
                                    R.string.text_entrust_number
                                ) + "($uint)"
                            )

                            val tv6Str =
                                if (it.sl_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.sl_price, price_precision)
                            val str = CalculationUtils.getNum(item.price, item.number.toString(), index,item.product_name)
                            helper.setText(
                                R.id.tv2, "$tv6Str/$str"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders a BASE strategy order. It follows convertSwapStrategy branch by branch, but it uses
     * CoinData.findBaseBySymbol, takes the unit label from UnitContractBManager using the quote
     * coin, and converts quantities with ContractBCalculator based on the symbol's swap_value.
     */
    fun convertBaseStrategy(helper: BaseViewHolder, item: OrderData3) {
        val llTpSl1 = helper.getView<LinearLayout>(R.id.llTpSl1)
        helper.addOnClickListener(R.id.tv_cancel_order)
        helper.setText(R.id.symbol, item.product_name)
        helper.setText(R.id.tv_time, DateUtil.formatMdHms(item.created_at))
        // Without a BASE symbol entry, the bind stops here with only the name and time set.
        val symbolInfo = CoinData.findBaseBySymbol(item.product_name) ?: return
        val price_precision = symbolInfo.price_precision
        uint = UnitContractBManager.getCurrentUnitName(
            symbolInfo.quote_coin_name,
            mContext
        )
        val marginMode = if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(
                R.string.all_model_short
            )
        val direction = mContext.resources.getString(
            if (item.order_buy_or_sell == 1) R.string.text_buy else R.string.text_sale
        )
        val optName = getOptAndSide(item.pos_opt, item.pos_side)

        helper.setText(
            R.id.direction,
            getStrategyOrderTypeStr(item.consolidate_order_type) + "/" + optName
        )
        helper.setText(R.id.tvLeverage, "$marginMode ${item.leverage}X")
        if (item.order_buy_or_sell == 1) {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else {
            helper.setTextColor(
                R.id.direction,
                mContext.resources.getColor(R.color.color_F04940)
            )
        }

        when (item.consolidate_order_type) {
            5 -> { //移动止盈止损

                // trial_type 1 shows the callback as a percentage with "%". Any other value labels
                // it with uintU, which is "USD" for BASE rows, and shows trial_amount as given.
                if (item.trial_type == 1) {
                    helper.setText(R.id.tv3, mContext.getString(R.string.text_callback_range, uintP))
                    helper.setText(R.id.tv4,"${item.trial_amount}$uintP")
                } else {
                    helper.setText(R.id.tv3, mContext.getString(R.string.text_callback_range, uintU))
                    helper.setText(R.id.tv4, item.trial_amount)
                }
                helper.setText(
                    R.id.tv1,
                    mContext.resources.getString(R.string.trigger_price) + "/" + mContext.resources.getString(
                        R.string.entrust_activate_price
                    )
                )
                helper.setText(
                    R.id.tv2,
                    "${
                        NumberUtils.formatCS(
                            item.trial_trigger_price,
                            price_precision
                        )
                    }/${NumberUtils.formatCS(item.trial_price, price_precision)}"
                )
                helper.setText(
                    R.id.tv5,
                    mContext.getString(R.string.text_entrust_number) + "($uint)"
                )
                // In strategy types 5 and 4, the quantity precision is derived from
                // coin_precision, while convertBase derives it from price_precision.
                helper.setText(
                    R.id.tv6,
                    ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        "${item.number}", item.price,
                        symbolInfo.swap_value, UnitContractBManager.getNumberPrecisionForCurrentUnit(
                            symbolInfo.coin_precision
                        )
                    )
                )

                // Only the callback pair tv3/tv4 is added to tv1, tv2, tv5 and tv6. tv7, tv8 and
                // the TP/SL section stay hidden.
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                llTpSl1.visibility = View.GONE
            }

            4 -> {   //计划委托
                // This is the plan order case: tv1/tv2 show the plan trigger and the order price,
                // and "-1" as plan_price shows the marketPrice text.
                helper.setText(
                    R.id.tv1,
                    mContext.getString(R.string.trigger_price) + "/" + mContext.getString(R.string.text_wei_price)
                )
                val trigger_price = item.plan_trigger_price
                val tv3Str = if (item.plan_price == "-1") {
                    mContext.getString(R.string.marketPrice)
                } else {
                    NumberUtils.formatCS(item.plan_price, price_precision)
                }



                helper.setText(
                    R.id.tv5,
                    mContext.resources.getString(R.string.text_entrust_number) + "(${uint})"
                )

                helper.setText(R.id.tv2, NumberUtils.formatCS(trigger_price, price_precision)
                        + "/" + tv3Str)
                // The quantity is converted with the row's price and the symbol's swap_value into
                // the current BASE unit.
                helper.setText(
                    R.id.tv6,
                    ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        "${item.number}", item.price,
                        symbolInfo.swap_value, UnitContractBManager.getNumberPrecisionForCurrentUnit(symbolInfo.coin_precision)
                    )
                )

                helper.setGone(R.id.tv3, false)
                helper.setGone(R.id.tv4, false)
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                helper.setGone(R.id.tv5, true)
                helper.setGone(R.id.tv6, true)


                val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
                else item.algo_info[0]
                // The first algo entry adds the TP/SL section when either trigger is above zero,
                // and both triggers must be numeric text.
                swapSpotItemDataInfo?.let {
                    val tp_price = it.tp_trigger_price
                    val sl_price = it.sl_trigger_price
                    if (!(tp_price.toDouble() > 0) && !(sl_price.toDouble() > 0)) {
                        llTpSl1.visibility = View.GONE
                    } else {

                        llTpSl1.visibility = View.VISIBLE
                        helper.setGone(R.id.tv3, true)
                        helper.setGone(R.id.tv4, true)
                        helper.setText(
                            R.id.tv3,
                            mContext.getString(R.string.dialog_entrust_move_profit_limit_price)
                        )
                        // A limit of "-1" shows the marketPrice text. The limits are joined as
                        // "tp/sl" in tv4, and triggers of "0" print as "--".
                        val tv6Str = if (it.tp_price == "-1") {
                            mContext.getString(R.string.marketPrice)
                        } else {
                            NumberUtils.formatCS(it.tp_price, price_precision)
                        }
                        val tv7Str = if (it.sl_price == "-1") {
                            mContext.getString(R.string.marketPrice)
                        } else {
                            NumberUtils.formatCS(it.sl_price, price_precision)
                        }
                        helper.setText(R.id.tv4, "$tv6Str/$tv7Str")

                        helper.setText(
                            R.id.tv_tp_price1,
                            if (it.tp_trigger_price == "0") "--" else NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                        )
                        helper.setText(
                            R.id.tv_sl_price1,
                            if (it.sl_trigger_price == "0") "--" else NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                        )
                    }
                }


            }
            3 -> {
                helper.setGone(R.id.tv7, false)
                helper.setGone(R.id.tv8, false)
                // This is the TP/SL strategy case, laid out like SWAP case 3 but with the BASE
                // quantity converter.
                helper.setGone(R.id.tv3, true)
                helper.setGone(R.id.tv4, true)
                llTpSl1.visibility = View.GONE
                val swapSpotItemDataInfo = if (BaseUtils.isEmptyList(item.algo_info)) null
                else item.algo_info[0]
                swapSpotItemDataInfo?.let {
                    val tp_price = it.tp_trigger_price
                    val sl_price = it.sl_trigger_price
                    // Both sides count as set only when neither trigger text is exactly "0".
                    if (tp_price != "0" && sl_price != "0") {
                        helper.setGone(R.id.tv5, true)
                        helper.setGone(R.id.tv6, true)
                        helper.setText(
                            R.id.tv5,
                            mContext.getString(R.string.text_entrust_number) + "($uint)"
                        )
                        // The WithSymbolBean variant takes the whole symbol entry, instead of a
                        // separate contract value and precision.
                        helper.setText(
                            R.id.tv6,
                            ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbolBean(
                                "${item.number}", item.price,
                                symbolInfo
                            )
                        )
                        helper.setText(
                            R.id.tv1,
                            mContext.getString(R.string.text_tpsl_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_profit_limit_price
                            )
                        )
                        val trigger_price5 =
                            when (it.tp_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                        // Compare code 4 turns the trigger text into "--"; codes 1 to 3 and the
                        // fallback show an abbreviation and the price.
                        val trigger_price = if (it.tp_price_compare == 4) "--" else trigger_price5
                        val tv6Str =
                            if (it.tp_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.tp_price, price_precision)

                        helper.setText(R.id.tv2, "$trigger_price/$tv6Str")

                        helper.setText(
                            R.id.tv3,
                            mContext.getString(R.string.entrust_history_loss_trigger_price) + "/" + mContext.getString(
                                R.string.entrust_history_loss_limit_price
                            )
                        )
                        val trigger_price3 =
                            when (it.sl_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                        val trigger_price2 = if (it.sl_price_compare == 4) "--" else trigger_price3
                        val tv7Str =
                            if (it.sl_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.sl_price, price_precision)
                        helper.setText(R.id.tv4, "$trigger_price2/$tv7Str")

                    } else {
                        // With one side set, the quantity joins the order price in tv2, so tv5 and
                        // tv6 are hidden.
                        helper.setGone(R.id.tv5, false)
                        helper.setGone(R.id.tv6, false)
                        // A take-profit trigger other than "0" selects the take-profit side, and
                        // otherwise the stop-loss side is used.
                        if (it.tp_trigger_price != "0") {

                            helper.setText(
                                R.id.tv3,
                                mContext.getString(R.string.trigger_price)
                            )
                            var trigger_price = when (it.tp_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.tp_trigger_price, price_precision)
                            trigger_price = if (it.tp_price_compare == 4) "--" else trigger_price
                            helper.setText(
                                R.id.tv4,
                                trigger_price
                            )
                            helper.setText(
                                R.id.tv1,
                                mContext.getString(R.string.text_wei_price) + "/" + mContext.getString(
                                    R.string.text_entrust_number
                                ) + "($uint)"
                            )
                            val tv6Str =
                                if (it.tp_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.tp_price, price_precision)

                            val str =
                                ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbolBean(
                                    "${item.number}", item.price,
                                    symbolInfo
                                )
                            helper.setText(
                                R.id.tv2, "$tv6Str/$str"
                            )

                        } else {
                            // The stop-loss side repeats the take-profit layout with the sl
                            // fields.
                            helper.setText(
                                R.id.tv3,
                                mContext.getString(R.string.trigger_price)
                            )
                            var trigger_price = when (it.sl_price_compare) {
                                1 -> mContext.getString(R.string.index_abbreviation)
                                2 -> mContext.getString(R.string.tag_abbreviation)
                                3 -> mContext.getString(R.string.latest_abbreviation)
                                else -> mContext.getString(R.string.latest_abbreviation)
                            } + " " + NumberUtils.formatCS(it.sl_trigger_price, price_precision)
                            trigger_price = if (it.sl_price_compare == 4) "--" else trigger_price
                            helper.setText(
                                R.id.tv4,
                                trigger_price
                            )

                            helper.setText(
                                R.id.tv1,
                                mContext.getString(R.string.text_wei_price) + "/" + mContext.getString(
                                    R.string.text_entrust_number
                                ) + "($uint)"
                            )

                            val tv6Str =
                                if (it.sl_price == "-1") mContext.getString(R.string.marketPrice) else NumberUtils.formatCS(it.sl_price, price_precision)
                            val str =
                                ContractBCalculator.conversionNumberToCurrentUnitForFormatWithSymbolBean(
                                    "${item.number}", item.price,
                                    symbolInfo
                                )
                            helper.setText(
                                R.id.tv2, "$tv6Str/$str"
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Maps order_type codes to labels from the entrust_type array. The array needs at least five
     * entries, because code 103 reads index 4. Codes 3, 4 and 5 share entry 2, codes 1 and 2 read
     * entries 1 and 0, and 101 uses a separate resource. Unknown codes give an empty string, so
     * the view then ends with a bare "/".
     */
    private fun getOrderTypeStr(type: Int): String {
        val entrustTypes = mContext.resources.getStringArray(R.array.entrust_type).toList()
        return when (type) {
            1 -> entrustTypes[1]
            2 -> entrustTypes[0]
            3 -> entrustTypes[2]
            4 -> entrustTypes[2]
            5 -> entrustTypes[2]
            101 -> mContext.getString(R.string.entrust_history_close_set_profit_loss)
            102 -> entrustTypes[3]
            103 -> entrustTypes[4]
            else -> ""
        }

    }

    /**
     * Maps strategy consolidate_order_type codes to labels: 3 uses the close-set-profit-loss
     * resource, 4 reads entrust_type[4] and 5 reads entrust_type[3]. Other codes, including 1 and
     * 2, give an empty string.
     */
    private fun getStrategyOrderTypeStr(type: Int): String {
        val entrustTypes = mContext.resources.getStringArray(R.array.entrust_type).toList()
        return when (type) {
            3 -> mContext.getString(R.string.entrust_history_close_set_profit_loss)
            4 -> entrustTypes[4]
            5 -> entrustTypes[3]
            else -> ""
        }
    }

    /**
     * pos_opt 1 picks text_open_many or text_open_null, and pos_opt 2 picks text_flatmore or
     * text_flatnull. pos_side "LG" picks the first of each pair and any other side picks the
     * second. Other pos_opt values give an empty string.
     */
    private fun getOptAndSide(item_opt: Int, item_side: String): String {
        return when (item_opt) {
            1 -> {
                if (item_side == "LG") mContext.resources.getString(R.string.text_open_many) else mContext.resources.getString(
                    R.string.text_open_null
                )
            }

            2 -> {
                if (item_side == "LG") mContext.resources.getString(R.string.text_flatmore) else mContext.resources.getString(
                    R.string.text_flatnull
                )
            }

            else -> ""
        }
    }

    /**
     * Converts a BASE contract count according to index. 2 keeps the count. 0 passes the count,
     * the contract value and 1/price to NumberUtils.multiply and formats the result to
     * coin_precision. 1 passes the count, the contract value and the price and formats to
     * price_precision. Example: 5 contracts of value 100 at price 25000 with index 0 pass 5, 100
     * and 0.00004, for a product of 0.02. Any other index returns the plain count.
     */
    private fun getBaseNum(num: Int, price: String, symbol: String): String {
        val symbolInfo = CoinData.findBaseBySymbol(symbol)
        val ct_value = symbolInfo?.swap_value
        var resultBig: String = num.toString()
        // TextUtils.isEmpty is true for null, so a missing symbol entry or an empty price skips
        // conversion and returns the count. This also covers the !! on ct_value below.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(ct_value)) {
            when (index) {
                2 -> resultBig = "$num"
                0 -> {
                    resultBig = NumberUtils.multiply(
                        num.toDouble(),
                        ct_value!!.toDouble(), 1 / price.toDouble()
                    ).toString()
                    resultBig = NumberUtils.formatCS(
                        resultBig,
                        if (symbolInfo != null) symbolInfo.coin_precision else 2
                    )
                }

                1 -> {
                    resultBig = NumberUtils.multiply(
                        num.toDouble(),
                        ct_value!!.toDouble(), price.toDouble()
                    ).toString()
                    resultBig = NumberUtils.formatCS(
                        resultBig,
                        if (symbolInfo != null) symbolInfo.price_precision else 2
                    )
                }
            }
        }
        return resultBig
    }

    /**
     * Converts a SWAP contract count into the unit from UnitContractUManager. NominalValue and
     * CostValue give count × contract value × price at price_precision, Base gives count ×
     * contract value, and ZhangValue keeps the count. Example: 10 contracts of value 0.01 at price
     * 30000 give a nominal 3000. With an empty price or no symbol entry, the count is returned as
     * text.
     */
    private fun getNum(num: Int, price: String, symbol: String): String {
        val symbolInfo = CoinData.findCurrencyBySymbol(symbol)
        val ct_value = symbolInfo?.swap_value
        var resultBig: String = num.toString()
        // Both the price and the contract value must be present before any multiplication.
        // Otherwise the plain count set just above is returned.
        if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(ct_value)) {
            when (UnitContractUManager.getCurrentUnit()) {
                UnitContractUManager.UContractUnit.NominalValue,
                UnitContractUManager.UContractUnit.CostValue -> {
                    val amount = NumberUtils.multiply(
                        num.toDouble(), ct_value.toString().toDouble(),
                        price.toDouble()
                    ).toString()
                    resultBig =
                        NumberUtils.formatCS(amount, if (symbolInfo != null) symbolInfo.price_precision else 2)
                }

                UnitContractUManager.UContractUnit.Base -> {
                    // For the Base unit, the count is multiplied by the contract value only. Ten
                    // contracts of 0.01 give 0.1 before formatting.
                    resultBig = if (ct_value != null) NumberUtils.multiply(
                        num.toDouble(),
                        ct_value.toDouble()
                    ).toString() else resultBig
                    resultBig =
                        NumberUtils.formatCS(resultBig, if (symbolInfo != null) symbolInfo.swap_value else null)
                }

                // ZhangValue shows the raw contract count, with no price or contract value
                // involved.
                UnitContractUManager.UContractUnit.ZhangValue -> {
                    resultBig = "$num"
                }
            }
        }
        return resultBig
    }


    /**
     * Maps a plan compare code to the first two characters of a plan_entrust_compare entry, in
     * reverse order: 1 reads entry 2, 2 reads entry 1 and 3 reads entry 0. Other codes give an
     * empty string. substring(0, 2) throws StringIndexOutOfBoundsException if an entry has fewer
     * than two characters.
     */
    fun getPlanCompareType(trial_compare: Int): String {
        val stryArray = mContext.resources.getStringArray(R.array.plan_entrust_compare)
        val list: MutableList<String> = ArrayList<String>(listOf(*stryArray))
        return when (trial_compare) {
            1 -> list[2].substring(0, 2)
            2 -> list[1].substring(0, 2)
            3 -> list[0].substring(0, 2)
            else -> ""
        }
    }
}
