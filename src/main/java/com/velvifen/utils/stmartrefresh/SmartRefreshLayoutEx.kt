/*
 * Data binding adapters let layout XML attach refresh and load-more callbacks to a
 * SmartRefreshLayout, end those animations with a success flag, switch either gesture on or off,
 * and start an automatic refresh. Most adapters return early on a null bound value, so an unset
 * observable leaves the layout untouched.
 */
package com.velvifen.utils.stmartrefresh

import androidx.databinding.BindingAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout

@BindingAdapter("bindOnRefreshListener")
fun SmartRefreshLayout.bindOnRefreshListener(action: (() -> Unit)?) {
    action ?: return
    setOnRefreshListener { action.invoke() }
}

@BindingAdapter("bindOnLoadMoreListener")
fun SmartRefreshLayout.bindOnLoadMoreListener(action: (() -> Unit)?) {
    action ?: return
    setOnLoadMoreListener { action.invoke() }
}

@BindingAdapter("bindIsRefreshSuccess")
fun SmartRefreshLayout.bindIsRefreshSuccess(isSuccess: Boolean?) {
    isSuccess ?: return
    finishRefresh(isSuccess)
}

@BindingAdapter(value = ["bindIsLoadMoreSuccess", "bindIsHasMoreData"], requireAll = false)
fun SmartRefreshLayout.bindIsLoadMoreSuccess(isSuccess: Boolean?, isHasMoreData: Boolean?) {
    // With both attributes set, finishLoadMore runs twice: first with the success flag, then after
    // a 300 ms delay as a success with the no-more-data state; isHasMoreData=false passes true for
    // no more data.
    isSuccess?.let { finishLoadMore(it) }

    isHasMoreData?.let {
        //延时300毫秒结束加载，没有更多数据时标记为不再加载
        finishLoadMore(300, true, !it)
    }
}


@BindingAdapter("bindIsEnableRefresh")
fun SmartRefreshLayout.isEnableRefresh(isEnableRefresh: Boolean) {
    setEnableRefresh(isEnableRefresh)
}


@BindingAdapter("bindIsEnableLoadMore")
fun SmartRefreshLayout.isEnableLoadMore(isEnableLoadMore: Boolean) {
    setEnableLoadMore(isEnableLoadMore)
}

@BindingAdapter("bindAutoRefreshFlag")
fun SmartRefreshLayout.bindAutoRefreshFlag(autoRefresh: Boolean?) {
    autoRefresh ?: return
    // Any non-null value starts a refresh, false included, since the flag itself is never checked.
    autoRefresh()
}
