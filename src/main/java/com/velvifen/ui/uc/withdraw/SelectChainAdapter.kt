/*
 * Binds each WithdrawChainBean to item_select_chain: the network name, a fee range, and the
 * confirmation count placed into the reciver_time string.
 */
package com.velvifen.ui.uc.withdraw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.utils.NumberUtils

class SelectChainAdapter:BaseQuickAdapter<WithdrawChainBean,BaseViewHolder>(R.layout.item_select_chain) {
    override fun convert(helper: BaseViewHolder?, item: WithdrawChainBean?) {
        // The fee reads min_withdraw_fee~withdraw_fee, both formatted to decimals places; null
        // values fall back to "0", 0.0 and 2 places.
        helper?.setText(R.id.tvChainName,item?.network_name)
            ?.setText(R.id.tvFee,mContext.getString(R.string.poundage)+":${NumberUtils.formatScale(item?.min_withdraw_fee?: "0",item?.decimals?:2)}~${NumberUtils.formatScale(item?.withdraw_fee?: 0.0 ,item?.decimals?:2)}")
        ?.setText(R.id.tvTime,mContext.getString(R.string.reciver_time,item?.confirms?.toString()))
    }

}
