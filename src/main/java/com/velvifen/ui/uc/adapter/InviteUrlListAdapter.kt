/*
 * Binds each invite-link record to a row showing two rebate-rate pairs, the invite count, remark
 * and code, with a label shown only for the default link. The code, link, edit and share views are
 * registered as child clicks, so a child-click listener set on the adapter handles their actions.
 */
package com.velvifen.ui.uc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.uc.InviteFriendsUrlsList
import com.velvifen.utils.NumberUtils

class InviteUrlListAdapter :
    BaseQuickAdapter<InviteFriendsUrlsList, BaseViewHolder>(R.layout.adapter_invite_friendes_url_item) {

    override fun convert(helper: BaseViewHolder?, item: InviteFriendsUrlsList?) {
        // Each pair reads own rebate, then full rate, each multiplied by 100 before the percent
        // sign; a missing value falls back to 0.0.
        val rateValue =
            "${NumberUtils.multiply(item?.my_swap_rebate?.toDouble() ?: 0.0, 100.0)}%/" +
                    "${NumberUtils.multiply(item?.swap_rebate_rate?.toDouble() ?: 0.0, 100.0)}%"
        val rateValueSpot =
            "${NumberUtils.multiply(item?.my_spot_rebate?.toDouble() ?: 0.0, 100.0)}%/" +
                    "${NumberUtils.multiply(item?.spot_rebate_rate?.toDouble() ?: 0.0, 100.0)}%"
        helper?.setText(R.id.tvRateValue, rateValue)
            ?.setText(R.id.tvRateValueSpot, rateValueSpot)
            ?.setText(R.id.tvInviteValue, item?.invite_count)
            ?.setText(R.id.tvRemark, item?.source)
            ?.setText(R.id.tvCode, item?.invite_code)
        helper?.setGone(R.id.text_default, item?.default == true)
        //事件监听
        helper?.addOnClickListener(R.id.tvCode)
        helper?.addOnClickListener(R.id.llLink)
        helper?.addOnClickListener(R.id.btnEdit)
        helper?.addOnClickListener(R.id.share)
    }
}
