package com.velvifen.ui.marketInfo

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.StartTest.Companion.show
import com.velvifen.AccountKit.waitFor
import com.velvifen.ui.dialog.TradeMoreSettingDialog
import com.velvifen.ui.marketInfo.AppFlow.opened
import com.velvifen.ui.marketInfo.AppFlow.startApp
import com.velvifen.ui.marketInfo.AppFlow.tapRow
import com.velvifen.ui.marketInfo.AppFlow.view
import com.velvifen.ui.marketInfo.fragment.HistoryFundingRateFragment
import com.velvifen.ui.tradeparams.LeverageAndMarginActivity
import com.velvifen.ui.tradeparams.TradeParamsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 37 and 38: contract parameters and contract market data, reached from a U contract's "more" menu. */
@RunWith(RobolectricTestRunner::class)
class MarketInfoJobsTest {
    private fun moreMenu(main: com.velvifen.ui.home.MainActivity) =
        TradeMoreSettingDialog(main, "BTCUSDT", "BTCUSDT", isCollect = false, type = 1, manger = main.supportFragmentManager, from = 1)
            .also { it.show() }

    @Test
    fun tradingRulesShowTheContractsParameters() {
        val main = startApp()
        moreMenu(main).findViewById<android.view.View>(R.id.tradParams).performClick()
        val list = opened(main, TradeParamsListActivity::class.java)
        tapRow(list.view(R.id.recyclerView), 0)
        val rules = opened(list, MarketTradeRuleActivity::class.java)
        show(rules, "trade_rules")
        assertTrue(rules.view<TextView>(R.id.tvSymbol).text.isNotEmpty())
        assertTrue(rules.view<TextView>(R.id.tvValue2).text.isNotEmpty()) // the price step
        tapRow(list.view(R.id.recyclerView), 1)
        val tiers = opened(list, LeverageAndMarginActivity::class.java)
        show(tiers, "leverage_margin")
        val steps = tiers.mViewModel.stepList
        assertTrue("no leverage tiers", steps.isNotEmpty())
        assertEquals(steps.sortedBy { it.stepNumber }, steps.toList())
    }

    @Test
    fun fundingHistoryListsTheServersFundingRates() {
        val main = startApp()
        moreMenu(main).findViewById<android.view.View>(R.id.trade_info).performClick()
        val menu = opened(main, MarketInfoListActivity::class.java)
        tapRow(menu.view(R.id.recyclerView), 2)
        val funding = opened(menu, PerpetualFundingExpensesActivity::class.java)
        val page = funding.supportFragmentManager.fragments.filterIsInstance<HistoryFundingRateFragment>().single()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (rows.adapter?.itemCount ?: 0) > 0 }
        show(funding, "funding_history")
        assertEquals(10, rows.adapter!!.itemCount)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val rate = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_rate).text.toString()
        assertTrue(rate, rate.endsWith("%"))
    }
}
