package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.view.View
import com.velvifen.R

/**
 * Two-column choice grid; the cell at the current index is selected, and with isShow its status
 * text shows too.
 */
class SelectGridListAdapter(data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_gridlist, data) {
    private var index = -1
    private var isShow = false

    fun setCurrentItem(index: Int, isShow: Boolean) {
        this.index = index
        this.isShow = isShow
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val selected = index == helper.adapterPosition
        helper.setText(R.id.tvCoin, item)
            .setGone(R.id.tvStatus, isShow && selected)
        helper.getView<View>(R.id.clRoot).isSelected = selected
    }
}
