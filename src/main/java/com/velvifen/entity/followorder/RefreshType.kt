package com.velvifen.entity.followorder

/**
 * 描述 点单推入更新事件类型
 */
enum class RefreshType {
    /**
     * ALL covers both the current and the history refresh listed below.
     */
    REFRESH_FOLLOW_ORDER_ALL,//刷新当前及历史
    REFRESH_FOLLOW_ORDER_HIS,//刷新历史
    REFRESH_FOLLOW_ORDER_CUR//刷新当前
}
