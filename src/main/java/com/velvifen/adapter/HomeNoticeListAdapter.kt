/*
 * Fills a notice row with the name as the title, the body rendered from HTML and created_at shown
 * as received.
 */
package com.velvifen.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.entity.notice.NoticeListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

class HomeNoticeListAdapter :
    BaseQuickAdapter<NoticeListBean, BaseViewHolder>(R.layout.adapter_notice_list_item) {

    private var data: OverviewResponse? = null

    override fun convert(helper: BaseViewHolder, item: NoticeListBean) {
        // 标题
        helper.setText(R.id.tv_title, item.name)
        // FROM_HTML_MODE_LEGACY turns the body's HTML tags into styled text spans. This overload
        // needs Android API level 24 or above.
        val content = Html.fromHtml(item.body, Html.FROM_HTML_MODE_LEGACY)
        helper.setText(R.id.tv_content, content)
        helper.setText(R.id.tv_date, item.created_at)

    }
}
