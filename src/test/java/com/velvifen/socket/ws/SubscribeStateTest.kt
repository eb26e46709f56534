/*
 * Feeds raw socket replies into SocketFlowManager's bookkeeping and checks its two topic lists. Ok
 * subscribe replies add a public topic once, error replies add nothing, and an unsubbed reply
 * removes the topic. On the private side, a plain subscribe reply adds nothing, and only an ok
 * login reply adds loginSubscribeInfo. The test runs with the plain Application in place of the
 * manifest's, so TestApplication's server start does not happen here.
 */
package com.velvifen.socket.ws

import android.app.Application
import com.google.gson.JsonParser
import com.velvifen.socket.ws.sokcet.model.request.SubscribeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sockets remember which topics the server confirmed; requests skip those and a reconnect
 * replays them, so the confirmations must be tracked exactly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscribeStateTest {

    /**
     * Parses a reply string into the JsonObject form the bookkeeping methods take.
     */
    private fun msg(json: String) = JsonParser.parseString(json).asJsonObject

    @Before
    fun clear() {
        SocketFlowManager.subscribeList.clear()
        SocketFlowManager.privateSubscribeList.clear()
    }

    @Test
    fun publicTopicIsKeptOnceWhenConfirmedAndDroppedWhenUnsubbed() {
        val ticker = """{"event":"subscribe","status":"ok","topic":"swap.BTC-USDT.ticker"}"""
        SocketFlowManager.checkAndAddSubscribeInfo(msg(ticker))
        // The same ok reply twice must still leave one entry.
        SocketFlowManager.checkAndAddSubscribeInfo(msg(ticker))
        // A reply with status error must not add its topic.
        SocketFlowManager.checkAndAddSubscribeInfo(msg("""{"event":"subscribe","status":"error","topic":"spot.ETH-USDT.ticker"}"""))
        assertEquals(listOf(SubscribeInfo("swap.BTC-USDT.ticker")), SocketFlowManager.subscribeList.toList())

        SocketFlowManager.checkAndAddSubscribeInfo(msg("""{"event":"unsubbed","status":"ok","topic":"swap.BTC-USDT.ticker"}"""))
        assertTrue(SocketFlowManager.subscribeList.isEmpty())
    }

    @Test
    fun privateLoginReplyMarksTheSocketLoggedIn() {
        // A subscribe event with no login reply must leave the private list empty.
        SocketFlowManager.updatePrivateSubscribeState(msg("""{"event":"subscribe","topic":"swap.position"}"""))
        assertTrue(SocketFlowManager.privateSubscribeList.isEmpty())

        SocketFlowManager.updatePrivateSubscribeState(msg("""{"event":"login","status":"ok","topic":"login"}"""))
        assertEquals(listOf(SocketFlowManager.loginSubscribeInfo), SocketFlowManager.privateSubscribeList.toList())
    }
}
