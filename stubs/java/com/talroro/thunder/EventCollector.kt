// Stand-in for the Thunder websocket library (com.talroro.thunder) EventCollector: the event source a socket
// core reads (implemented by the app's SocketListener).
package com.talroro.thunder

import com.talroro.thunder.thunder_state.WebSocketEvent
import kotlinx.coroutines.flow.Flow

interface EventCollector {
    fun collectEvent(): Flow<WebSocketEvent>
}
