/*
 * Pairs a list of in-site withdrawal records with a total count, defaulting to empty and zero.
 */
package com.velvifen.entity.asset

data class WithdrawInSiteRecordResponse(
    val list: List<WithdrawInSiteRecordItem> = emptyList(),
    val total: Int = 0
)
