/*
 * Binds each withdrawal network to a row in the chain list, showing its name, its minimum
 * withdrawal fee and its estimated arrival time.
 */
package com.velvifen.ui.asset.withdraw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.utils.NumberUtils

class SelectWithdrawChainAdapter :
    BaseQuickAdapter<WithdrawChainBean, BaseViewHolder>(R.layout.item_select_chain) {
    override fun convert(helper: BaseViewHolder?, item: WithdrawChainBean?) {
        // A missing fee is shown as "0" and missing decimals as 2, so a null item still gets a
        // labelled fee line.
        helper?.setText(R.id.tvChainName, item?.network_name)
            ?.setText(R.id.tvFee,
                "${mContext.getString(R.string.poundage)}:${NumberUtils.formatScale(item?.min_withdraw_fee
                    ?: "0",
                    item?.decimals ?: 2)}")?.setText(R.id.tvTime,
                mContext.getString(R.string.reciver_time, item?.estimated_arr_time?.toString()))
    }
}
