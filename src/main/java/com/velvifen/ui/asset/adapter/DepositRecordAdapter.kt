/*
 * Binds deposit records as rows. Each row shows the top-up label plus the coin, the formatted
 * creation time, the amount in a fixed color and a status label.
 */
package com.velvifen.ui.asset.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.DepositRecordBean
import com.velvifen.utils.DateUtil

class DepositRecordAdapter :
    BaseQuickAdapter<DepositRecordBean, BaseViewHolder>(R.layout.item_deposit_record) {
    override fun convert(helper: BaseViewHolder?, item: DepositRecordBean?) {
        // A null create_time is formatted as 0L rather than skipped.
        helper?.setText(R.id.tvType, mContext.getString(R.string.top_up) + " " + item?.coin)
            ?.setText(R.id.tvTime, DateUtil.formatyMdHms(item?.create_time ?: 0L))
            ?.setText(R.id.tvAmount, item?.amount)
            ?.setText(R.id.tvStatus, getStatus(item?.deposit_status))
            ?.setTextColor(
                R.id.tvAmount, ContextCompat
                    .getColor(mContext, R.color.color_01BD8D)
            )
    }

    /**
     * Maps status codes 1, 2 and 3 to the processing, transferred-in and fail texts. Null or any
     * other code gives an empty string.
     */
    fun getStatus(statue: Int?): String {
        return when (statue) {
            1 -> mContext.getString(R.string.processing)
            2 -> mContext.getString(R.string.transferred_in)
            3 -> mContext.getString(R.string.fail)
            else -> ""
        }
    }
}
