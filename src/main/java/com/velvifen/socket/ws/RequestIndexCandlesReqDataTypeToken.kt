/*
 * Carries the IndexCandlesReqResponse type so Gson can deserialize replies to the index-candles
 * request.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.req.index.IndexCandlesReqResponse

class RequestIndexCandlesReqDataTypeToken : TypeToken<IndexCandlesReqResponse>()
