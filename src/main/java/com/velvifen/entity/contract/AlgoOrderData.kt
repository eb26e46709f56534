package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * 委托条件单data
 */
data class AlgoOrderData (

	 //当前页数
    @SerializedName("current") val currentPage: Int,
	 //委托单总数
    @SerializedName("total") val totalOrders: Int,
	 //委托单列表
    @SerializedName("list") val list: List<HistoryAlgoOrderItem>
)
