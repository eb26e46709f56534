/*
 * Drives the app from the launcher to a BTCUSDT contract's more dialog, and from there to the
 * trading rules, leverage tiers, liquidation records, funding history and insurance fund screens,
 * checking each against server data. Every screen is built from the intent its parent started,
 * through AppFlow.opened, so a parent list activity can be tapped again to open a sibling screen.
 * Before the app starts, the liquidation test sets up its record on the server with a fresh
 * account, a 100x long and a brief price dip.
 */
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
import android.view.View.MeasureSpec.EXACTLY
import com.velvifen.AccountKit
import com.velvifen.TestServer
import com.velvifen.app.Constant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contract parameters and contract market data, reached from a U contract's "more" menu. */
@RunWith(RobolectricTestRunner::class)
class MarketInfoJobsTest {
    /**
     * Builds and shows the more dialog for BTCUSDT over the main screen's fragment manager;
     * callers click its rows to start the next screen.
     */
    private fun moreMenu(main: com.velvifen.ui.home.MainActivity) =
        TradeMoreSettingDialog(main, "BTCUSDT", "BTCUSDT", isCollect = false, type = 1, manger = main.supportFragmentManager, from = 1)
            .also { it.show() }

    @Test
    fun tradingRulesShowTheContractsParameters() {
        val main = startApp()
        // MARKET_INFO_FROM is static, so a value left by another test in the same process would
        // carry over; it is reset before the menu is used.
        Constant.MARKET_INFO_FROM = 0 // as at the app's start: no "Trade info" opened yet
        moreMenu(main).findViewById<android.view.View>(R.id.tradParams).performClick()
        val list = opened(main, TradeParamsListActivity::class.java)
        tapRow(list.view(R.id.recyclerView), 0)
        val rules = opened(list, MarketTradeRuleActivity::class.java)
        show(rules, "trade_rules")
        assertEquals(rules.getString(R.string.contract_u), rules.view<TextView>(R.id.tvType).text.toString())
        assertTrue(rules.view<TextView>(R.id.tvSymbol).text.isNotEmpty())
        assertTrue(rules.view<TextView>(R.id.tvValue2).text.isNotEmpty()) // the price step
        assertTrue(rules.view<TextView>(R.id.tvValue4).text.startsWith("1 - ")) // the leverage range
        // Spot pairs have no price unit, leverage, mark or index price: those rows hide with their figures.
        rules.view<android.view.View>(R.id.btnType).performClick()
        var spot: android.view.View? = null
        waitFor {
            // The choice sheet is found by its tag, and its list is measured and laid out at a
            // fixed 1080 by 1920 because no holder exists until rows are bound; its first row is
            // the spot type.
            spot = (rules.supportFragmentManager.findFragmentByTag("btnType") as? androidx.fragment.app.DialogFragment)?.view?.findViewById<RecyclerView>(R.id.recycleView)
                ?.apply { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(0)?.itemView
            spot != null
        }
        spot!!.performClick()
        waitFor { !rules.view<android.view.View>(R.id.llValue1).isShown }
        // isShown also checks ancestors, so a figure reads false when its row is hidden: price
        // unit and leverage hide, price step stays.
        assertEquals(listOf(false, true, false), listOf(R.id.tvValue1, R.id.tvValue2, R.id.tvValue4).map { rules.view<android.view.View>(it).isShown })
        // The parameter list activity is still alive, so its second row opens the leverage tiers.
        tapRow(list.view(R.id.recyclerView), 1)
        val tiers = opened(list, LeverageAndMarginActivity::class.java)
        show(tiers, "leverage_margin")
        val steps = tiers.mViewModel.stepList
        assertTrue("no leverage tiers", steps.isNotEmpty())
        // The comparison is list to list and holds only if the tiers already come in stepNumber
        // order.
        assertEquals(steps.sortedBy { it.stepNumber }, steps.toList())
    }

    @Test
    fun liquidationRecordsShowTheAmountInTheBaseCoin() {
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "100")
        val token = AccountKit.logIn(email).token!!
        // Direction 1 moves the deposited USDT into the account the swap order below draws on.
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "amount" to "100", "direction" to 1), token)
        // A 100x BTCUSDT long of 7 contracts (0.007 BTC), liquidated when the market dips 3% and comes back.
        AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSDT", "order_type" to 1, "price" to "0", "number" to 7,
            "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 100), token)
        val price = JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list").getJSONObject(0).getString("tag_price")
        // A 3% drop from the position's tag_price, for example from 60000 to 58200, then a return
        // to the old price so the app starts on an unchanged market.
        TestServer.server.setPrice("BTCUSDT", (price.toBigDecimal() * "0.97".toBigDecimal()).toPlainString())
        TestServer.server.setPrice("BTCUSDT", price)
        val main = startApp()
        moreMenu(main).findViewById<android.view.View>(R.id.trade_info).performClick()
        val menu = opened(main, MarketInfoListActivity::class.java)
        // Menu rows as these tests open them: 0 insurance fund, 1 liquidation records, 2 funding
        // history.
        tapRow(menu.view(R.id.recyclerView), 1)
        val records = opened(menu, PerpetualFouceRecordActivity::class.java)
        val rows = records.view<RecyclerView>(R.id.recycler)
        // Layout runs again at each call, so rows that arrived since the last call are bound
        // before their amount texts are read.
        fun amounts() = rows.apply { measure(1080 or EXACTLY, 1920 or EXACTLY); layout(0, 0, 1080, 1920) }.let { r ->
            (0 until (r.adapter?.itemCount ?: 0)).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvAmountxtValue)?.text?.toString() } }
        // Seven contracts read with the contract unit and their BTC size, 0.001 BTC each.
        val expected = "7${records.getString(R.string.zhang)}≈0.007 BTC"
        waitFor { expected in amounts() }
        assertTrue(amounts().toString(), expected in amounts())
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
        // The first load is expected to hold exactly ten funding entries.
        assertEquals(10, rows.adapter!!.itemCount)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        val rate = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_rate).text.toString()
        assertTrue(rate, rate.endsWith("%"))
        // The insurance fund's total is the fund's balance its records show.
        tapRow(menu.view(R.id.recyclerView), 0)
        val fund = opened(menu, PerpetualCapitalRiskReserveFundActivity::class.java)
        val fundRows = fund.view<RecyclerView>(R.id.recyclerView)
        waitFor { (fundRows.adapter?.itemCount ?: 0) > 0 }
        val balance = (fundRows.adapter as com.velvifen.ui.marketInfo.adapter.HistoryRiskFundingListAdapter).data.first().balance
        // The total reads as the first record's balance, formatted by formatCS to 2 places.
        assertEquals(com.velvifen.utils.NumberUtils.formatCS(balance, 2), fund.view<TextView>(R.id.tv_total).text.toString())
    }
}
