/*
 * Logs each filtered private message at error level through Sentry's logcat adapter, then passes
 * it to SocketFlowManager.updatePrivateSubscribeState.
 */
package com.velvifen.socket.ws

import com.google.gson.JsonObject

import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.flow.FlowCollector

object UpdatePrivateMsgSink : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "Flow: $value")
        SocketFlowManager.updatePrivateSubscribeState(value)
    }
}
