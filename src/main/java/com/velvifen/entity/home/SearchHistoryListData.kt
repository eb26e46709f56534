/*
 * Pairs a searched symbol with its integer type for search history.
 */
package com.velvifen.entity.home

data class SearchHistoryListData(
    val symbol: String,
    val type: Int,
)
