package com.velvifen.ui.kline

import android.app.Activity
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.socket.ws.SocketFlowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 19: the K-line screen of a symbol loads its candles and latest trades from the server. */
@RunWith(RobolectricTestRunner::class)
class KlineActivityTest {
    @Test
    fun klineScreenShowsCandlesOfTheSymbol() {
        AccountKit.closeScreens()
        TestServer.server.tradeAtPrice("SOL-USDT")
        // The sockets as the main screen opens them, then the symbol's chart as the app's lists open it.
        SocketFlowManager.initWebSocket(MyApplication.app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        KlineActivity.openKLineActivity(host, "SOL-USDT")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(KlineActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(KlineActivity::class.java, intent).setup().get()
        var market: KlineMarketFragment? = null
        waitFor(60) {
            market = activity.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()
            (market?.viewModel?.lastKlineFlow?.value) != null
        }
        assertTrue("no candle reached the chart", market?.viewModel?.lastKlineFlow?.value != null)
        assertTrue(market!!.binding.klineChart.totalDataList.isNotEmpty())
        // The latest-transactions tab lists the market's trade, then each one made while the screen is open.
        val deals = { market!!.childFragmentManager.fragments.filterIsInstance<KlineLastDealFragment>().firstOrNull()?.adapter?.itemCount ?: 0 }
        waitFor(5) { deals() >= 1 }
        assertTrue("no latest transaction listed", deals() >= 1)
        val before = deals()
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice("SOL-USDT"); deals() > before }
        assertTrue("no new transaction listed", deals() > before)
    }
}
