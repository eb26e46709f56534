/*
 * Captures the generic type OverviewResponse so that Gson can decode into it.
 */
package com.velvifen.socket.ws

import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

class OverviewResponseType : TypeToken<OverviewResponse>()
