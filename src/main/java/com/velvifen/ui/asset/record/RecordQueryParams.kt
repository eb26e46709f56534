package com.velvifen.ui.asset.record

/**
 * 转账记录公用查询参数。
 * [status] 为 [TransferStatus.type] 的值。
 */
data class RecordQueryParams(
    val tab: RecordTab = RecordTab.ON_CHAIN,
    val page: Int = 1,
    val startTime: String = "0",
    val endTime: String = "0",
    val coinName: String = "",
    val coinUrl: String = "",
    val status: Int = 0,
    val type: Int = 0,
    val refreshKey: Long = 0,
)
