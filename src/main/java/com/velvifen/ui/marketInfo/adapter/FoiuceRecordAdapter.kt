/*
 * Binds each FouceItem to an item_fouce_record row, showing its symbol, start time, a side label
 * with its colour, the price and the holding. The currency looked up by symbol supplies the price
 * precision and the quote coin name.
 */
package com.velvifen.ui.marketInfo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.entity.marketinfo.FouceItem
import com.velvifen.utils.DateUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class FoiuceRecordAdapter:BaseQuickAdapter<FouceItem,BaseViewHolder>(R.layout.item_fouce_record) {
    override fun convert(helper: BaseViewHolder?, item: FouceItem?) {
        // A null symbol is looked up as "USDT". A null result makes the price fall back to 2
        // decimals, and the quote name prints as "null".
        var cuurencyBean = CoinData.findCurrencyBySymbol(item?.symbol?:"USDT")
        val side = item?.side
        var type = ""
        var color: Int
        // Only "LG" gets the text_flatmore label in the fall colour; every other side, null
        // included, gets text_flatnull in the rise colour.
        if (side == "LG") {
            type =mContext.getString(R.string.text_flatmore)
            color = RiseFallUtil.getInstance().getFallColor()
        } else {
            type =mContext.getString(R.string.text_flatnull)
            color = RiseFallUtil.getInstance().getRiseColor()
        }
        helper?.setText(R.id.tvSymbol,item?.symbol)
            ?.setText(R.id.tvTime,DateUtil.formatyMdHms(item?.begin_at?:0L))
            ?.setText(R.id.tvType, type)
            ?.setTextColor(R.id.tvType, color)
            ?.setText(R.id.tvFoucePriceValue,"${NumberUtils.formatCS(item?.price,cuurencyBean?.price_precision?:2)} ${cuurencyBean?.quote_coin_name}")
            ?.setText(R.id.tvAmountxtValue,"${item?.hold_num}${mContext.getString(R.string.zhang)}≈${item?.hold_amount} ${item?.base_coin}")
    }
}
