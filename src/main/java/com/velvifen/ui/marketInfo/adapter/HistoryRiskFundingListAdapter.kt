/*
 * Binds risk funding records into rows showing the time, balance, amount, symbol and a funding
 * type label. Balance and amount get two decimals and the current unit as a suffix. The unit
 * defaults to "USDT", and setUnit changes it only for rows bound after the call.
 */
package com.velvifen.ui.marketInfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.FundingRecord
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils

class HistoryRiskFundingListAdapter : BaseQuickAdapter<FundingRecord, BaseViewHolder>(R.layout.adapter_history_risk_funding_list_item) {

    private var data: OverviewResponse? = null

    private var unit = "USDT"

    fun setUnit(unit: String) {
        this.unit = unit
    }

    override fun convert(helper: BaseViewHolder, item: FundingRecord) {

        helper.setText(R.id.tv_date, DateUtil.formatyMdHms(item.time))
        // The unit is appended directly after the number, without a space.
        helper.setText(R.id.tvBalance, NumberUtils.formatCS(item.balance,2) + unit)
        helper.setText(R.id.tvPrice, NumberUtils.formatCS(item.amount,2) + unit)
        helper.setText(R.id.tv_symbol, item.symbol)

        helper.setText(R.id.tv_funding_type, getFundingType( item.funding_type))
    }


    /**
     * funding_type is used as a zero-based index into risk_funding_list, which is read again on
     * every call. A value outside the array's range throws IndexOutOfBoundsException.
     */
    fun getFundingType( index:Int ):String {

        val tabList =  listOf(*mContext.resources.getStringArray(R.array.risk_funding_list))
        val dataList = ArrayList(tabList)

         return  dataList[index]

    }

}
