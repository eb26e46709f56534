/*
 * Holds one page of profit items plus its paging counters, all nullable.
 */
package com.velvifen.entity.finanical

data class FinanicalProfitListBean(
    val list: List<FinanicalProfitItem>?,
    val pageNum: Int?,
    val pageSize: Int?,
    val total: Int?
)
