// Stand-in for the Thunder websocket library (com.talroro.thunder) thunder_internal.WebSocket: one connection
// attempt; its Factory makes a fresh one for every (re)connect.
package com.talroro.thunder.thunder_internal

import com.talroro.thunder.thunder_state.WebSocketEvent
import kotlinx.coroutines.flow.Flow

interface WebSocket {
    /** The events of this connection; collect before [open]. */
    fun events(): Flow<WebSocketEvent>

    fun open()

    fun send(text: String): Boolean

    fun close(code: Int, reason: String?)

    interface Factory {
        fun create(): WebSocket
    }
}
