/*
 * Binds each WithdrawCoinBean to an item_select_coin row, showing its coin name and icon.
 */
package com.velvifen.ui.uc.withdraw

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.loadUrl

class SelectCoinAdapter : BaseQuickAdapter<WithdrawCoinBean, BaseViewHolder>(R.layout.item_select_coin) {

    var context: Context? = null

    override fun convert(helper: BaseViewHolder, item: WithdrawCoinBean?) {
        // Passing false to setGone hides tvCoinName, so only tvCoin shows the name.
        helper.setText(R.id.tvCoin, item?.coin_name)?.setGone(R.id.tvCoinName, false)
        helper.getView<ImageView>(R.id.ivLogo).loadUrl(item?.icon, mContext)
    }

}
