package com.velvifen.utils.stmartrefresh

import androidx.databinding.ObservableField

/**
 * A list screen's refresh state for the SmartRefreshLayout binding adapters: each finish is
 * re-announced even when it repeats the last value, so the layout always stops its animation.
 */
class SmartRefreshLayoutStatusModel {
    val isRefreshSuccess = ObservableField<Boolean>()
    val isLoadMoreSuccess = ObservableField<Boolean>()
    val isHasMore = ObservableField<Boolean>()

    var hasMore: Boolean
        get() = isHasMore.get() == true
        set(value) = announce(isHasMore, value)

    fun finishRefresh(success: Boolean) = announce(isRefreshSuccess, success)

    fun finishLoadMore(success: Boolean) = announce(isLoadMoreSuccess, success)

    private fun announce(field: ObservableField<Boolean>, value: Boolean) {
        if (field.get() == value) field.notifyChange() else field.set(value)
    }
}
