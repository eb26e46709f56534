/*
 * Binds each indicator item to a row showing its display name, with the selected flag driving both
 * the view's selected state and its text color, main when selected and secondary otherwise.
 */
package com.velvifen.widget.kline

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class IndicatorAdapter(data: List<IndicatorItem>) :
    BaseQuickAdapter<IndicatorItem, BaseViewHolder>(R.layout.item_indicator_select, data) {

    override fun convert(helper: BaseViewHolder, item: IndicatorItem) {
        helper.getView<TextView>(R.id.tv_indicator_name).apply {
            text = item.name
            isSelected = item.isSelected

            setTextColor(
                mContext.getColor(
                    if (item.isSelected) R.color.colorMain
                    else R.color.color_text_3
                )
            )

            refreshDrawableState()
        }
    }
}
