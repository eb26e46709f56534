// Stand-in for the Thunder websocket library (com.talroro.thunder) Thunder: turns an annotated socket service
// interface into a working object (java.lang.reflect.Proxy) over one websocket connection. @Send methods send
// their argument as Gson JSON, the @Receive flow carries every received JSON object, and the connection
// methods open, close, reopen or re-address the socket. The connection opens when the service is created.
package com.talroro.thunder

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talroro.thunder.event.converter.ConverterType
import com.talroro.thunder.thunder_internal.WebSocket
import com.talroro.thunder.thunder_state.WebSocketEvent
import com.talroro.thunder.ws.ChangeWsAddressOnFail
import com.talroro.thunder.ws.DisConnect
import com.talroro.thunder.ws.ForceReConnect
import com.talroro.thunder.ws.OpenConnection
import com.talroro.thunder.ws.Receive
import com.talroro.thunder.ws.Send
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class Thunder private constructor(
    private var factory: WebSocket.Factory,
    private val onConnectReady: (() -> Unit)?,
    private val onConnectFail: (() -> Unit)?,
) {
    private val gson = Gson()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val received = MutableSharedFlow<JsonObject>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private var socket: WebSocket? = null
    private var eventJob: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> create(service: Class<T>): T {
        connect()
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            invoke(proxy, method, args ?: emptyArray())
        } as T
    }

    private fun invoke(proxy: Any, method: Method, args: Array<Any?>): Any? = when {
        method.isAnnotationPresent(Send::class.java) -> {
            synchronized(this) { socket }?.send(gson.toJson(args[0]))
            null
        }
        method.isAnnotationPresent(Receive::class.java) -> received
        method.isAnnotationPresent(OpenConnection::class.java) -> {
            synchronized(this) { if (socket == null) connect() }
            null
        }
        method.isAnnotationPresent(DisConnect::class.java) -> {
            disconnect()
            null
        }
        method.isAnnotationPresent(ForceReConnect::class.java) -> {
            reconnect()
            null
        }
        method.isAnnotationPresent(ChangeWsAddressOnFail::class.java) -> {
            synchronized(this) { factory = args[0] as WebSocket.Factory }
            reconnect()
            null
        }
        method.name == "equals" -> proxy === args[0]
        method.name == "hashCode" -> System.identityHashCode(proxy)
        method.name == "toString" -> "Thunder proxy of ${method.declaringClass.name}"
        else -> throw UnsupportedOperationException("${method.name} has no websocket annotation")
    }

    /** Opens a fresh connection from the factory; its events are collected before it opens. */
    @Synchronized
    private fun connect() {
        val ws = factory.create()
        socket = ws
        eventJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            ws.events().collect { event -> onEvent(ws, event) }
        }
        ws.open()
    }

    @Synchronized
    private fun disconnect() {
        eventJob?.cancel()
        eventJob = null
        socket?.close(1000, "disconnect")
        socket = null
    }

    @Synchronized
    private fun reconnect() {
        disconnect()
        connect()
    }

    private fun onEvent(ws: WebSocket, event: WebSocketEvent) {
        when (event) {
            is WebSocketEvent.OnConnectionOpen -> onConnectReady?.invoke()
            is WebSocketEvent.OnMessageReceived -> {
                val json = try {
                    JsonParser.parseString(event.data)
                } catch (e: Exception) {
                    null
                }
                if (json != null && json.isJsonObject) received.tryEmit(json.asJsonObject)
            }
            is WebSocketEvent.OnConnectionError, WebSocketEvent.OnConnectionClosed -> {
                val lost = synchronized(this) {
                    (socket === ws).also { if (it) { socket = null; eventJob?.cancel(); eventJob = null } }
                }
                if (lost) onConnectFail?.invoke()
            }
        }
    }

    class Builder {
        private var factory: WebSocket.Factory? = null
        private var context: Context? = null
        private var onConnectReady: (() -> Unit)? = null
        private var onConnectFail: (() -> Unit)? = null
        private var converterType = ConverterType.Gson

        fun setWebSocketFactory(factory: WebSocket.Factory) = apply { this.factory = factory }

        fun setApplicationContext(context: Context) = apply { this.context = context }

        fun setOnConnectReady(block: () -> Unit) = apply { onConnectReady = block }

        fun setOnConnectFail(block: () -> Unit) = apply { onConnectFail = block }

        fun setConverterType(type: ConverterType) = apply { converterType = type }

        fun build(): Thunder = Thunder(
            checkNotNull(factory) { "setWebSocketFactory was not called" },
            onConnectReady,
            onConnectFail
        )
    }
}
