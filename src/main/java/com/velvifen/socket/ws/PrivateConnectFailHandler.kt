/*
 * Callback for a failed private socket connection. It logs the failure, then gives the private
 * service a fresh connection core.
 */
package com.velvifen.socket.ws

import com.talroro.thunder.makeWebSocketCore
import com.velvifen.app.UrlConfig

import io.sentry.android.core.SentryLogcatAdapter

import okhttp3.OkHttpClient

internal class PrivateConnectFailHandler(
    private val okHttpClient: OkHttpClient
) : () -> Unit {
    override fun invoke() {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "privateThunderInstance OnConnectFail")
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "SocketFlowManager,私有行情连接失败，开始重新连接。。。。")
        // Each failure builds a new core from the injected client and the private address read at
        // that moment.
        SocketFlowManager.privateSocketService.changeWsAddressOnFail(makeWebSocketCore(okHttpClient, UrlConfig.getSocketPrivate()))
    }
}
