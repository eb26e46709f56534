/*
 * Sealed base; every subclass supplies type to tell message kinds apart.
 */
package com.velvifen.socket.ws.sokcet.model.request.pri

sealed class SocketData {
    /**
     * 此为判断是何种类型的固定字段
     */
    abstract  val type: String;
}
