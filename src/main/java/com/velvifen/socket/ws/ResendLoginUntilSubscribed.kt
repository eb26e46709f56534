/*
 * Resends login on the private socket until loginSubscribeInfo appears in privateSubscribeList.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.login.LoginRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

/**
 * [SocketFlowManager.recoveryLoginSubscribeInfo] 内的挂起重试逻辑：直到登录订阅恢复前每秒重发一次登录。
 */
suspend fun resendLoginUntilSubscribed(loginRequest: LoginRequest) {
    // Checked before each send, so a login that is already restored sends nothing.
    while (!SocketFlowManager.privateSubscribeList.contains(SocketFlowManager.loginSubscribeInfo)) {
        SocketFlowManager.privateSocketService.sendLogin(loginRequest)
        // Logged at error level on every attempt, so a long outage produces one entry per second.
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "[Recovery] try sendLogin once")
        delay(1000)
    }
}
