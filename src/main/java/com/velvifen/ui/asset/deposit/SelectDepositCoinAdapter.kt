/*
 * Binds one coin row: an optional classification header, the coin symbol, the full name looked up
 * in CoinData, and the icon loaded from the item's URL.
 */
package com.velvifen.ui.asset.deposit

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.loadUrl

class SelectDepositCoinAdapter : BaseQuickAdapter<WithdrawCoinBean?, BaseViewHolder>(R.layout.item_classify_select_coin) {
    var context: Context? = null
    override fun convert(helper: BaseViewHolder, item: WithdrawCoinBean?) {
        helper.setText(R.id.classifyName,item?.sortClassifyStr)
            .setGone(R.id.classifyName,item?.sortClassifyStr?.isNotEmpty()?:false)
        // A null coin name falls back to an empty-string lookup; when no bean comes back,
        // tvCoinName receives a null name.
        val coinBean = CoinData.getCoinBean(item?.coin_name ?: "")
        helper.setText(R.id.tvCoin,item?.coin_name)
            .setText(R.id.tvCoinName,coinBean?.name_full).getView<ImageView>(R.id.ivLogo)!!.loadUrl(
                item?.icon, mContext)
        helper.setOnClickListener(R.id.classifyName) {  }
    }
}
