/*
 * Binds one message row in item_message_item: it shows the trimmed title and content, the
 * formatted creation time and an unread dot. The dot is shown unless readed is non-null and
 * non-zero, so a null readed counts as unread. A missing createTime is formatted from 0.
 */
package com.velvifen.ui.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.utils.DateUtil

class MessageItemAdapter :
    BaseQuickAdapter<MeesageItemBean, BaseViewHolder>(R.layout.item_message_item) {

    override fun convert(
        helper: BaseViewHolder?,
        item: MeesageItemBean?
    ) {
        helper?.setText(R.id.tvTitle, item?.title?.trim())
            ?.setText(R.id.tvContent, item?.content?.trim())
            ?.setText(
                R.id.tvTime, DateUtil.formatyMdHm(item?.createTime ?: 0L)
            )
        
        // readed: 0=未读, 非0=已读
        // readed为null时也视为未读
        val isRead = item?.readed != null && item?.readed != 0
        // 未读时显示红点，已读时隐藏红点
        helper?.getView<View>(R.id.dotUnread)?.visibility = if (isRead) View.GONE else View.VISIBLE
        
        // Logs the id, the raw readed value and the dot visibility chosen above for each bound
        // row.
        android.util.Log.d("MessageItemAdapter", "convert - id: ${item?.id}, readed: ${item?.readed}, isRead: $isRead, dotUnread should be: ${if (isRead) "GONE" else "VISIBLE"}")
    }
}
