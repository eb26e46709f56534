/*
 * Binds each closed copy-trade position to a history row showing side and margin-mode badges,
 * prices at the symbol's price precision, open and close times, and the trader's name and avatar.
 * Net profit and its rate are derived per row from the item's fees, the contract face value looked
 * up in CoinData and the takerFee the owner sets on the adapter. The sign of that profit picks the
 * text colour.
 */
package com.velvifen.ui.documentation.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.followorder.CopierHisPositionOrderBean
import com.velvifen.ext.loadUrl
import com.velvifen.ext.strToBigDecimal
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil
import com.velvifen.utils.getBond
import com.velvifen.utils.getNum
import com.velvifen.utils.getProfitRate
import java.math.RoundingMode

class HisFollowOrderAdapter : BaseQuickAdapter<CopierHisPositionOrderBean, BaseViewHolder>(R.layout.item_his_follow_order) {
    /**
     * Passed to getBond as the rate for every row and read at bind time, so set it before the list
     * binds; rows already on screen keep the margin computed with the old value.
     */
    var takerFee = "0"
    override fun convert(helper: BaseViewHolder?, item: CopierHisPositionOrderBean?) {
        val card = helper?.getView<CardView>(R.id.cardPosition)
        // Only "LG" gives a B badge in the rise colour; any other side, null included, shows S in
        // the fall colour.
        if(item?.side == "LG"){
            helper?.setText(R.id.tvPosition, "B")
            card?.setBackgroundColor(RiseFallUtil.getInstance().riseColor)
        }else{
            helper?.setText(R.id.tvPosition, "S")
            card?.setBackgroundColor(RiseFallUtil.getInstance().fallColor)
        }
        // Margin mode 1 picks the short chase label; every other value, null included, gets the
        // short all label.
        if (item?.mgn_mode == 1) helper?.setText(R.id.tvModel, mContext.getString(R.string.chase_model_short))
        else helper?.setText(R.id.tvModel, mContext.getString(R.string.all_model_short))

        val currency = CoinData.findCurrencyBySymbol(item?.symbol
                ?: "")
        // Falls back to 2 decimals when the symbol isn't found. In the profit below, a missing
        // funding or trading fee counts as 0 and the sum is cut toward zero to 2 places: income
        // 10.129, funding 0.5 and fee 0.3 give "10.32", and a null income gives "0".
        val precision = currency?.price_precision ?: 2
        //收益=实际盈亏+资金费用-交易费用
        val profitStr = item?.income?.strToBigDecimal()?.add(item?.funding_fee?.strToBigDecimal()
                ?: "0".strToBigDecimal())?.subtract(item?.total_fee?.strToBigDecimal()
                ?: "0".strToBigDecimal())?.setScale(2, RoundingMode.DOWN)?.toPlainString() ?: "0"

        //计算保证金
        val lever = item?.leverage ?: 1
        val currencyRate = takerFee
        // An unknown symbol gives a face value of "0", which feeds both the margin and the amount.
        val faceValue = currency?.swap_value ?: "0"
        val num = item?.open_num?.toString() ?: "0"
        // Margin is computed from deal_avg_price, the value shown as the close average price.
        val cost = item?.deal_avg_price ?: "0"
        val bond = getBond(lever, currencyRate, faceValue, num, cost)
        //收益率
        val profitRate = getProfitRate(profitStr?.toDoubleOrNull() ?: 0.0, bond.toString())
        // The elvis binds before the comparison, so a missing profit compares as 0; only profit
        // strictly above zero gets the rise colour.
        val color = if (profitStr?.strToBigDecimal()?.compareTo("0".strToBigDecimal()) ?: 0 > 0) RiseFallUtil.getInstance().riseColor else RiseFallUtil.getInstance().fallColor
        // Net profit shows the raw income, while the return value shows the fee-adjusted
        // profitStr.
        helper
            ?.setText(R.id.tvSymbol, item?.symbol)
            ?.setText(R.id.tvLeverage, item?.leverage.toString() + "X")
            ?.setText(R.id.tvRateReturnValue, profitStr)
            ?.setText(R.id.tvOpenAveragePrice, NumberUtils.formatCS(item?.position_avg_price, precision))
            ?.setText(R.id.tvHoldPrice, NumberUtils.formatCS(item?.position_avg_price, precision))
            ?.setText(R.id.tvCloseAvgPrice, NumberUtils.formatCS(item?.deal_avg_price, precision))
            ?.setText(R.id.tvAmount, getNum(item?.open_num ?: 0, faceValue))
            ?.setText(R.id.tvMargin, NumberUtils.formatCS(bond, 2))
            ?.setText(R.id.tvNetProfit, NumberUtils.formatCS(item?.income, 2))
            ?.setText(R.id.tvCloseType, ":")
            ?.setText(R.id.tvOrderNo, item?.position_id?.toString())
            ?.setText(R.id.tvIndexPriceValue, "$profitRate%")
            ?.setText(R.id.tvOpenTime, DateUtil.formatMdHms2(item?.begin_at ?: 0))
            ?.setText(R.id.tvCloseTime, DateUtil.formatMdHms2(item?.finish_at ?: 0))
            ?.setText(R.id.tvNickName, item?.trader_info?.nick_name)
            ?.setTextColor(R.id.tvRateReturnValue,color)
            ?.setTextColor(R.id.tvIndexPriceValue,color)
            ?.addOnClickListener(R.id.ivShare)
        helper?.getView<ImageView>(R.id.ivHead)?.let {
            it.loadUrl(item?.trader_info?.port_link, mContext)
        }
    }
}
