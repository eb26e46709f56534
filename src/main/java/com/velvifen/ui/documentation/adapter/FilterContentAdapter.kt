/*
 * Renders one filter option. The option whose type equals isSelect gets a main-color stroke and
 * text; all others get neutral colors.
 */
package com.velvifen.ui.documentation.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.velvifen.R
import com.velvifen.entity.followorder.SortTypeBean

class FilterContentAdapter : BaseQuickAdapter<SortTypeBean, BaseViewHolder>(R.layout.item_follow_filter_content) {

     /**
      * Holds the selected option's type value, not its list position. The default 0 highlights a
      * type-0 option at first, and rows restyle only when they are bound again.
      */
     var isSelect: Int = 0

    override fun convert(helper: BaseViewHolder?, item: SortTypeBean?) {
        val cardBg = helper?.getView<MaterialCardView>(R.id.cardBg)
        // A null item is never highlighted.
        if (item != null && isSelect == item.type) {
            cardBg?.strokeColor = ContextCompat.getColor(mContext, R.color.main_color)
            helper?.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.main_color))
        } else {
            cardBg?.strokeColor = ContextCompat.getColor(mContext, R.color.color_bg_3)
            helper?.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_text_1))
        }
        helper?.setText(R.id.tvContent,item?.content)
    }
}
