/*
 * Binds each bill row of a trade detail list and chooses labels, quantity and price formatting by
 * the row's ins_type. SWAP rows convert the filled amount through CalculationUtils in the unit
 * index stored in LocalData. BASE rows convert it through ContractBCalculator using the contract's
 * swap value, and any other type is shown as spot with the raw filled amount. Every row shares the
 * unit, scale and symbol set through setUnit, so that call should come before the list is filled.
 */
package com.velvifen.ui.order_center.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.entity.contract.BillItem
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.manager.UnitContractBManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

class TrustDetailsListAdapter : BaseQuickAdapter<BillItem, BaseViewHolder>(R.layout.adapter_transaction_details_item) {

    /**
     * Precision passed when formatting the fee column. It stays 0 until setUnit is called.
     */
    private var scale: Int = 0
    private var uint: String = "USDT"
    /**
     * Instrument symbol used for every row's lookup, so all rows are expected to belong to one
     * instrument.
     */
    private var symbol: String = "0.0"

    /**
     * No refresh follows, so rows that are already bound keep the old values until they are
     * rebound.
     */
    fun setUnit(uint:String, scale: Int,symbol:String) {
        this.uint = uint
        this.scale = scale
        this.symbol = symbol
    }

    override fun convert(helper: BaseViewHolder, item: BillItem) {
        helper.setText(R.id.textRate, mContext.getString(R.string.item_charge) + "(" + uint + ")")
        // Any value other than "SWAP" or "BASE", including null, falls through to the spot branch.
        if (item.ins_type == "SWAP") {
            val bean = CoinData.findCurrencyBySymbol(symbol)
            val num: String = CalculationUtils.getNum(
                item.price,
                item.filled_amount,
                LocalData.uSaveUnitIndex,
                symbol
            )
            // If the symbol is not found, the quantity label is left with empty parentheses.
            val currentUnitName = if (bean != null) {
                UnitContractUManager.getCurrentUnitName(bean.base_coin_name, mContext) ?: ""
            } else {
                ""
            }
            helper.setText(
                R.id.text_price,
                mContext.getString( R.string.text_transaction_price) + "(USDT)"
            )
            helper.setText(
                R.id.textEarnings,
                mContext.getString(R.string.number) + "(" + currentUnitName + ")"
            )
            helper.setText(R.id.number, num)
            helper.setText(
                R.id.price,
                NumberUtils.formatCS(item.price, bean?.price_precision ?: 2)
            )
        } else if (item.ins_type == "BASE") {
            helper.setText(
                R.id.text_price,
                mContext.getString(R.string.text_transaction_price) + "(USD)"
            )
            val response = CoinData.findBaseBySymbol(symbol)
            // response may be null, in which case null swap_value and coin_precision reach the
            // calculator.
            val s: String = ContractBCalculator.conversionNumberToCurrentUnitForFormat(
                item.filled_amount,
                item.price,
                response?.swap_value,
                response?.coin_precision
            )
            val currentUnitName: String =
                UnitContractBManager.getCurrentUnitName(response?.quote_coin_name, mContext)
            helper.setText(
                R.id.textEarnings,
                mContext.getString(R.string.number) + "(" + currentUnitName + ")"
            )
            helper.setText(R.id.number, s)
            helper.setText(
                R.id.price,
                NumberUtils.formatCS(item.price, response?.price_precision ?: 2)
            )
        } else {
            val bean: SpotListBean? = CoinData.findSpotBySymbol(symbol)
            helper.setText(
                R.id.text_price,
                mContext.getString(R.string.text_transaction_price) + "(USDT)"
            )
            helper.setText(
                R.id.textEarnings,
                mContext.getString(R.string.number) + "(" + (bean?.base_coin ?: "") + ")"
            )
            // Spot quantity is shown unconverted.
            helper.setText(R.id.number, item.filled_amount)
            helper.setText(
                R.id.price,
                NumberUtils.formatCS(item.price, bean?.price_precision ?: 2)
            )
        }

        // Fee and date are set the same way for all three branches. When the lookup finds nothing,
        // price precision falls back to 2 above.
        helper.setText(R.id.fee, NumberUtils.formatCS(item.fee, scale))
        helper.setText(R.id.tvDate, DateUtil.formatDetail(item.created_at))
    }

}
