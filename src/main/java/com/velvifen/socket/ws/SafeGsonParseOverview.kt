/*
 * Turns a JSON object into an OverviewResponse with the flow manager's shared Gson instance, on
 * the IO dispatcher.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun safeGsonParseOverview(jsonObject: JsonObject) = withContext(Dispatchers.IO) {
    // The TypeToken gives Gson the full target type.
    SocketFlowManager.gson.fromJson<OverviewResponse>(jsonObject,
        object : TypeToken<OverviewResponse>() {}.type)
}
