// Stand-in for the Thunder websocket library (com.talroro.thunder) makeWebSocketCore: an OkHttp websocket
// driven by the app's SocketListener, which is handed to the core through SocketListenerProvider.
package com.talroro.thunder

import com.talroro.thunder.thunder_internal.WebSocket
import com.talroro.thunder.thunder_state.WebSocketEvent
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString

fun makeWebSocketCore(okHttpClient: OkHttpClient, url: String): WebSocket.Factory = object : WebSocket.Factory {
    override fun create(): WebSocket = WebSocketCore(okHttpClient, url).apply { provide(SocketListener()) }
}

private class WebSocketCore(private val client: OkHttpClient, private val url: String) : WebSocket, SocketListenerProvider {
    private lateinit var listener: SocketListener
    private var socket: okhttp3.WebSocket? = null

    override fun provide(socketListener: SocketListener) {
        listener = socketListener
    }

    override fun events(): Flow<WebSocketEvent> = listener.collectEvent()

    override fun open() {
        val ws = client.newWebSocket(Request.Builder().url(url).build(), ClosingListener(listener))
        listener.initWebSocket(ws)
        socket = ws
    }

    override fun send(text: String): Boolean = socket?.send(text) ?: false

    override fun close(code: Int, reason: String?) {
        socket?.close(code, reason)
    }

    /** Forwards to the SocketListener and answers the peer's close, so the socket ends with onClosed. */
    private class ClosingListener(private val target: SocketListener) : WebSocketListener() {
        override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) = target.onOpen(webSocket, response)
        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) = target.onMessage(webSocket, text)
        override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) = target.onMessage(webSocket, bytes)
        override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }
        override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) = target.onClosed(webSocket, code, reason)
        override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) = target.onFailure(webSocket, t, response)
    }
}
