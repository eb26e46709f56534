/*
 * Gson model of an order book reply, with the same JSON keys as OrderBook except ts.
 */
package com.velvifen.socket.ws.sokcet.model.request.orderbook

import com.google.gson.annotations.SerializedName

/**
 * Each asks and bids entry is a list of strings, kept exactly as received with no numeric
 * conversion.
 */
data class OrderBookResponse(
    @SerializedName("type") val type: String,
    @SerializedName("product_name") val productName: String,
    @SerializedName("interval") val interval: String,
    @SerializedName("asks") val asks: List<List<String>>,
    @SerializedName("bids") val bids: List<List<String>>,
    @SerializedName("id") val id: String,
    @SerializedName("seq_id") val seqId: String,
    @SerializedName("version") val version: String,
    )
