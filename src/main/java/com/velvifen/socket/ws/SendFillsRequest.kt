/*
 * Sends one fills request through the public socket service, with no retry.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.fills.FillsRequest

internal fun sendFillsRequest(fillsRequest: FillsRequest) {
    SocketFlowManager.publicSocketService.sendFills(fillsRequest)
}
