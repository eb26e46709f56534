package com.velvifen.socket.ws.sokcet.model.request.pri

import com.velvifen.socket.ws.sokcet.model.request.pri.assetstate.AssetsStateData

/**
 *  资产变动
 */
data class AssetsStateDataResponse(
    override val type:String = "swap.assets",
    val symbol:String,
    val data: AssetsStateData
):SocketData()
