package com.velvifen.ui.kline

import android.app.Activity
import android.os.Looper
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.socket.ws.SocketFlowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 19: the K-line screen of a symbol loads its candles from the server into the chart. */
@RunWith(RobolectricTestRunner::class)
class KlineActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }

        /** Runs the main looper until [done] holds or the time is up. */
        fun waitFor(seconds: Long = 20, done: () -> Boolean) {
            repeat((seconds * 10).toInt()) {
                if (done()) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }

    @Test
    fun klineScreenShowsCandlesOfTheSymbol() {
        // The sockets as the main screen opens them, then the symbol's chart as the app's lists open it.
        SocketFlowManager.initWebSocket(MyApplication.app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        KlineActivity.openKLineActivity(host, "BTC-USDT")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(KlineActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(KlineActivity::class.java, intent).setup().get()
        var market: KlineMarketFragment? = null
        waitFor {
            market = activity.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()
            (market?.viewModel?.lastKlineFlow?.value) != null
        }
        assertTrue("no candle reached the chart", market?.viewModel?.lastKlineFlow?.value != null)
        assertTrue(market!!.binding.klineChart.totalDataList.isNotEmpty())
    }
}
