/*
 * Callback for a failed public socket connection. It logs the failure, then gives the public
 * service a fresh connection core.
 */
package com.velvifen.socket.ws

import com.talroro.thunder.makeWebSocketCore
import com.velvifen.app.UrlConfig

import io.sentry.android.core.SentryLogcatAdapter

import okhttp3.OkHttpClient

internal class PublicConnectFailHandler(
    private val okHttpClient: OkHttpClient
) : () -> Unit {
    override fun invoke() {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "thunderInstance OnConnectFail")
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "SocketFlowManager,公共行情连接失败，开始重新连接。。。。")
            // Each failure builds a new core from the injected client and the public address read
            // at that moment.
            SocketFlowManager.publicSocketService.changeWsAddressOnFail(makeWebSocketCore(okHttpClient, UrlConfig.getSocketPublic()))
    }
}
