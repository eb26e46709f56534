/*
 * Gson-mapped ticker snapshot carried in the data field of TickerResponse; each property is bound
 * to its snake_case JSON key through SerializedName.
 */
package com.velvifen.socket.ws.sokcet.model.request.ticker

import com.google.gson.annotations.SerializedName

/**
 * Only id is numeric; prices, volumes, turnover and changes are kept as strings, so callers must
 * parse them before any arithmetic.
 */
data class TickerData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("seq_id")
    val seqId: String,
    @SerializedName("open")
    val open: String,
    @SerializedName("close")
    val close: String,
    @SerializedName("high")
    val high: String,
    @SerializedName("low")
    val low: String,
    @SerializedName("vol")
    val vol: String,
    @SerializedName("turn_over")
    val turnOver: String,
    @SerializedName("ask_price")
    val askPrice: String,
    @SerializedName("ask_vol")
    val askVol: String,
    @SerializedName("bid_price")
    val bidPrice: String,
    @SerializedName("bid_vol")
    val bidVol: String,
    @SerializedName("change")
    val change: String,
    @SerializedName("change_percent")
    val changePercent: String
)
