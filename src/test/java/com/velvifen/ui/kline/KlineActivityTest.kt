package com.velvifen.ui.kline

import android.content.Intent
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.velvifen.StartTest
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 19: the K-line screen of a symbol loads its candles from the server into the chart. */
@RunWith(RobolectricTestRunner::class)
class KlineActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun klineScreenShowsCandlesOfTheSymbol() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val intent = Intent(app, KlineActivity::class.java).putExtras(Bundle().apply { putString("symbol", "BTC-USDT") })
        val activity = Robolectric.buildActivity(KlineActivity::class.java, intent).setup().get()
        var market: KlineMarketFragment? = null
        StartTest.waitFor {
            market = activity.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()
            (market?.viewModel?.lastKlineFlow?.value) != null
        }
        StartTest.show(activity, "kline")
        assertTrue("no candle reached the chart", market?.viewModel?.lastKlineFlow?.value != null)
        assertTrue(market!!.binding.klineChart.totalDataList.isNotEmpty())
    }
}
