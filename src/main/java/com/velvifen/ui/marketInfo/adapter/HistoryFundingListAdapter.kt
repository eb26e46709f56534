/*
 * Fills each funding history row with the formatted time and the rate shown as a percentage.
 */
package com.velvifen.ui.marketInfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.TradingData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DateUtil
import java.text.DecimalFormat

/**
 * Funding 历史费
 */
class HistoryFundingListAdapter : BaseQuickAdapter<TradingData, BaseViewHolder>(R.layout.adapter_history_funding_list_item) {

    private var data: OverviewResponse? = null

    override fun convert(helper: BaseViewHolder, item: TradingData) {

        helper.setText(R.id.tv_date, DateUtil.formatyMdHms(item.time))

        // The rate is multiplied by 100 and printed with up to 16 decimals, and trailing zeros are
        // dropped. For example, 0.25 becomes 25 and shows as "25%".
        val decimalFormat = DecimalFormat("0.################")
        // Whole numbers print as "25" with no trailing decimal point.
        decimalFormat.setDecimalSeparatorAlwaysShown(false)

         var s = decimalFormat.format(item.rate.toDouble() * 100)
        helper.setText(R.id.tv_rate, s + "%")
    }

}
