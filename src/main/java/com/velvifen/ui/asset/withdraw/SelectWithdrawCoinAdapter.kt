/*
 * Binds each WithdrawCoinBean to an item_select_coin row. It shows coin_name, the full name looked
 * up in CoinData by that name, and an icon loaded from the bean's url; a null item falls back to
 * an empty lookup key.
 */
package com.velvifen.ui.asset.withdraw

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.loadUrl

class SelectWithdrawCoinAdapter :
    BaseQuickAdapter<WithdrawCoinBean, BaseViewHolder>(R.layout.item_select_coin) {
    var context: Context? = null
    override fun convert(helper: BaseViewHolder, item: WithdrawCoinBean?) {
        val coinBean = CoinData.getCoinBean(item?.coin_name ?: "")

        helper.setText(R.id.tvCoin, item?.coin_name)
            .setText(R.id.tvCoinName, coinBean?.name_full)
        val view = helper.getView<ImageView>(R.id.ivLogo)
        view.loadUrl(item?.icon, mContext)
    }

}
