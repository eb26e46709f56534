/*
 * Subclassing TypeToken captures CandlesResponse as a runtime Type for Gson.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.candles.CandlesResponse

class RequestSymbolCandlesType : TypeToken<CandlesResponse>()
