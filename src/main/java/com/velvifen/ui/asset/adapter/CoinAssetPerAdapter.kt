/*
 * Inflates a row per Double item but binds nothing, so rows show the layout as inflated.
 */
package com.velvifen.ui.asset.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class CoinAssetPerAdapter : BaseQuickAdapter<Double, BaseViewHolder>(R.layout.item_per_asset) {
    override fun convert(helper: BaseViewHolder?, item: Double?) {
    }
}
