/*
 * Holds one page of records, which may be null, with the server's total count.
 */
package com.velvifen.ui.asset.record

data class WithdrawRecordPage<T>(
    val list: List<T>?,
    val total: Int
)
