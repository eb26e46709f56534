/*
 * Carries the SwapTagResponse type so KlineTagMapCollector can hand it to Gson.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.tag.SwapTagResponse

class KlineTagTypeToken : TypeToken<SwapTagResponse>()
