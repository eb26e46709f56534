/*
 * Gson model of an order book message, mapping each JSON key to a property through its serialized
 * name.
 */
package com.velvifen.socket.ws.sokcet.model.request.orderbook

import com.google.gson.annotations.SerializedName

/**
 * Asks and bids are nested lists of strings, and id, seqId, version and ts are plain strings too,
 * so Gson converts none of them into numbers.
 */
data class OrderBook(
    @SerializedName("type")
    val type:String,
    @SerializedName("product_name")
    val productName:String,
    @SerializedName("interval")
    val interval:String,
    @SerializedName("asks")
    val asks:List<List<String>>,
    @SerializedName("bids")
    val bids:List<List<String>>,
    @SerializedName("id")
    val id:String,
    @SerializedName("seq_id")
    val seqId:String,
    @SerializedName("version")
    val version:String,
    @SerializedName("ts")
    val ts:String
)
