/*
 * Binds the fixed-term day options and highlights the row whose days equal isSelectDay.
 */
package com.velvifen.ui.financial.adapter

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.finanical.RglrConfigBean

/**
 * 定期设置
 */
class FinancialRegConfigAdapter :
    BaseQuickAdapter<RglrConfigBean, BaseViewHolder>(R.layout.item_reg_config) {

    /**
     * Days value of the selected option; 0 highlights nothing unless an item has 0 days. Rows only
     * recolor on rebind, so callers must notify the adapter after changing it.
     */
    var isSelectDay = 0

    override fun convert(helper: BaseViewHolder?, item: RglrConfigBean?) {
        // Shows 30 days as "30D".
        helper?.setText(R.id.tvDay, "${item?.days}D")
        val card = helper?.getView<CardView>(R.id.card)

        // Both branches set the background and text color because holders are recycled; a null
        // item takes the unselected style.
        if (item != null && item.days == isSelectDay) {
            card?.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.main_color
                )
            )
            helper?.setTextColor(
                R.id.tvDay,
                ContextCompat.getColor(mContext, R.color.white)
            )
        } else {
            card?.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_bg_3
                )
            )
            helper?.setTextColor(
                R.id.tvDay,
                ContextCompat.getColor(mContext, R.color.color_text_2)
            )
        }
    }

}
