/*
 * Binds KLinePriceLineType settings to rows, each showing a localised name and a selected or
 * unselected icon. Tapping a row flips the item's isSelected in place, redraws that row and passes
 * the item to the constructor callback. The adapter does not save anything itself.
 */
package com.velvifen.widget.kline

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class KLineSettingAdapter(
    data: List<KLineSettingItem>,
    private val onItemClickListener: (KLineSettingItem) -> Unit
) : BaseQuickAdapter<KLineSettingItem, BaseViewHolder>(
    R.layout.item_kline_setting, data
) {

    override fun convert(helper: BaseViewHolder, item: KLineSettingItem) {
        val tvName = helper.getView<TextView>(R.id.name)
        val type = item.type
        tvName.text = type.getNameByType(mContext)
        helper.getView<ImageView>(R.id.checkStatus)
            .setImageResource(if (item.isSelected) R.drawable.ic_item_selected else R.drawable.ic_item_unselect)
        // 点击事件
        helper.itemView.setOnClickListener {
            // The click listener is set on every bind. It replaces the one left from the previous
            // item in a recycled view, so the closure always acts on the current item.
            item.isSelected = !item.isSelected
            // layoutPosition is read at tap time, not captured at bind time, so it reflects the
            // row's current position.
            notifyItemChanged(helper.layoutPosition)
            onItemClickListener(item)
        }
    }

    /**
     * The when is exhaustive over the enum, so adding a KLinePriceLineType fails to compile until
     * it is given a name here.
     */
    private fun KLinePriceLineType.getNameByType(mContext: Context): String {
        return when (this) {
            KLinePriceLineType.CurrentCommission -> mContext.getString(R.string.current_trust)
            KLinePriceLineType.HistoryCommission -> mContext.getString(R.string.history_trust)
            KLinePriceLineType.PNL -> mContext.getString(R.string.cost_of_holding)
            KLinePriceLineType.EstimatedLiqPrice -> mContext.getString(R.string.entrust_confirm_key1)
            KLinePriceLineType.BreakEvenPrice -> mContext.getString(R.string.break_even_price)
            KLinePriceLineType.SpotBuyAveragePrice -> mContext.getString(R.string.buy_average_price)
            KLinePriceLineType.SpotSellAveragePrice -> mContext.getString(R.string.sell_average_price)
        }
    }
}
