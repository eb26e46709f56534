/*
 * Captures the FillsResponse type so Gson can deserialize JSON into it.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.fills.FillsResponse

class ReqHisSymbolFillsFlowTypeToken : TypeToken<FillsResponse>()
