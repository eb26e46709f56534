/*
 * Binds each withdrawal address to a row showing its coin, address, note and network. It registers
 * the edit, delete and copy views as child-click targets for the hosting activity, and loads the
 * coin's logo from CoinData.
 */
package com.velvifen.ui.uc.withdraw

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.uc.WithdrawAddressDataBean
import com.velvifen.ext.loadUrl

class WithdrawAddressManagerAdapter :
    BaseQuickAdapter<WithdrawAddressDataBean, BaseViewHolder>(R.layout.item_withdraw_address_manager) {

    override fun convert(helper: BaseViewHolder?, item: WithdrawAddressDataBean?) {
        helper?.setText(R.id.tvSymbol, item?.coin)
            ?.setText(R.id.tvAddress, item?.address)
            ?.setText(R.id.tvFrom, item?.note)
            ?.setText(R.id.tvChain, item?.network)
            ?.addOnClickListener(R.id.tvEdit)
            ?.addOnClickListener(R.id.tvDel)
            ?.addOnClickListener(R.id.ivCopy)
        val coin = item?.coin ?: ""
        val coinBean = CoinData.getCoinBean(coin)
        val view = helper?.getView<ImageView>(R.id.ivLogo)
        if (coinBean != null) {
            view?.loadUrl(coinBean.icon, mContext)
        } else {
            view?.let { Glide.with(mContext).clear(it) }
        }
    }


}
