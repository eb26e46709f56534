/*
 * Fills one network row with the network name, the minimum deposit after a localized label and a
 * colon, and the estimated arrival time placed into a localized format string.
 */
package com.velvifen.ui.asset.deposit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.DepositNetWorkItem

class SelectDepositChainAdapter:BaseQuickAdapter<DepositNetWorkItem?, BaseViewHolder>(R.layout.item_select_chain){
    override fun convert(helper: BaseViewHolder?, item: DepositNetWorkItem?) {
        helper?.setText(R.id.tvChainName,item?.network)
            ?.setText(R.id.tvFee,mContext.getString(R.string.text_min_deposit)+":"+item?.min_deposit)
            ?.setText(R.id.tvTime,mContext.getString(R.string.reciver_time,item?.estimated_arr_time?.toString()))
    }
}
