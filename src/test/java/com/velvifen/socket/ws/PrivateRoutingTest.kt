/*
 * Logs in, opens the sockets and waits until the private socket's login is confirmed. It then
 * changes the position mode over REST and expects the private push to set LocalData.posMode to 2
 * and post a NormalEvent tagged 106 on EventBus.
 */
package com.velvifen.socket.ws

import com.velvifen.AccountKit
import com.velvifen.app.MyApplication
import com.velvifen.data.LocalData
import com.velvifen.entity.NormalEvent
import com.velvifen.viewmodel.UContractViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A push on the private socket reaches the branch its topic names: a position-mode change is stored and announced. */
@RunWith(RobolectricTestRunner::class)
class PrivateRoutingTest {
    /**
     * Tags can be added from another thread than the test's, so the list is only touched under its
     * own lock.
     */
    private val tags = mutableListOf<Int>()

    @Subscribe
    fun onEvent(e: NormalEvent) { synchronized(tags) { tags += e.tag } }

    @Test
    fun positionModePushIsStoredAndAnnounced() {
        AccountKit.logIn(AccountKit.newAccount())
        // Starting from mode 1 makes the later change to 2 observable.
        LocalData.posMode = 1
        // Cleared so the wait below sees a login confirmation from this socket, not one left over
        // from an earlier test.
        SocketFlowManager.privateSubscribeList.clear()
        SocketFlowManager.initWebSocket(MyApplication.app)
        AccountKit.waitFor { SocketFlowManager.loginSubscribeInfo in SocketFlowManager.privateSubscribeList }
        // Registered only around the mode change, and unregistered in finally, so this instance
        // does not stay subscribed after the test.
        EventBus.getDefault().register(this)
        try {
            UContractViewModel().updatePosModePost(2)
            AccountKit.waitFor { LocalData.posMode == 2 && synchronized(tags) { 106 in tags } }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(2, LocalData.posMode)
        assertTrue(tags.toString(), 106 in tags)
    }
}
