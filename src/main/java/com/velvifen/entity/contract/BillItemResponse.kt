/*
 * Carries a batch of BillItem records that Gson parses, plus current and total counters.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * Gson fills list from the JSON key bills.
 */
data class BillItemResponse(
    val current: Int,
    val total: Int,
    @SerializedName("bills") val list: List<BillItem>
)
