/*
 * Fills one spot-holding row from a CoinBalance. The coin, funding, cost_price, fee and balance
 * strings are shown as received, and the earnings text and colour are derived from a constant
 * zero. Four child views are registered for the adapter's child-click callback.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.contract.CoinBalance
import com.velvifen.utils.NumberUtils

class HoldingCoinsListAdapter :
    BaseQuickAdapter<CoinBalance, BaseViewHolder>(R.layout.adapter_spot_coin_list_item) {

    private var total: String = ""

    override fun convert(helper: BaseViewHolder, item: CoinBalance) {
        // Both income and incomeRate come from the constant 0.00, not from item, so the colour
        // chosen below does not depend on the row's data.
        val income = NumberUtils.formatScale(0.00, 2).toDouble()
        val incomeRate = income.toDouble()
        helper.setText(R.id.tvEarnings, NumberUtils.formatScale(income.toDouble(), 2))
        // A positive value colours tvEarnings and tvRate green, a negative one red and zero the
        // neutral colour. tvRate's text is not set here.
        if (incomeRate > 0.0) {
            helper.setTextColor(
                R.id.tvEarnings, mContext.resources.getColor(R.color.color_01BD8D)
            )
            helper.setTextColor(
                R.id.tvRate, mContext.resources.getColor(R.color.color_01BD8D)
            )
        } else if (incomeRate < -0.00) {
            helper.setTextColor(
                R.id.tvEarnings, mContext.resources.getColor(R.color.color_F04940)
            )
            helper.setTextColor(
                R.id.tvRate, mContext.resources.getColor(R.color.color_F04940)
            )
        } else {
            helper.setTextColor(
                R.id.tvEarnings, mContext.resources.getColor(R.color.c_l_0b_n_ff)
            )
            helper.setTextColor(
                R.id.tvRate, mContext.resources.getColor(R.color.c_l_0b_n_ff)
            )
        }

        // 币种
        helper.setText(R.id.symbolName, item.coin)
        // 冻结资金
        helper.setText(R.id.tv1, item.funding)
        // 成本价
        helper.setText(R.id.tv2, item.cost_price)
        // 手续费
        helper.setText(R.id.tv3, item.fee)
        // 持仓资金
        helper.setText(R.id.tv4, item.balance)

        // Registering these ids routes taps on share, TP/SL, buy/sell and overturn to the
        // item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.iconShare)

        helper.addOnClickListener(R.id.btn_tpsl)
        helper.addOnClickListener(R.id.btn_buy_and_sale)
        helper.addOnClickListener(R.id.btn_overturn)
    }
}
