/*
 * Captures the OverviewResponse type so Gson can deserialize JSON into it.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

internal class SocketFlowManagerRequestOverviewTypeToken : TypeToken<OverviewResponse>()
