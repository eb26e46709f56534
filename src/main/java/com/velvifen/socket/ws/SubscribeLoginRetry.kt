/*
 * Re-sends the login request every second until loginSubscribeInfo appears in the private
 * subscription list, with no attempt cap.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.login.LoginRequest
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay

suspend fun subscribeLoginRetry(loginRequest: LoginRequest) {
    // This loop stops only when another part of the code adds the entry or the coroutine is
    // cancelled.
    while (!SocketFlowManager.privateSubscribeList.contains(SocketFlowManager.loginSubscribeInfo)) {
        SocketFlowManager.privateSocketService.sendLogin(loginRequest)
        SentryLogcatAdapter.e(SocketFlowManager.TAG, "try sendLogin once")
        delay(1000)
    }
}
