/*
 * Incoming ticker message wrapping one TickerData with type, product, interval and id metadata;
 * its seqId binds the camelCase key, unlike TickerData's seq_id.
 */
package com.velvifen.socket.ws.sokcet.model.request.ticker

import com.google.gson.annotations.SerializedName

data class TickerResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("data")
    val data: TickerData,
    @SerializedName("id")
    val id: String,
    @SerializedName("seqId")
    val seqId: String
)
