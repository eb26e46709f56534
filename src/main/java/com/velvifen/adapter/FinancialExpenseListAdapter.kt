/*
 * Binds each fund-flow record to a row showing its type label, coin and formatted creation time; a
 * unit string, USDT by default, can be stored through setUnit.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.result.UserStreamBean
import com.velvifen.utils.DateUtil

class FinancialExpenseListAdapter :
    BaseQuickAdapter<UserStreamBean.StreamList, BaseViewHolder>(
        R.layout.adapter_financial_expense_item
    ) {
    private var uint = "USDT"

    fun setUnit(uint: String) {
        this.uint = uint
    }

    override fun convert(helper: BaseViewHolder, item: UserStreamBean.StreamList) {
        // A trade direction of 1 picks the open label, and any other value picks the flat label.
        val directionText = mContext.getString(
            if (item.trade_direction.toInt() == 1) {
                R.string.text_open
            } else {
                R.string.text_flat
            }
        )!!
        helper.setText(
            R.id.type, getType(item.stream_type),
        ).setText(R.id.tvCoin, item.coin).setText(
            R.id.tvDate,
            DateUtil.formatyMdHms(item.created_at)
        )


    }

    /**
     * Type 0 shows "--"; any other type is used directly as an index into the
     * order_center_flow_type_select array, so it must be below the array's length or the lookup
     * throws IndexOutOfBoundsException.
     */
    fun getType(type: Int): String {
        return if (type == 0) {
            "--"
        } else {
            ArrayList(listOf(*mContext.resources.getStringArray(R.array.order_center_flow_type_select)))[type].toString()
        }
    }

}
