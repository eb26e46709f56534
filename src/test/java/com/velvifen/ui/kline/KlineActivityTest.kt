package com.velvifen.ui.kline

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.trade.UContractFragment
import com.velvifen.manager.UnitContractUManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The K-line screen of a contract, opened from the trade tab, loads its candles, order book, price and latest trades. */
@RunWith(RobolectricTestRunner::class)
class KlineActivityTest {
    private var savedContract: String? = null

    /** Other screens open on the trade tab's remembered contract: it is put back, and the screens close. */
    @After
    fun restore() { LocalData.uSaveNewSymbol = savedContract; AccountKit.closeScreens() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun klineScreenShowsCandlesOfTheSymbol() {
        AccountKit.closeScreens()
        AccountKit.logIn(AccountKit.newAccount()) // its trade settings give the unit: contracts (tradingUnit 1)
        // ETHUSDT: a market nobody trades in this run until the end, so all the screen shows comes from the feed.
        val main = AppFlow.startApp()
        savedContract = LocalData.uSaveNewSymbol
        main.jumpPage(2)
        main.changeTradeCoin(1, "ETHUSDT")
        var trade: UContractFragment? = null
        waitFor { trade = all(main.supportFragmentManager).filterIsInstance<UContractFragment>().firstOrNull(); trade?.symbolsDetailBean?.product_name == "ETHUSDT" }
        waitFor { LocalData.uSaveUnitIndex == UnitContractUManager.UContractUnit.ZhangValue.index }
        trade!!.binding.iconKline.performClick()
        val activity = AppFlow.opened(main, KlineActivity::class.java)
        var market: KlineMarketFragment? = null
        waitFor {
            market = activity.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()
            market?.binding?.klineChart?.totalDataList?.isNotEmpty() == true
        }
        assertTrue("no candle reached the chart", market?.binding?.klineChart?.totalDataList?.isNotEmpty() == true)
        // The price header and the order book's top row show figures, not their "--" placeholders.
        fun figure(text: CharSequence?) = text?.toString()?.replace(",", "")?.toBigDecimalOrNull()
        val price = market!!.binding.klineMarket.findViewById<TextView>(R.id.tvMarketPrice)
        waitFor { figure(price.text) != null }
        assertNotNull("the price header shows ${price.text}", figure(price.text))
        val book = market!!.childFragmentManager.fragments.filterIsInstance<KlineOrderFragment>().first().requireView().findViewById<RecyclerView>(R.id.recycler)
        fun topAsk() = book.apply { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvSellPrice)?.text
        waitFor { figure(topAsk()) != null }
        assertNotNull("the order book shows ${topAsk()}", figure(topAsk()))
        // The latest-transactions tab lists the market's recent trades, then each one made while the screen is open.
        val deals = { market!!.childFragmentManager.fragments.filterIsInstance<KlineLastDealFragment>().firstOrNull()?.adapter?.data.orEmpty() }
        waitFor(5) { deals().isNotEmpty() }
        assertTrue("no latest transaction listed", deals().isNotEmpty())
        // The feed's print may come before the history: no row of either is newer than the newest shown now, the test's trade is.
        val shown = deals().maxOf { it.ts }
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice("ETHUSDT"); (deals().firstOrNull()?.ts ?: 0) > shown }
        assertTrue("no new transaction listed", (deals().firstOrNull()?.ts ?: 0) > shown)
        // That trade, 1 ETH, reads as 100 contracts.
        val trades = market!!.childFragmentManager.fragments.filterIsInstance<KlineLastDealFragment>().first().requireView().findViewById<RecyclerView>(R.id.recycler)
        val newest = trades.apply { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("100", newest.findViewById<TextView>(R.id.tvAmount).text.toString())
        // A spot pair listed long ago shows no listing countdown on its chart.
        KlineActivity.openKLineActivity(main, "BTC-USDT")
        val spot = AppFlow.opened(main, KlineActivity::class.java)
        var spotChart: KlineMarketFragment? = null
        waitFor { spotChart = spot.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull(); spotChart?.view != null }
        assertFalse(spotChart!!.binding.llNewCoinTime.isShown)
    }

    /** The texts a user sees in [v]: those of its shown text views. */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** A spot pair's K-line offers its Trade button, no contract order panel, and opens with no listing countdown, interval grid or indicator panel. */
    @Test
    fun spotKlineShowsTradeButtonOnly() {
        AccountKit.closeScreens()
        val main = AppFlow.startApp()
        savedContract = LocalData.uSaveNewSymbol
        KlineActivity.openKLineActivity(main, "BTC-USDT")
        val kline = AppFlow.opened(main, KlineActivity::class.java)
        waitFor { kline.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull()?.binding?.klineChart?.totalDataList?.isNotEmpty() == true }
        val hidden = listOf("Buy/Long", "Sell/Short", "Close all", "Day", "Hours", "Minutes", "Seconds", "Favourite intervals", "Main chart")
        assertEquals(emptyList<String>(), shownTexts(kline.window.decorView).filter { it in hidden })
        assertFalse("the amount field is offered", kline.findViewById<View>(R.id.etAccount).isShown)
        assertEquals(listOf("Trade"), shownTexts(kline.findViewById(R.id.btnToTrade)))
        // The "More" tab opens the interval grid, whose Confirm and Cancel wait for Edit.
        val market = kline.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().first().binding
        val tabs = market.klineTab.findViewById<RecyclerView>(R.id.tabRecycler).apply { scrollToPosition(6) }
        AppFlow.tapRow(tabs, 6)
        val grid = shownTexts(market.klinePopView)
        assertTrue("the grid reads $grid", "Edit" in grid && "Confirm" !in grid && "Cancel" !in grid)
        // Opened again, it counts the 5 favourites once; an edit cancelled leaves them as they were.
        val pop = market.klinePopView
        fun liked() = pop.findViewById<TextView>(R.id.tvAreadyLikeCount).text.toString()
        AppFlow.tapRow(tabs, 6)
        assertEquals("5", liked())
        pop.findViewById<View>(R.id.tvEdit).performClick()
        AppFlow.tapRow(pop.findViewById(R.id.recycler), 3) // 15m, a favourite, taken off
        pop.findViewById<View>(R.id.btnCancel).performClick()
        assertEquals("5", liked())
    }
}
