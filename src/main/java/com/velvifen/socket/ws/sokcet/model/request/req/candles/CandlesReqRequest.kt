/*
 * Envelope for a candles request; event defaults to req and zip to true, unlike
 * PositionStateRequest, where zip defaults to false.
 */
package com.velvifen.socket.ws.sokcet.model.request.req.candles

import com.google.gson.annotations.SerializedName

data class CandlesReqRequest(
    @SerializedName("event") val event: String = "req",
    @SerializedName("params") val params: CandlesReqParams,
    @SerializedName("zip") val zip: Boolean = true,
)
