package com.velvifen.ui.order_center

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec.EXACTLY
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.PositionDataManager
import com.velvifen.manager.UnitContractUManager
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.marketInfo.AppFlow.opened
import com.velvifen.ui.marketInfo.AppFlow.startApp
import com.velvifen.ui.marketInfo.AppFlow.tapRow
import com.velvifen.ui.marketInfo.AppFlow.view
import com.velvifen.ui.order_center.fragment.CurrentEntrustListFragment
import com.velvifen.ui.order_center.fragment.HistoryEntrustListFragment
import com.velvifen.ui.order_center.fragment.HistoryPositionListFragment
import com.velvifen.ui.order_center.fragment.TransactionDetailsFragment
import com.velvifen.ui.order_center.fragment.TransactionStreamFragment
import com.velvifen.utils.OpenActUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** The quick order on the K-line screen and the order center's five lists, each on a new account. */
@RunWith(RobolectricTestRunner::class)
class OrderCenterJobsTest {
    private lateinit var token: String
    private lateinit var email: String
    private var center: ActivityController<OrderCenterActivity>? = null

    /** A new account with 1000 USDT deposited and moved to its trading account, logged in; amounts typed in USDT. */
    @Before
    fun trader() {
        email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "1000")
        token = AccountKit.logIn(email).token!!
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "amount" to "1000", "direction" to 1), token)
        LocalData.uSaveUnitIndex = UnitContractUManager.UContractUnit.NominalValue.index
        AccountKit.closeScreens()
    }

    /** The order center closes, so no page of it asks the server anything in the next test. */
    @After
    fun closeCenter() { center?.pause()?.stop()?.destroy() }

    /** A 10-contract BTCUSDT buy: at the market, or resting at [price]. */
    private fun buy(price: String? = null) = AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSDT",
        "order_type" to if (price == null) 1 else 2, "price" to (price ?: "0"), "number" to 10, "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 10), token)

    /** The order center as the asset pages open it, on tab [tab]; returns it and its page of type [T]. */
    private inline fun <reified T : Fragment> center(tab: Int): Pair<OrderCenterActivity, T> {
        startApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderCenterActivity::class.java).putExtra("toIndex", tab)
        val center = Robolectric.buildActivity(OrderCenterActivity::class.java, intent).setup().also { this.center = it }.get()
        var page: T? = null
        waitFor { page = all(center.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull(); page?.view != null }
        return center to page!!
    }

    fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun rows(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)

    private fun rowCount(page: Fragment, atLeast: Int = 1): Int {
        waitFor { (rows(page).adapter?.itemCount ?: 0) >= atLeast }
        return rows(page).adapter?.itemCount ?: 0
    }

    @Test
    fun quickBuyOnTheKlineScreenThenCloseAll() {
        val main = startApp()
        OpenActUtils.openKlineAct(main, "BTCUSDT", KLineCoinType.ContractU)
        val kline = opened(main, KlineActivity::class.java)
        val held = kline.view<TextView>(R.id.tvOrderNum)
        kline.view<EditText>(R.id.etAccount).setText("1000") // USDT of nominal value
        kline.view<View>(R.id.card1).performClick() // buy / long
        waitFor { held.text.toString() == "(1)" }
        assertEquals("(1)", held.text.toString())

        kline.view<View>(R.id.oneKeyFlat).performClick()
        waitFor { kline.supportFragmentManager.findFragmentByTag("Confirm Info") != null }
        (kline.supportFragmentManager.findFragmentByTag("Confirm Info") as DialogFragment).requireView().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { held.text.toString() == "(0)" }
        assertEquals("(0)", held.text.toString())
    }

    @Test
    fun openOrdersListTheRestingOrder() {
        buy("1000")
        val (_, page) = center<CurrentEntrustListFragment>(0)
        assertEquals(1, rowCount(page))
    }

    @Test
    fun openOrderWithoutTpSlShowsNoneAfterTheOneAboveIsCancelled() {
        buy("1000")
        // A newer resting buy with a take-profit at 2000 and a stop-loss at 500: listed first.
        val tpSl = JSONObject(AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSDT", "order_type" to 2, "price" to "1000", "number" to 10,
            "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 10,
            "attach_algo" to listOf(mapOf("tp_trigger_price" to "2000", "sl_trigger_price" to "500", "tp_ord_price" to "-1", "sl_ord_price" to "-1"))), token)).getString("order_id")
        val (_, page) = center<CurrentEntrustListFragment>(0)
        assertEquals(2, rowCount(page, 2))
        fun tpSlShown(row: Int): Boolean { rowText(page, row, R.id.tv_tp_price1); return rows(page).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.llTpSl1).isShown }
        assertEquals(listOf(true, false), listOf(tpSlShown(0), tpSlShown(1)))
        // The order with TP/SL is cancelled; the list reloads as after a cancel from its row.
        AccountKit.call("PUT", "/v2/trade/cancel-order", mapOf("order_id" to tpSl), token)
        page.viewModel.resultSuccess.value = 1
        waitFor { rows(page).adapter?.itemCount == 1 }
        assertEquals(1, rows(page).adapter?.itemCount)
        // The plain order left shows no take-profit/stop-loss.
        assertEquals(false, tpSlShown(0))
    }

    /** A coin-margined (BTCUSD) market buy of 10 contracts, with 0.1 BTC moved to the trading account for it. */
    private fun coinMarginedBuy() {
        TestServer.server.deposit(email, "BTC", "0.1")
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "BTC", "amount" to "0.1", "direction" to 1), token)
        AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSD", "order_type" to 1, "price" to "0", "number" to 10,
            "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 10), token)
    }

    @Test
    fun orderHistoryOpensTheOrdersFills() {
        // A 0.002 BTC spot limit buy priced above the market, so it fills at once.
        AccountKit.call("POST", "/v2/trade/spot/order", mapOf("product_name" to "BTC-USDT", "order_type" to 2, "price" to "200000", "amount" to "0.002", "trade_ccy" to 1, "order_buy_or_sell" to 1), token)
        coinMarginedBuy()
        val (center, page) = center<HistoryEntrustListFragment>(1)
        assertEquals(2, rowCount(page, 2))
        // The filled spot order's row reads its order amount, 0.002 BTC to the pair's 5 places.
        assertEquals("0.00200", rowText(page, 1, R.id.earnings))
        // An opening buy reads "Open long".
        assertEquals(page.getString(R.string.text_open_many), rowText(page, 0, R.id.direction).substringAfterLast("/"))
        tapRow(rows(page), 0)
        // A market order's details (its price is "0") open and show its figures.
        val details = opened(center, TrustUDetailsActivity::class.java)
        waitFor { (details.view<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, details.view<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        val avg = JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list").getJSONObject(0).getString("open_avg_price")
        assertEquals(avg.toDouble(), details.view<TextView>(R.id.donePrice).text.toString().removeSuffix(" USD").replace(",", "").toDouble(), 0.5)
        // The order's status reads under its label.
        val status = details.view<TextView>(R.id.status)
        assertEquals(details.getString(R.string.status), ((status.parent as ViewGroup).run { getChildAt(indexOfChild(status) - 1) } as? TextView)?.text?.toString())
    }

    @Test
    fun iocSpotOrderDetailsShowTheAveragePriceInTheQuoteCoin() {
        // A 0.002 BTC spot IOC buy (order type 3) priced above the market, so it fills at once.
        AccountKit.call("POST", "/v2/trade/spot/order", mapOf("product_name" to "BTC-USDT", "order_type" to 3, "price" to "200000", "amount" to "0.002", "trade_ccy" to 1, "order_buy_or_sell" to 1), token)
        val (center, first) = center<HistoryEntrustListFragment>(1)
        // Its page is the second one, the orders of types 3 to 5.
        first.requireParentFragment().requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        var page: HistoryEntrustListFragment? = null
        waitFor { page = all(center.supportFragmentManager.fragments).filterIsInstance<HistoryEntrustListFragment>().firstOrNull { it.arguments?.getInt("entrustType") == 1 }; page?.view != null }
        assertEquals(1, rowCount(page!!))
        tapRow(rows(page!!), 0)
        // The average filled price of a BTC-USDT order reads in USDT, not in BTC.
        val details = opened(center, TrustUDetailsActivity::class.java)
        waitFor { details.view<TextView>(R.id.donePrice).text.toString() != "--" }
        assertEquals("USDT", details.view<TextView>(R.id.donePrice).text.toString().substringAfterLast(" "))
    }

    /** The text of view [id] in row [row] of [page]'s list, laid out as on screen. */
    private fun rowText(page: Fragment, row: Int, id: Int): String {
        rows(page).apply { measure(EXACTLY or 1080, EXACTLY or 1920); layout(0, 0, 1080, 1920) }
        waitFor { rows(page).findViewHolderForAdapterPosition(row) != null }
        return rows(page).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun closedPositionIsInPositionHistory() {
        // A SOLUSDT long of 10 contracts (1 SOL), closed after the market rose 10%.
        AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "SOLUSDT", "order_type" to 1, "price" to "0", "number" to 10,
            "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 10), token)
        val open = JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list").getJSONObject(0).getString("open_avg_price").toBigDecimal()
        TestServer.server.setPrice("SOLUSDT", (open * "1.1".toBigDecimal()).toPlainString())
        AccountKit.call("PUT", "/v2/trade/swap/close-all-position", emptyMap(), token)
        val (_, page) = center<HistoryPositionListFragment>(2)
        assertEquals(1, rowCount(page))
        // The realised PnL shown: the gain on 1 SOL less the fees paid.
        val closed = JSONObject(AccountKit.call("GET", "/v2/info/positions-history", token = token)).getJSONArray("list").getJSONObject(0)
        val pnl = closed.getString("close_avg_price").toBigDecimal() - open - closed.getString("total_fee").toBigDecimal()
        assertEquals(pnl.toDouble(), rowText(page, 0, R.id.tv2).replace(",", "").toDouble(), 0.01)
        // Its max position, 10 contracts (1 SOL), reads as the nominal value at the open price.
        assertEquals(open.toDouble(), rowText(page, 0, R.id.tv3).replace(",", "").toDouble(), 0.01)
    }

    @Test
    fun positionHistoryTimeFilterReloadsPositionHistory() {
        fun closedSolLong() {
            AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "SOLUSDT", "order_type" to 1, "price" to "0", "number" to 10,
                "order_buy_or_sell" to 1, "pos_side" to "LG", "leverage" to 10), token)
            AccountKit.call("PUT", "/v2/trade/swap/close-all-position", emptyMap(), token)
        }
        closedSolLong()
        val (center, page) = center<HistoryPositionListFragment>(2)
        assertEquals(1, rowCount(page))
        closedSolLong()
        // The history icon on the position history tab opens its time filter; resetting it reloads this list.
        center.view<View>(R.id.rightIcon).performClick()
        var reset: View? = null
        waitFor { reset = center.window.decorView.findViewById(R.id.reset); reset != null }
        reset!!.performClick()
        assertEquals(2, rowCount(page, 2))
    }

    @Test
    fun tradingBillsListTheTransferIn() {
        AccountKit.call("POST", "/v2/trade/spot/order", mapOf("product_name" to "BTC-USDT", "order_type" to 1, "amount" to "100", "trade_ccy" to 2, "order_buy_or_sell" to 1), token)
        val (_, page) = center<TransactionDetailsFragment>(3)
        assertEquals(3, rowCount(page, 3))
        // Newest first: the spot buy's two bills, then the transfer in.
        assertEquals(page.getString(R.string.home_coin_type_spot), rowText(page, 0, R.id.tv_type))
        // The bill type reads as words, not the server's code.
        assertEquals("Spot buy", rowText(page, 0, R.id.tv_position))
        assertEquals("Transfer", rowText(page, 2, R.id.tv_position))
    }

    @Test
    fun fundingBillsListDepositAndTransferOut() {
        val (_, page) = center<TransactionStreamFragment>(4)
        assertEquals(2, rowCount(page, 2))
        assertEquals(page.getString(R.string.transfer_out) + " USDT", rowText(page, 0, R.id.tvCoin))
        assertEquals("- 1,000.0000", rowText(page, 0, R.id.tvAmount))
        assertEquals(page.getString(R.string.transfer_out), rowText(page, 0, R.id.tvDec))
    }
}
