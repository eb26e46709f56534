/*
 * Runs once the private connection is ready. It drops the stored login entry from the private
 * subscription list, then replays login through the flow manager.
 */
package com.velvifen.socket.ws

import android.util.Log

import io.sentry.android.core.SentryLogcatAdapter

internal object PrivateConnectReadyHandler : () -> Unit {
    override fun invoke() {
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "privateThunderInstance OnConnectReady")
        // The list is its own lock during removal. The removal finishes before
        // recoveryLoginSubscribeInfo runs, so the stale login entry is gone when login is
        // replayed.
        synchronized(SocketFlowManager.privateSubscribeList) { // 加锁
            // 移除旧的登录订阅，随后重新登录
            SocketFlowManager.privateSubscribeList.removeIf(PrivateLoginMatcher)
        }
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] do Login when connect is ready")
        Log.i("llj","SocketFlowManager,去注册私有行情所有的已注册成功的topic(就是执行登陆websocket命令)")
        SocketFlowManager.recoveryLoginSubscribeInfo()
    }
}
