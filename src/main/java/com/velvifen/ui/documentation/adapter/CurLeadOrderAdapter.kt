/*
 * Binds one row of a lead trader's current position. The row shows the side badge, margin-mode
 * label, symbol, income, mark and average price, and open time. Income is read directly from the
 * item rather than computed, and only btnClose is registered as a child click.
 */
package com.velvifen.ui.documentation.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.followorder.TraderPositionItemBean
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class CurLeadOrderAdapter : BaseQuickAdapter<TraderPositionItemBean, BaseViewHolder>(R.layout.item_cur_lead_order) {
    override fun convert(helper: BaseViewHolder?, item: TraderPositionItemBean?) {

        var cardPosition:CardView? = null
        helper?.let {
            cardPosition = it.getView(R.id.cardPosition)
        }

        // "LG" shows "B" on fallColor; any other side, including null, shows "S" on riseColor.
        if (item?.side == "LG"){
            helper?.setText(R.id.tvPosition,"B")
            cardPosition?.setBackgroundColor(RiseFallUtil.getInstance().fallColor)
        }else{
            helper?.setText(R.id.tvPosition,"S")
            cardPosition?.setBackgroundColor(RiseFallUtil.getInstance().riseColor)
        }

        // mgn_mode 1 picks the chase label; any other value picks the all-model label.
        if (item?.mgn_mode == 1){
            helper?.setText(R.id.tvModel,mContext.getString(R.string.chase_model_short))
        }else{
            helper?.setText(R.id.tvModel,mContext.getString(R.string.all_model_short))
        }

        val symbol = item?.symbol?:""
        val currency = CoinData.findCurrencyBySymbol(symbol)
        // Falls back to 2 decimals when the symbol is unknown. The income and both prices use this
        // precision.
        val scalePrice = currency?.price_precision ?: 2
        helper?.setText(R.id.tvSymbol,item?.symbol)
            ?.setText(R.id.tvRateReturnValue,NumberUtils.formatCS( item?.income,scalePrice))
            ?.setText(R.id.tvIndexPriceValue,"${NumberUtils.formatCS( item?.tag_price, scalePrice )}/${
                NumberUtils.formatCS(
                    item?.position_avg_price,scalePrice

                )
            }")
            ?.setText(R.id.tvOpenTime,DateUtil.formatMdHms2(item?.created_at?:0L))
            ?.addOnClickListener(R.id.btnClose)
    }

}
