/*
 * Groups a list of position items with its current and total counters.
 */
package com.velvifen.entity.contract

data class CurrentPositionsListBean(
    val current: Int,
    val total: Int,
    val list: List<PositionItem>
)
