package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.ui.dialog.ShowSymbol

/**
 * Contract symbols to pick from; the row whose name equals the current symbol is ticked.
 */
class SelectSymbolAdapter(data: List<ShowSymbol>?) :
    BaseQuickAdapter<ShowSymbol, BaseViewHolder>(R.layout.adapter_select_symbol_dialog, data) {
    private var name: String? = null

    fun setCurrentItem(name: String?) {
        this.name = name
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: ShowSymbol?) {
        helper.setText(R.id.tvCoin, item?.name)
            .setVisible(R.id.icon_select, item?.name == name)
    }
}
