/*
 * Supplies Gson with the full type of CandlesReqResponse for deserialization.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.req.candles.CandlesReqResponse

class CandlesReqResponseTypeToken : TypeToken<CandlesReqResponse>()
