/*
 * Posts a parsed overview response to the default EventBus for its subscribers.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse

import org.greenrobot.eventbus.EventBus

internal suspend fun postOverviewData(data: OverviewResponse) {
    EventBus.getDefault().post(data)
}
