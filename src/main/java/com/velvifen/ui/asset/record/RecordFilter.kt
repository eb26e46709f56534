/*
 * Carries a tab plus optional coin, status and type filter values, with empty or zero defaults.
 */
package com.velvifen.ui.asset.record

data class RecordFilter(
    val tab: RecordTab,
    val coinName: String = "",
    val coinUrl: String = "",
    val status: TransferStatus? = null,
    val type: Int = 0,
)
