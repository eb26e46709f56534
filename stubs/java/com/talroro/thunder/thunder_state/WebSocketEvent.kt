// Stand-in for the Thunder websocket library (com.talroro.thunder) thunder_state.WebSocketEvent: the
// connection events SocketListener emits.
package com.talroro.thunder.thunder_state

sealed class WebSocketEvent {
    data class OnConnectionOpen(val webSocket: Any) : WebSocketEvent()
    data class OnMessageReceived(val data: String) : WebSocketEvent()
    data class OnConnectionError(val error: String?) : WebSocketEvent()
    object OnConnectionClosed : WebSocketEvent()
}
