/*
 * Shows the letter index strip. The cardView visibility of each letter depends on whether it
 * equals selectHead, so callers must notify after changing selectHead.
 */
package com.velvifen.ui.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class CountryHeadAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_country_head) {

    var selectHead = "A"

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tvCountryHead, item)?.setGone(
            R.id.cardView,
            selectHead == item
        )
    }

}
