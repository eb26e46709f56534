/*
 * Pops up a full-width menu for a market list entry, with pin, favorite toggle and edit rows, and
 * each tap closes the popup before acting. Pin and the favorite row call back through
 * OnMenuClickListener, while edit opens SelfSelectEditActivity directly. The constructor arguments
 * decide which rows show and how the favorite row reads.
 */
package com.velvifen.widget.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.velvifen.R
import com.velvifen.ui.market.activity.SelfSelectEditActivity
import com.velvifen.ui.market.fragment.TabType

class MarketListPopupWindow(
    context: Context?,
    type: Int = 0,
    isSelf: Boolean = true,
    listener: OnMenuClickListener?
) : PopupWindow(
    LayoutInflater.from(context)
        .inflate(R.layout.popup_market_list_tools, null), // 绑定布局
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true
) {
    interface OnMenuClickListener {
        fun onPin()
        fun onUnstar()
        fun onEdit()
    }

    init {
        // 绑定点击事件
        contentView.findViewById<View>(R.id.ll_pin).setOnClickListener {
            dismiss()
            listener?.onPin()
        }
        contentView.findViewById<View>(R.id.ll_unstar).setOnClickListener {
            dismiss()
            listener?.onUnstar()
        }
        contentView.findViewById<View>(R.id.ll_edit).setOnClickListener {
            dismiss()
            // onEdit on the listener is not called here; the edit screen is started from the popup
            // itself.
            SelfSelectEditActivity.start(context!!, TabType.All, false)
        }

        // A type of 1 hides the pin and edit rows, leaving only the favorite row.
        if (type == 1) {
            contentView.findViewById<View>(R.id.ll_pin).visibility = View.GONE
        }

        if (type == 1) {
            contentView.findViewById<View>(R.id.ll_edit).visibility = View.GONE
        }

        // When isSelf is true, the entry is already a favorite, so the row offers deletion with
        // the filled icon. When it is false, the row offers adding with the empty icon.
        contentView.findViewById<TextView>(R.id.btn_add_or_del)
            .setText(if (isSelf) context?.getString(R.string.text_delete_favorite) else context?.getString(R.string.text_add_favorite))

        contentView.findViewById<ImageView>(R.id.img_select)
            .setImageResource(if (isSelf) R.drawable.svg_icon_like_yes else R.drawable.svg_icon_like_no)


        // 设置 PopupWindow 属性
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        isFocusable = true
    }
}
