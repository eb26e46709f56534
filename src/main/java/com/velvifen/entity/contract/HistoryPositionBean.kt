/*
 * Wraps a HistoryPosition list with the current and total integers sent alongside it.
 */
package com.velvifen.entity.contract

data class HistoryPositionBean(
    val current: Int,
    val total: Int,
    val list: List<HistoryPosition>
)
