package com.velvifen.socket.ws

import androidx.lifecycle.ProcessLifecycleOwner
import com.velvifen.StartTest.Companion.waitFor
import com.velvifen.TestServer
import com.velvifen.base.getSpotSymbolsList
import com.velvifen.data.CoinData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 4: one REST load and one websocket subscription of the app's own code against the loopback server. */
@RunWith(RobolectricTestRunner::class)
class SocketFlowManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun spotListLoadsAndOverviewArrivesParsed() {
        var loaded = false
        ProcessLifecycleOwner.get().getSpotSymbolsList { loaded = true }
        waitFor { loaded }
        assertTrue(CoinData.getSpotList().any { it.product_name == "BTC-USDT" })

        SocketFlowManager.initWebSocket(RuntimeEnvironment.getApplication())
        var overview: OverviewResponse? = null
        GlobalScope.launch { overview = SocketFlowManager.requestOverview(0).filterNotNull().first() }
        waitFor { overview != null }
        assertTrue(overview!!.data.any { it.symbol == "BTC-USDT" })
    }
}
