/*
 * Fills one row of the position-history list from a HistoryPosition record. It starts with
 * fallback precisions and swap_value, then takes one of two paths keyed on ins_type. "BASE"
 * records use findBaseBySymbol with the B-unit manager and ContractBCalculator for quantities.
 * Every other ins_type uses findCurrencyBySymbol with the U-unit manager and CalculationUtils.
 * Whichever path runs leaves its precisions and swap_value in the locals, and the shared tail uses
 * them to format prices, income, rate, times, share visibility and status.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.manager.UnitContractUManager.UContractUnit
import com.velvifen.entity.contract.HistoryPosition
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import java.math.BigDecimal

class HistoryPositionListAdapter :
    BaseQuickAdapter<HistoryPosition, BaseViewHolder>(R.layout.adapter_history_postion_item) {

    private var uint = "USDT"

    fun setUnit(uint: String) {
        this.uint = uint
    }

    override fun convert(helper: BaseViewHolder, item: HistoryPosition) {
        // 方向
        if ("LG" == item.side) {
            helper.setBackgroundRes(R.id.direction, R.drawable.shape_bg_lg)
            helper.setText(R.id.direction, "L")
                .setTextColor(R.id.direction, mContext.resources.getColor(R.color.color_01BD8D))
        } else {
            // Any side other than exactly "LG", null included, falls here and is shown as S in the
            // red colour.
            helper.setBackgroundRes(R.id.direction, R.drawable.shape_bg_st)
            helper.setText(R.id.direction, "S")
                .setTextColor(R.id.direction, mContext.resources.getColor(R.color.color_F04940))
        }

        // These fallbacks stay in force when the symbol lookup returns null: prices and income
        // then format to 2 places, and the income rate gets swap_value "0.0". number_precision is
        // read only by the non-BASE branch.
        var price_precision = 2
        var decimals = 2
        var number_precision = 6
        var swap_value = "0.0"

        if ("BASE" == item.ins_type) {
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.cm_prep))
            // A null result keeps price_precision at 2 and skips the whole let block, so text2,
            // text3, tv3 and tv6 are not written for this row.
            val responseM = CoinData.findBaseBySymbol(item.product_name)
            price_precision = responseM?.price_precision ?: 2

            // decimals comes from the quote coin's record and sets how many places the realised
            // income in tv2 shows.
            CoinData.getCoinBean(responseM?.quote_coin_name.toString())?.let {
                decimals = it.decimals
            }

            responseM?.let {
                swap_value = it.swap_value
                helper.setText(
                    R.id.text2,
                    mContext.getString(R.string.text_income_unit) + "(" + it.quote_coin_name + ")"
                )
                val currentName = UnitContractBManager.getCurrentUnitName(it.quote_coin_name, mContext)
                helper.setText(
                    R.id.text3,
                    mContext.getString(R.string.tab_2_text_max_quantity) + "(" + currentName + ")"
                )
                // The open quantity is converted into the unit currently chosen for B contracts,
                // using the open average price and swap_value, at the precision that unit derives
                // from coin_precision.
                helper.setText(
                    R.id.tv3, ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        item.open_num.toString(), item.open_avg_price, it.swap_value,
                        UnitContractBManager.getNumberPrecisionForCurrentUnit(it.coin_precision)
                    )
                )
                // Status 3 counts only force_num; other statuses add the three amounts, so force
                // 0, close 5 and adl 2 give 7.
                val sum = if (item.status == 3) item.force_num else item.force_num + item.close_num + item.adl_number
                // This branch converts the summed quantity at close_avg_price for every status,
                // while the U branch switches to force_close_price for status 3.
                helper.setText(
                    R.id.tv6, ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                        sum.toString(), item.close_avg_price, it.swap_value,
                        UnitContractBManager.getNumberPrecisionForCurrentUnit(it.coin_precision)
                    )
                )
            }
        } else {
            helper.setText(R.id.tv_item_type, mContext.getString(R.string.prep))
            val responseM = CoinData.findCurrencyBySymbol(item.product_name)
            price_precision = responseM?.price_precision ?: 2
            responseM?.let {
                swap_value = it.swap_value
                val unit = UnitContractUManager.getCurrentUnit()
                // Quantity precision follows the chosen unit. Base uses the scale of swap_value,
                // so "0.001" gives 3 places. NominalValue and CostValue use price_precision, and
                // ZhangValue shows whole numbers.
                number_precision = when (unit) {
                    UContractUnit.Base -> {
                        BigDecimal(it.swap_value).scale()
                    }

                    UContractUnit.NominalValue, UContractUnit.CostValue -> {
                        it.price_precision
                    }

                    UContractUnit.ZhangValue -> {
                        0
                    }
                }
                helper.setText(
                    R.id.text2,
                    mContext.getString(R.string.text_income_unit) + "(" + it.quote_coin_name + ")"
                )
                val currentName = UnitContractUManager.getCurrentUnitName(it.base_coin_name, mContext)
                helper.setText(
                    R.id.text3,
                    mContext.getString(R.string.tab_2_text_max_quantity) + "(" + currentName + ")"
                )

                // 最大数量
                val maxOpenNum = CalculationUtils.getNum(
                    it.swap_value,
                    item.open_avg_price,
                    item.open_num.toString(),
                    LocalData.getUSaveUnitIndex()
                )

                val sum = if (item.status == 3) item.force_num else item.force_num + item.close_num + item.adl_number
                // For status 3 this value is built from force_num at force_close_price; for other
                // statuses it uses the summed quantity at close_avg_price. Both values use the
                // unit index saved in LocalData.
                val position = CalculationUtils.getNum(
                    it.swap_value,
                    if (item.status == 3) item.force_close_price else item.close_avg_price,
                    sum.toString(),
                    LocalData.getUSaveUnitIndex()
                )
                // Both quantities are formatted with the number_precision chosen by the when
                // above.
                helper.setText(R.id.tv3,NumberUtils.formatCS(maxOpenNum, number_precision))
                helper.setText(R.id.tv6,NumberUtils.formatCS(position, number_precision))
            }
        }

        // Realised income is computed from the record's income, funding_fee and total_fee, and is
        // shared by tv2 and the rate below.
        val income = CalculationUtils.getIncome(item.income, item.funding_fee, item.total_fee)

        // The rate is based on close_num, the open price, swap_value, ins_type and leverage, and
        // the last argument is passed as 0.0.
        val incomeRate = CalculationUtils.getIncomeRate(income, item.close_num, item.open_avg_price, swap_value, item.ins_type, item.leverage, 0.0)

        // mgn_mode 1 takes the chase_model_short label; any other value takes all_model_short.
        val ins = if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(R.string.all_model_short)

        // 名称
        helper.setText(R.id.symbol, item.product_name)
        // 杠杆
        helper.setText(R.id.leverage, "${item.leverage}X")
        // 模式
        helper.setText(R.id.tvMode, ins)
        // 开仓均价
        helper.setText(R.id.tv1,  NumberUtils.formatCS(item.open_avg_price, price_precision))
        // 已实现收益
        helper.setText(R.id.tv2, NumberUtils.formatCS( income, decimals ))
        // 平仓均价
        if (item.status == 3) {
            // For status 3 the close-price slot shows force_trigger_price instead of
            // close_avg_price.
            helper.setText(R.id.tv4, NumberUtils.formatCS( item.force_trigger_price, price_precision))
        } else {
            // In the next line, tv5 shows "--" for status 3 or when close_num is 0; otherwise it
            // shows the rate with a percent sign.
            helper.setText(R.id.tv4, NumberUtils.formatCS( item.close_avg_price, price_precision))
        }
        // 已实现收益率
        helper.setText(R.id.tv5, if (item.status != 3 && item.close_num != 0) incomeRate + "%" else "--")
        helper.setText(R.id.tv_open_time, DateUtil.formatyMdHms(item.created_at))
        helper.setText(R.id.tv_close_time, DateUtil.formatyMdHms(item.finish_at))

        helper.addOnClickListener(R.id.iconShare)
        // setGone shows the share icon only for status 2 with close_num above 0 and hides it
        // otherwise. The click is registered on every row either way.
        helper.setGone(R.id.iconShare, item.status == 2 && item.close_num > 0)

        // 状态 1:持仓中 2:已平仓 3:强平
        when (item.status) {
            // A status outside 1 to 3 sets no text, so tv_status is left as it was.
            1 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.position))
            }
            2 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.trade_all_done))
            }
            3 -> {
                helper.setText(R.id.tv_status, mContext.getString(R.string.string_strong))
            }
        }

    }
}
