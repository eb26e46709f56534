/*
 * Pairs a mutable Order list with total and current counts, with each JSON key bound through
 * @SerializedName.
 */
package com.velvifen.entity.spot

import com.google.gson.annotations.SerializedName

data class StopHistoryOrderListBean(
    @SerializedName("total")
    val total: Int,
    @SerializedName("current")
    val current: Int,
    @SerializedName("list")
    val list: MutableList<Order>
)
