/*
 * Binds each followed trader to a card showing avatar, name, copy principal and net profit to 2
 * decimals, and profit-sharing ratio as a percentage, then sets the follow-status button's colour
 * and label from copy_status.
 */
package com.velvifen.ui.documentation.adapter

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.ext.loadUrl
import com.velvifen.utils.NumberUtils

class MyFollowTraderAdapter : BaseQuickAdapter<MyTraderBean, BaseViewHolder>(R.layout.item_my_follow_trader) {
    override fun convert(helper: BaseViewHolder?, item: MyTraderBean?) {
        helper?.getView<ImageView>(R.id.ivHead)?.let {
            it.loadUrl(item?.port_link,mContext)
        }
        // Both buttons are registered as child click targets, so taps reach the child-click
        // listener the owning screen sets, not the row click.
        helper
            ?.setText(R.id.tvName,item?.nick_name)
            ?.setText(R.id.tvFollowPrincipalValue,NumberUtils.formatCS(item?.copy_total_amt,2))
            ?.setText(R.id.tvNetProfitValue,NumberUtils.formatCS(item?.net_pnl,2))
            ?.setText(R.id.tvRatioValue,NumberUtils.formatPersent(item?.profit_sharing_ratio))
            ?.addOnClickListener(R.id.btnHisOrder)
            ?.addOnClickListener(R.id.btnFollowStatus)
        val btnCanle = helper?.getView<CardView>(R.id.btnFollowStatus)
        // Status 0 shows the main colour with the follow-again label; any other value, null
        // included, shows color_bg_3 with the cancel label.
        when(item?.copy_status){
            0->{
                btnCanle?.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.main_color))
                helper?.setText(R.id.tvStatus,mContext.getString(R.string.follow_order_agin))
            }
            else-> {
                btnCanle?.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.color_bg_3))
                helper?.setText(R.id.tvStatus,mContext.getString(R.string.cancle_follow_order))
            }
        }

    }
}
