package com.velvifen.socket.ws.sokcet.model.request.pri

import com.velvifen.socket.ws.sokcet.model.request.pri.marginradio.MarginRationStateData

/**
 *  保证金率
 */
data class MarginRationStateDataResponse(
    override val type:String = "margin.ration",
    val data: MarginRationStateData
): SocketData()
