/*
 * Binds each market move record to one list row, showing the product name, a rise or fall label, a
 * formatted time stamp and a percent change coloured by direction.
 */
package com.velvifen.ui.market

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.market.MarketMovesBean
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class FluctuationsAdapter :
    BaseQuickAdapter<MarketMovesBean, BaseViewHolder>(R.layout.item_market_fluctuation) {
    
    override fun convert(helper: BaseViewHolder?, item: MarketMovesBean?) {
        helper?.setText(R.id.tvSymbol1
            ,item?.product_name)
        // Any type other than 1, including a null item, gets the fall label and fall colour; a
        // missing ts is formatted as 0.
        helper?.setText(R.id.tvType, mContext.getString(if (item?.type == 1) R.string.five_minute_rise_txt else R.string.five_minute_fall_txt))
            ?.setText(R.id.tvTime, DateUtil.formatMdHms2(item?.ts ?: 0))
            ?.setTextColor(R.id.tvPersent, if (item?.type == 1) RiseFallUtil.getInstance().riseColor else RiseFallUtil.getInstance().fallColor)

        helper?.setText(R.id.tvPersent, NumberUtils.formatPersent(item?.change))
    }
}
