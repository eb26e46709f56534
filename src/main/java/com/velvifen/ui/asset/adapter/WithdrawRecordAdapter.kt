/*
 * Shows each withdrawal record as a list row. convert fills the type, time, amount and status
 * views from one record, and getStatus turns the numeric status into display text. The amount
 * always gets a leading minus sign and a red colour.
 */
package com.velvifen.ui.asset.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawRecordBean
import com.velvifen.utils.DateUtil

class WithdrawRecordAdapter : BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_deposit_record)  /*提币记录*/ {

    override fun convert(helper: BaseViewHolder?, item: WithdrawRecordBean?) {

        // The chained setters run only when helper is non-null. A null item still fills the row:
        // coin and amount show the text null, and time 0 is formatted.
        helper?.setText(R.id.tvType, mContext.getString(R.string.withdrawal) + " " + (item?.coin))
            ?.setText(R.id.tvTime, DateUtil.formatyMdHms(item?.create_time ?: 0L))
            ?.setText(R.id.tvAmount, "-" + item?.amount)
            ?.setText(R.id.tvStatus, getStatus(item?.withdraw_status))
            ?.setTextColor(R.id.tvAmount, ContextCompat.getColor(mContext, R.color.color_F04940))

    }

    /**
     * Codes 1 to 6 each map to a string resource. Null or any other code returns an empty string,
     * which leaves tvStatus blank.
     */
    fun getStatus(statue: Int?): String {
        return when (statue) {
            1 -> mContext.getString(R.string.waiting_for)
            2 -> mContext.getString(R.string.text_review_denied)
            3 -> mContext.getString(R.string.processing)
            4 -> mContext.getString(R.string.transferred_out)
            5 -> mContext.getString(R.string.tv_cancel)
            6 -> mContext.getString(R.string.fail)
            else -> ""
        }
    }
}
