/*
 * Pairs a HistoryOrderItem list with its page counters, mapping current and total onto camelCase
 * properties.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

data class OrderData(
    @SerializedName("current")
    val currentPage: Int,
    @SerializedName("total")
    val totalOrders: Int,
    @SerializedName("list")
    val list: List<HistoryOrderItem>
)
