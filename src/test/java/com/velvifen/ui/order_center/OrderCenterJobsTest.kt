package com.velvifen.ui.order_center

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.StartTest.Companion.waitFor
import com.velvifen.TestServer
import com.velvifen.manager.PositionDataManager
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.marketInfo.AppFlow.logIn
import com.velvifen.ui.marketInfo.AppFlow.opened
import com.velvifen.ui.marketInfo.AppFlow.startApp
import com.velvifen.ui.marketInfo.AppFlow.view
import com.velvifen.ui.order_center.fragment.HistoryPositionListFragment
import com.velvifen.utils.OpenActUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 21 and 41: a quick buy on a contract's K-line screen, then the closed position in the order center. */
@RunWith(RobolectricTestRunner::class)
class OrderCenterJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    private fun quickBuy(): KlineActivity {
        val main = startApp()
        logIn(main)
        OpenActUtils.openKlineAct(main, "BTCUSDT", KLineCoinType.ContractU)
        val kline = opened(main, KlineActivity::class.java)
        kline.view<EditText>(R.id.etAccount).setText("1000") // USDT of nominal value
        kline.view<View>(R.id.card1).performClick() // buy / long
        waitFor { PositionDataManager.currentPositionsListBean.value.orEmpty().any { it.product_name == "BTCUSDT" } }
        return kline
    }

    @Test
    fun quickBuyOnTheKlineScreenOpensALong() {
        val kline = quickBuy()
        show(kline, "kline_quick_buy")
        val position = PositionDataManager.currentPositionsListBean.value.orEmpty().single { it.product_name == "BTCUSDT" }
        assertEquals("LG", position.side)
    }

    @Test
    fun closedPositionMovesToPositionHistory() {
        val kline = quickBuy()
        kline.view<View>(R.id.oneKeyFlat).performClick()
        waitFor { kline.supportFragmentManager.findFragmentByTag("Confirm Info") != null }
        (kline.supportFragmentManager.findFragmentByTag("Confirm Info") as androidx.fragment.app.DialogFragment)
            .requireView().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { PositionDataManager.currentPositionsListBean.value.orEmpty().none { it.product_name == "BTCUSDT" } }
        kline.view<View>(R.id.tvOrder).performClick()
        val center = opened(kline, OrderCenterActivity::class.java)
        val closed = center.supportFragmentManager.fragments.filterIsInstance<HistoryPositionListFragment>().single()
        val rows = closed.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        show(center, "position_history")
        assertTrue("no closed position", rows.adapter!!.itemCount > 0)
    }
}
