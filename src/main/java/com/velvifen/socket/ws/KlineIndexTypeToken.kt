/*
 * Carries the SwapIndexResponse type so KlineIndexMapCollector can hand it to Gson.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.index.SwapIndexResponse

class KlineIndexTypeToken : TypeToken<SwapIndexResponse>()
