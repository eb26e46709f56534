/*
 * Binds each tag string to tvTags, one row per list element.
 */
package com.velvifen.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

/**
 * One row per market tag name (MarketMoreTagsDialog).
 */
class MarketTagsListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_market_tags_list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvTags, item)
    }
}
