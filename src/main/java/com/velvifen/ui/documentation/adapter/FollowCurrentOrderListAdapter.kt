/*
 * Binds one current position row. It chooses the side background and label from "LG", the margin
 * label from mgn_mode, and fixed USDT column headers. The profit is computed from the contract
 * value looked up by symbol, and each price and the profit are shown at 2 decimals.
 */
package com.velvifen.ui.documentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.followorder.CurrentPositionInfo
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

/**
 * 当前交易订单列表
 */
class FollowCurrentOrderListAdapter : BaseQuickAdapter<CurrentPositionInfo, BaseViewHolder>(R.layout.adapter_follow_order_list_item) {

    /**
     * Unlike the other adapters, this override takes non-null holder and item, so no safe calls
     * are needed below.
     */
    override fun convert(helper: BaseViewHolder, item: CurrentPositionInfo) {
        // "LG" gets the buy background and the text_follow_more label; any other side gets the
        // sell background and text_follow_empty.
        if ("LG" == item.side) {
            helper.setBackgroundRes(R.id.tv_side, R.drawable.shape_bg_buy_6)

        } else {
            helper.setBackgroundRes(R.id.tv_side, R.drawable.shape_bg_sall_6)
        }

        val statusName = if ("LG" == item.side) mContext.getString(R.string.text_follow_more) else mContext.getString(R.string.text_follow_empty)
        val mgnModeName = if (item.mgn_mode == 1) {
            mContext.resources.getString(R.string.chase_model_short)
        } else {
            mContext.resources.getString(R.string.all_model_short)
        }
        // The headers always name USDT whatever the symbol.
        helper.setText(R.id.text1, mContext.getString(R.string.text_average_open) + "(" + "USDT" + ")")
                .setText(R.id.text2, mContext.getString(R.string.text_now_price) + "(" + "USDT" + ")")
                .setText(R.id.text3, mContext.getString(R.string.text_earnings) + "(" + "USDT" + ")")

        // getProfitNew receives 1 for any side other than "LG" and 0 for "LG". It also receives
        // the contract value, open_num, average and mark prices, and the "SWAP" type.
        val profitNew = CoinData.findSwapValueBySymbol(item.symbol).let {
            CalculationUtils.getProfitNew(if ("LG" != item.side) 1 else 0,it,item.open_num, item.position_avg_price, item.tag_price, "SWAP")
        }

        helper.setText(R.id.tv_side, statusName)
                .setText(R.id.leverage, " " + item.leverage + "X")
                .setText(R.id.symbolName, item.symbol)
                .setText(R.id.pattern, mgnModeName)
                .setText(R.id.tv_position_avg_price, NumberUtils.formatCS( item.position_avg_price,2))
                .setText(R.id.tv_current_price, NumberUtils.formatCS( item.tag_price,2))
                .setText(R.id.tv_income,NumberUtils.formatCS( profitNew,2))
                .setText(R.id.tv_date, DateUtil.formatyMdHms(item.created_at))





    }

}
