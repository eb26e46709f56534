/*
 * Binds each contract row to its product name and marks one row by list position rather than by
 * value. If the list is reordered, the tick stays on the same position.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.contract.ContractListDetailsBean

/**
 * Symbol filter of the order center; the row at the current position is ticked.
 */
class OrderCenterSelectSymbolAdapter(data: List<ContractListDetailsBean>?) :
    BaseQuickAdapter<ContractListDetailsBean, BaseViewHolder>(R.layout.adapter_order_center_select_symbol, data) {
    /**
     * Starts at 0, so the first row is ticked until setCurrentItem is called.
     */
    private var index = 0

    fun setCurrentItem(index: Int) {
        this.index = index
        // Rebinds every visible row, so the old row loses its tick and the new one gains it.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ContractListDetailsBean?) {
        helper.setText(R.id.tvCoin, item?.product_name)
            .setVisible(R.id.icon_select, index == helper.adapterPosition)
    }
}
