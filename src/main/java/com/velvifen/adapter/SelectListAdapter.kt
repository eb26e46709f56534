/*
 * Lists strings with a check icon on the row whose position matches index. An index of -1 marks no
 * row, and isShow controls the divider on the last row.
 */
package com.velvifen.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R

class SelectListAdapter(
    private val data: List<String>?
    ) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_list, data) {
    private var index = -1
    private var isShow = false

    /**
     * Unlike the one-argument overload, this does not call notifyDataSetChanged, so the caller
     * must refresh the list itself.
     */
    fun setCurrentItem(index: Int, isShow: Boolean) {
        this.index = index
        this.isShow = isShow
    }

    fun setCurrentItem(index: Int) {
        this.index = index
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tvCoin, item)
        // Only the last row's divider is toggled; it is hidden when isShow is true. Other rows
        // keep the layout's default.
        if (this.data!!.size - 1 == helper.adapterPosition) {
            helper.setGone(R.id.line, !isShow)
        }
        helper.setVisible(R.id.icon_select, index == helper.adapterPosition)
    }
}
