/*
 * Binds a user's join record rows: date, amount with coin symbol, annual rate and total profit.
 */
package com.velvifen.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class FinanicalJoinRecordAdapter :
    BaseQuickAdapter<MyFinanicalOrderItem, BaseViewHolder>(R.layout.item_finanical_join_record) {

    override fun convert(helper: BaseViewHolder?, item: MyFinanicalOrderItem?) {
        // Amount and profit use the coin's decimals, or 6 when the coin is not found in CoinData.
        val coinSymbol = item?.coinSymbol ?: "USDT"
        val coinBean = CoinData.getCoinBean(coinSymbol)

        // A missing createTime is formatted as 0, and yearRate is formatted with 6 as the second
        // argument. Profit always takes the rise color, whatever its sign.
        helper?.setText(R.id.tvDate, DateUtil.formatyMd(item?.createTime ?: 0L))
            ?.setText(
                R.id.tvAmount,
                NumberUtils.formatCS(item?.amount, coinBean?.decimals ?: 6) + item?.coinSymbol
            )
            ?.setText(R.id.tvYearRate, NumberUtils.formatPersent(item?.yearRate, 6))
            ?.setText(
                R.id.tvProfit,
                NumberUtils.formatCS(item?.totalProfit, coinBean?.decimals ?: 6)
            )
            ?.setTextColor(R.id.tvProfit, RiseFallUtil.getInstance().riseColor)

    }


}
