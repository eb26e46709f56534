/*
 * Shows one copier row per CopyTradingData.Trader. convert loads the avatar and sets the nickname,
 * the copied amount and the copy profit, each followed by a USDT suffix. The adapter keeps no
 * state of its own between binds.
 */
package com.velvifen.ui.documentation.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.R.ResourceIds
import com.velvifen.entity.followorder.CopyTradingData

class FollowerListAdapter : BaseQuickAdapter<CopyTradingData.Trader, BaseViewHolder>(R.layout.adapter_follower_list_item) {

    override fun convert(helper: BaseViewHolder, item: CopyTradingData.Trader) {

        // The avatar is cropped to a circle, and the default head icon shows while the image
        // loads.
        Glide.with(mContext)
            .load(item.iconUrl)
            .transform(CircleCrop())
            .placeholder(R.drawable.svg_icon_uc_head)
            .into(helper.getView<ImageView>(ResourceIds.ivAvatar))

        helper.setText(ResourceIds.tvUsername, item.nickname)
            .setText(ResourceIds.tvFollowTotal, "${item.copyAmount} USDT")
            .setText(ResourceIds.tvFollowProfit, "${item.copyPnl} USDT")

    }

}
