/*
 * Binds one closed copy-trading position per row of the order history list. BaseQuickAdapter calls
 * convert for each PositionDetail. convert picks the side badge and margin-mode label, works out
 * net earnings, and fills the price, earnings and open and finish time fields. The three column
 * headers get a (USDT) suffix, and prices and earnings are formatted through NumberUtils.formatCS
 * with 2.
 */
package com.velvifen.ui.documentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.R.ResourceIds
import com.velvifen.entity.followorder.TraderFollowOrderListBen
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

/**
 * 跟单订单适配器
 */
class FollowOrderListAdapter :
    BaseQuickAdapter<TraderFollowOrderListBen.PositionDetail, BaseViewHolder>(R.layout.adapter_follow_order_history_list_item) {


    override fun convert(helper: BaseViewHolder, item: TraderFollowOrderListBen.PositionDetail) {
        // Only side "LG" gets the buy background and the text_follow_more label; any other value,
        // including null, gets the sell background and text_follow_empty.
        if ("LG" == item.side) {
            helper.setBackgroundRes(ResourceIds.tv_side, R.drawable.shape_bg_buy_6)
        } else {
            helper.setBackgroundRes(ResourceIds.tv_side, R.drawable.shape_bg_sall_6)
        }
        val side = if ("LG" == item.side) mContext.getString(R.string.text_follow_more) else mContext.getString(
            R.string.text_follow_empty
        )
        // Only mgn_mode 1 maps to chase_model_short; every other value shows all_model_short.
        val pattern =
            if (item.mgn_mode == 1) mContext.resources.getString(R.string.chase_model_short) else mContext.resources.getString(
                R.string.all_model_short
            )
        // Net earnings shown in tv_income are income plus funding_fee minus total_fee. For
        // example, income 10, funding_fee -0.5 and total_fee 1.2 give 8.3 before formatting.
        val income = item.income.toDouble()
        val funding_fee = item.funding_fee.toDouble()
        val add = NumberUtils.add(income, funding_fee)
        val total_fee = item.total_fee.toDouble()
        val sugbranch = NumberUtils.subtract(add.toDouble(), total_fee)
        helper.setText(ResourceIds.text1, "${mContext.getString(R.string.text_average_open)}(USDT)")
            .setText(ResourceIds.text2, "${mContext.getString(R.string.share_order_avg_done_price)}(USDT)")
            .setText(ResourceIds.text3, "${mContext.getString(R.string.text_earnings)}(USDT)")
        helper.setText(ResourceIds.tv_side, "$side")
            .setText(ResourceIds.leverage, " ${item.leverage}X")
            .setText(ResourceIds.symbolName, item.symbol)
            .setText(ResourceIds.pattern, "$pattern")
            .setText(ResourceIds.tv_position_avg_price, NumberUtils.formatCS(item.position_avg_price, 2))
            .setText(ResourceIds.tv_current_price, NumberUtils.formatCS(item.deal_avg_price, 2))
            .setText(ResourceIds.tv_income, NumberUtils.formatCS(sugbranch, 2))
            .setText(ResourceIds.tv_date, DateUtil.formatyMdHms(item.begin_at))
            .setText(ResourceIds.tv_end_date, DateUtil.formatyMdHms(item.finish_at))

    }


}
