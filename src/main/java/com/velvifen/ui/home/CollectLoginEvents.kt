/*
 * Subscribes to the socket login stream only while logged in, discarding every emitted value; the
 * call suspends while collecting.
 */
package com.velvifen.ui.home

import com.velvifen.app.MyApplication
import com.velvifen.socket.ws.SocketFlowManager

internal suspend fun collectLoginEvents() {
    if (MyApplication.app.isLogin()) {
        SocketFlowManager.subscribeLogin().collect(IgnoringLoginCollector)
    }
}
