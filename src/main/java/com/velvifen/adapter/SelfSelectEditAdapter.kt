/*
 * Binds watchlist entries for editing. It shows each symbol, registers the move handle, checkbox
 * and coin area as child-click targets, and sets the checkbox background from a theme attribute
 * that depends on isSelect.
 */
package com.velvifen.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.utils.AndroidUtils

class SelfSelectEditAdapter(data: List<OptionalListBean>?) : BaseQuickAdapter<OptionalListBean, BaseViewHolder>(R.layout.adapter_self_select_edit_item, data) {

    /**
     * This holds only the checkbox of the most recently bound row, not the view of any particular
     * item.
     */
    var checkBox: ImageView? = null

    override fun convert(helper: BaseViewHolder, item: OptionalListBean) {
        // Only type 1 swaps the dash for a slash; null and every other type show the symbol as
        // stored.
        helper.setText(R.id.text_symbol_first, if (item.type == null || item.type != 1) item.symbol else item.symbol?.replace("-", "/"))
        helper.addOnClickListener(R.id.icon_move)
        helper.addOnClickListener(R.id.checkbox)
        helper.addOnClickListener(R.id.ll_coin)
        checkBox = helper.getView(R.id.checkbox)
        if (item.isSelect) {
            checkBox?.setBackgroundResource(AndroidUtils.getAttrResId(mContext, R.attr.icon_self_select))
        } else {
            checkBox?.setBackgroundResource(AndroidUtils.getAttrResId(mContext, R.attr.icon_self_unselect))
        }
    }
}
