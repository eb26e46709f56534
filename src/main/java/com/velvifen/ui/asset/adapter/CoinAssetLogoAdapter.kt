/*
 * Shows one logo per row. Each item is a coin key string, which is looked up in CoinData for a
 * logo URL that is then loaded into ivLogo.
 */
package com.velvifen.ui.asset.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.ext.loadUrl

class CoinAssetLogoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_coin_logo_list) {

    override fun convert(helper: BaseViewHolder?, item: String) {
        val imageView = helper?.getView<ImageView>(R.id.ivLogo)
        val logo = CoinData.getCoinLogo(item)
        imageView?.loadUrl(logo, mContext)
    }
}
