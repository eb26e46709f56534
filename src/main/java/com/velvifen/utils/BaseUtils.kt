/*
 * Static helpers that settle a SmartRefreshLayout after a page load and show or hide an
 * empty-state view.
 */
package com.velvifen.utils

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvifen.utils.permission.BaseUtils

class BaseUtilsKt {
    companion object {
        fun setRefreshLayout(refreshLayout: SmartRefreshLayout, list: List<Any?>?, pageSize: Int) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()

            refreshLayout.setEnableRefresh(true)
            // Load-more stays enabled only when the page came back full. With pageSize 20, a list
            // of 20 items keeps it on, while 19 items or a null list turns it off.
            refreshLayout.setEnableLoadMore((list?.size ?: 0) == pageSize)
        }

        fun setNoData(noData: View, list: List<Any?>?) {
            noData.visibility = if (BaseUtils.isEmptyList(list)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
