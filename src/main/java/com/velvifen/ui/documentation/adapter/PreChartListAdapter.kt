/*
 * Binds each preference entry to a row with its currency name, its percentage and a coloured dot
 * whose colour depends only on the row's position.
 */
package com.velvifen.ui.documentation.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.followorder.PreferenceListBean
import com.velvifen.utils.NumberUtils

class PreChartListAdapter :BaseQuickAdapter<PreferenceListBean, BaseViewHolder>(R.layout.adapter_prechart_item) {
    /**
     * The dot colour is colors[position % 5], so colours repeat every five rows: position 6 gives
     * index 1, color_F04940.
     */
    private val colors = intArrayOf(R.color.main_color,R.color.color_F04940,R.color.color_01BD8D,R.color.color_008193,R.color.color_8D8D8D)

    override fun convert(helper: BaseViewHolder, item: PreferenceListBean) {
        // Any "%" in percent is stripped before formatting.
        helper?.setText(R.id.tv_coin_name,item.currency)
            ?.setText(R.id.tv_coin_rate,NumberUtils.formatPersent(item.percent?.replace("%","")))
        // 获取子项的索引位置
        val position = helper.layoutPosition
        // The colour comes from the layout position, cycling through the colors
        // array.
        helper.getView<CardView>(R.id.card_point).setCardBackgroundColor(mContext.resources.getColor(colors[position % colors.size]))

    }
}
