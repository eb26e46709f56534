/*
 * Runs when the public connection is ready. It logs this and asks the flow manager to replay
 * public subscriptions.
 */
package com.velvifen.socket.ws

import android.util.Log

import io.sentry.android.core.SentryLogcatAdapter

internal object PublicConnectReadyHandler : () -> Unit {
    override fun invoke() {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "thunderInstance OnConnectReady")
        Log.i("llj","SocketFlowManager,去注册公共行情所有的已注册成功的topic")
        SocketFlowManager.recoveryPublicSubscribeInfo()
    }
}
