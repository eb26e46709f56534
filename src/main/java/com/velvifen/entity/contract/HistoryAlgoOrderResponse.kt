/*
 * Gson fills this envelope from the JSON keys code, msg and data, renaming msg to message.
 */
package com.velvifen.entity.contract

import com.google.gson.annotations.SerializedName

data class HistoryAlgoOrderResponse(
    @SerializedName("code")
    val code: Int,

    @SerializedName("msg")
    val message: String,

    @SerializedName("data")
    val data: AlgoOrderData
)
