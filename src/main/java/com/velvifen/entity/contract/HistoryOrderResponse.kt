/*
 * Models a JSON reply parsed by Gson, holding a numeric code, message text and an OrderData
 * payload.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key msg into the message property.
 */
data class HistoryOrderResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val data: OrderData
)
