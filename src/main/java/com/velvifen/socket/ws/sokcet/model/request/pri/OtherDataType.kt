/*
 * A SocketData variant carrying one text message; type defaults to other.type.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri

data class OtherDataType(
    override val type:String = "other.type",
    val message:String
): SocketData()
