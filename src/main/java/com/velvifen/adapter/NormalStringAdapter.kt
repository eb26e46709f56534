package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

/**
 * One plain text row per string, for the spinner popups.
 */
class NormalStringAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_spinner_string, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvCoin, item)
    }
}
