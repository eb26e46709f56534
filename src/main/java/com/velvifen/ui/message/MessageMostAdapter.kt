/*
 * Binds one category summary row: its title and icon come from the category type, with a null type
 * treated as 1. The row also shows an unread badge with its count and the newest entry's title and
 * time. getTitile and getIcon share the same mapping, where 1 to 5 each have their own entry and
 * every other value falls to the sixth.
 */
package com.velvifen.ui.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.message.MessageTypeGroupBean
import com.velvifen.utils.DateUtil

class MessageMostAdapter :
    BaseQuickAdapter<MessageTypeGroupBean, BaseViewHolder>(R.layout.item_message_most) {
    override fun convert(
        helper: BaseViewHolder?,
        item: MessageTypeGroupBean?
    ) {
        val newest = item?.newest
        helper?.setText(R.id.tvTitle, getTitile(item?.type ?: 1))
            ?.setImageResource(R.id.ivLogo, getIcon(item?.type ?: 1))
            ?.setGone(R.id.cardCount, item?.unreadNum != null && (item.unreadNum?:0) > 0)
            ?.setText(R.id.tvCount, (item?.unreadNum ?: 0).toString())
        // Without a newest entry, both content and time are blank. The time is formatted only when
        // createTime is present.
        helper?.setText(R.id.tvContent, newest?.title ?: "")
            ?.setText(
                R.id.tvTime, if (newest?.createTime != null)
                    DateUtil.formatyMdHm(newest.createTime ?: 0L) else ""
            )
    }

    fun getTitile(type: Int): String {
        return when (type) {
            1 -> mContext.getString(R.string.notify_grouptype_1)
            2 -> mContext.getString(R.string.notify_grouptype_2)
            3 -> mContext.getString(R.string.notify_grouptype_3)
            4 -> mContext.getString(R.string.notify_grouptype_4)
            5 -> mContext.getString(R.string.notify_grouptype_5)
            else -> mContext.getString(R.string.notify_grouptype_6)
        }
    }

    fun getIcon(type: Int): Int {
        return when (type) {
            1 -> R.drawable.svg_icon_notify_type1
            2 -> R.drawable.svg_icon_notify_type2
            3 -> R.drawable.svg_icon_notify_type3
            4 -> R.drawable.svg_icon_notify_type4
            5 -> R.drawable.svg_icon_notify_type5
            else -> R.drawable.svg_icon_notify_type6
        }
    }
}
