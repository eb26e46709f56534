/*
 * Predicate that picks out entries equal to the flow manager's stored login subscription.
 */
package com.velvifen.socket.ws

import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo

internal object PrivateLoginMatcher : (SubscribeInfo) -> Boolean {
    override fun invoke(info: SubscribeInfo): Boolean {
        return info == SocketFlowManager.loginSubscribeInfo
    }
}
