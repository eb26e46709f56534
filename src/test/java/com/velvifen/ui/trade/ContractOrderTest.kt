package com.velvifen.ui.trade

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.CoinData
import com.velvifen.manager.EntrustDataManager
import com.velvifen.manager.EntrustOrderViewModel
import com.velvifen.ui.home.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Contract orders from the trade tab, cancelling them and closing positions, on fresh accounts. */
@RunWith(RobolectricTestRunner::class)
class ContractOrderTest {
    /** The screens close, so no frame of theirs is pending when the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    private var token = ""

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** A fresh account with [amount] of [coin] moved into its trading account, signed in, on the trade tab in [mode] on [symbol]. */
    private inline fun <reified T : Fragment> tradeScreen(mode: Int, symbol: String, coin: String, amount: String): T {
        AccountKit.closeScreens()
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, coin, amount)
        token = AccountKit.logIn(email).token!!
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to coin, "amount" to amount, "direction" to 1), token)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The market's latest price has come in, as the market list shows it before the user trades.
        priced(symbol) { CoinData.getSwapCurrentPrice(symbol) ?: "0" }
        main.jumpPage(2)
        main.changeTradeCoin(mode, symbol)
        var screen: T? = null
        waitFor { screen = all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull(); screen != null }
        return screen!!
    }

    private fun uScreen(): UContractFragment = tradeScreen<UContractFragment>(1, "BTCUSDT", "USDT", "1000").also { u ->
        waitFor { u.symbolsDetailBean?.product_name == "BTCUSDT" }
        priced("BTCUSDT") { u.currentPrice }
        waitFor { opens(u.binding.openLayout.tvMaxPrice) }
    }

    /** Trades on the market at its price until [price] has come in from the market's feeds, as a live market gives it. */
    private fun priced(symbol: String, price: () -> String) {
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice(symbol); price() != "0" }
    }

    /** Types an order of [amount] contracts as the order-type picker at [typeChoice] sets it up, taps buy or sell and confirms. */
    private fun order(screen: UContractFragment, typeChoice: Int, amount: String, buy: Boolean = true, fill: () -> Unit = {}) {
        waitFor { screen.childFragmentManager.findFragmentByTag("EntrustConfirmDialogFragment") == null }
        screen.switchOrderTypeWithChoiceIndex(typeChoice)
        // The price field takes the market's price once; the user types after it has.
        val priceSet = UContractFragment::class.java.getDeclaredField("setCurrentPrice").apply { isAccessible = true }
        waitFor(2) { priceSet.get(screen) == true }
        fill()
        (if (typeChoice == 5) screen.binding.openLayout.etPlanMarketAmount else screen.binding.openLayout.etAccount).setText(amount)
        (if (buy) screen.binding.openLayout.btnOneBuyLay else screen.binding.openLayout.btnOneSaleLay).performClick()
        confirmDialog(screen, "EntrustConfirmDialogFragment", R.id.tvConfirm)
    }

    private fun confirmDialog(screen: Fragment, tag: String, okId: Int) {
        var dialog: DialogFragment? = null
        waitFor { dialog = screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment?; dialog?.view != null }
        dialog!!.requireView().findViewById<View>(okId).performClick()
    }

    /** The screen shows a maximum that can be opened: a positive number, once balance and price are in. */
    private fun opens(max: android.widget.TextView) = max.text.firstOrNull() in '1'..'9'
    private fun count(list: RecyclerView) = list.adapter!!.itemCount

    /** The texts a user sees in [v], in layout order. */
    private fun shownTexts(v: View): List<String> = if (!v.isShown) emptyList() else if (v is android.view.ViewGroup)
        (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else listOfNotNull((v as? android.widget.TextView)?.text?.toString())

    /** Opens the open-orders tab; its one row is the long's take-profit ("close long") on [symbol] at trigger [tp]. Returns the row. */
    private fun openLongTakeProfit(tab: View, list: RecyclerView, tp: Int, symbol: String): View {
        tab.performClick()
        waitFor { count(list) == 1 }
        assertEquals(1, count(list))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The contract row heads with its symbol; the spot row's fields stay hidden.
        assertEquals(symbol, shownTexts(row).first())
        fun shown(id: Int) = row.findViewById<android.widget.TextView>(id).text.toString()
        assertEquals(list.context.getString(R.string.text_flatmore), shown(R.id.direction).substringAfterLast("/"))
        assertEquals(tp.toDouble(), shown(R.id.tv4).substringAfterLast(" ").replace(",", "").toDouble(), 0.0)
        return row
    }
    /** Taps the chart's "1h" tab; the chart's candles come an hour apart. */
    private fun chartShowsHours(tabs: com.velvifen.widget.KlineTabSelectView, chart: com.velvifen.widget.kline.KLineView) {
        val list = tabs.findViewById<RecyclerView>(R.id.tabRecycler)
        val at = tabs.dataList.indexOfFirst { it.content == "1h" }
        list.scrollToPosition(at)
        waitFor { list.findViewHolderForAdapterPosition(at)?.itemView?.performClick() == true }
        fun gap() = chart.totalDataList.takeLast(3).let { if (it.size < 3) 0L else it[1].time - it[0].time }
        waitFor { gap() == 3_600_000L }
        assertEquals(3_600_000L, gap())
    }
    private fun positions() = JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list")
    /** The order list is loading: a load holds the order-list lock until the server answers. */
    private fun ordersLoading() = ((EntrustDataManager::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
        .get(null) as Lazy<*>).value as EntrustOrderViewModel).mutex.isLocked
    private fun openOrders() = JSONObject(AccountKit.call("GET", "/v2/info/orders-pending-archive", token = token)).getJSONArray("list")

    /** Taps the child view [id] of row [row] once the list shows it. */
    private fun tapInRow(list: RecyclerView, row: Int, id: Int) {
        waitFor {
            list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(id)?.performClick() == true
        }
    }

    @Test
    fun uMarketBuyOpensALongPosition() {
        val screen = uScreen()
        // The page opens on a market order, priced "best market price", with no limit-price field.
        screen.binding.openLayout.run { assertTrue(marketPriceTips.isShown && !mOnePrice.isShown) }
        order(screen, 1, "5")
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        assertEquals(1, count(screen.binding.recyclerPosition))
        val p = positions().getJSONObject(0)
        assertEquals("LG", p.getString("side"))
        assertEquals(5, p.getInt("hold_position_amount"))
        // "Take profit / stop loss" with a trigger above the market, sent with "Open long", is the long's take-profit.
        val tp = (screen.currentPrice.toDouble() * 1.1).toInt()
        order(screen, 2, "5") { screen.binding.openLayout.llTpslLayout.run { etOneWay.setText(tp.toString()); etAccountTpsl.setText("5") } }
        // The open orders show it as the long's take-profit: its trigger price, and no stop-loss beside it.
        val row = openLongTakeProfit(screen.binding.llCurrentTrust, screen.binding.recyclerTrust, tp, "BTCUSDT")
        assertEquals(screen.getString(R.string.trigger_price), row.findViewById<android.widget.TextView>(R.id.tv3).text.toString())
    }

    /** A buy above what the balance allows is refused in words that say so. */
    @Test
    fun uBuyAboveTheBalanceIsRefused() {
        val screen = uScreen()
        screen.switchOrderTypeWithChoiceIndex(1)
        screen.binding.openLayout.etAccount.setText("99999999")
        screen.binding.openLayout.btnOneBuyLay.performClick()
        val refusal = "The amount is more than your available balance allows"
        waitFor(2) { ShadowToast.getTextOfLatestToast() == refusal }
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        // The funding countdown runs to the next 8-hour mark, as on the coin-margined page.
        waitFor { screen.binding.tvCountdown.text.matches(Regex("/\\d.*")) }
        assertTrue(screen.binding.tvCountdown.text.toString(), screen.binding.tvCountdown.text.matches(Regex("/0[0-7]:\\d\\d:\\d\\d")))
        // "1h" on the page's chart loads hourly candles.
        chartShowsHours(screen.binding.klineTab, screen.binding.klineChart)
    }

    /** A cross long worth more than the balance: its row shows its result at the market's mark price, and a further opening order is taken. */
    @Test
    fun largePositionShowsItsResultAndTakesMore() {
        val screen = uScreen()
        order(screen, 1, "20")
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        val list = screen.binding.recyclerPosition
        fun shown(id: Int) = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        fun earnings() = shown(R.id.tvEarnings)
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice("BTCUSDT"); earnings()?.toDoubleOrNull() != null }
        assertTrue("the position's result shows ${earnings()}", earnings()?.toDoubleOrNull() != null)
        // The row shown names its symbol (the hidden spot copy took it before).
        assertEquals("BTCUSDT", shown(R.id.symbolName))
        // The margin ratio follows its label.
        val row = shownTexts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(screen.getString(R.string.position_margin_ratio), row.getOrNull(row.indexOf(shown(R.id.bondRate)) - 1))
        order(screen, 1, "2")
        waitFor { positions().getJSONObject(0).getInt("hold_position_amount") == 22 }
        assertEquals(22, positions().getJSONObject(0).getInt("hold_position_amount"))
    }

    @Test
    fun uPlanOrderWaitsForItsTrigger() {
        val screen = uScreen()
        val trigger = (screen.currentPrice.toDouble() * 0.9).toInt().toString()
        // "Trigger" in the order-type sheet opens the trigger panel.
        com.velvifen.ui.marketInfo.AppFlow.pickFromSheet(screen, screen.binding.openLayout.llEntrust, "Trigger")
        assertEquals("Trigger", screen.binding.openLayout.tvEntrust.text.toString())
        assertEquals(View.VISIBLE, screen.binding.openLayout.planEntrust.visibility)
        order(screen, 5, "3") { screen.binding.openLayout.etPlanPrice.setText(trigger) }
        waitFor { openOrders().length() == 1 }
        val plan = openOrders().getJSONObject(0)
        assertEquals(4, plan.getInt("consolidate_order_type"))
        assertEquals(trigger, plan.getString("plan_trigger_price"))
        assertEquals(0, positions().length())
        // Its open-order row reads trigger/"Market price", the fill the page sent.
        screen.binding.llCurrentTrust.performClick()
        waitFor { count(screen.binding.recyclerTrust) == 1 }
        val tv2 = screen.binding.recyclerTrust.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv2)
        assertEquals(screen.getString(R.string.marketPrice), tv2.text.toString().substringAfter("/"))
        // "Trailing stop" starts on the type its order goes out with (trial_type 2, a USDT spread).
        screen.switchOrderTypeWithChoiceIndex(4)
        assertEquals("Callback spread USDT", screen.binding.openLayout.run { "${tvSelect.text} ${tvUnit.text}" })
    }

    @Test
    fun coinMarginedMarketSellOpensAShort() {
        val screen = tradeScreen<BContractFragment>(2, "BTCUSD", "BTC", "0.1")
        waitFor { screen.symbolsDetailBean?.product_name == "BTCUSD" }
        priced("BTCUSD") { screen.currentPrice }
        // The funding countdown runs to the next 8-hour mark.
        waitFor { screen.binding.tvCountdown.text.matches(Regex("/\\d.*")) }
        assertTrue(screen.binding.tvCountdown.text.toString(), screen.binding.tvCountdown.text.matches(Regex("/0[0-7]:\\d\\d:\\d\\d")))
        // "1h" on this page's chart loads hourly candles too.
        chartShowsHours(screen.binding.klineTab, screen.binding.klineChart)
        // Each side of the book is sized to its height: more levels than the six it starts with.
        for (side in listOf(screen.binding.recyclerOne, screen.binding.recyclerTwo)) {
            waitFor { count(side) > 6 }
            assertTrue("${count(side)} levels", count(side) > 6)
        }
        screen.switchOrderTypeWithChoiceIndex(1)
        waitFor { opens(screen.binding.openLayout.tvMaxSalePrice) }
        screen.binding.openLayout.etAccount.setText("2")
        screen.binding.openLayout.btnOneSaleLay.performClick()
        confirmDialog(screen, "EntrustConfirmDialogFragment", R.id.tvConfirm)
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        assertEquals(1, count(screen.binding.recyclerPosition))
        val p = positions().getJSONObject(0)
        assertEquals("BTCUSD", p.getString("product_name"))
        assertEquals("ST", p.getString("side"))
        // On this page too: a long, then a trigger above the market sent with "Open long" is the long's take-profit.
        screen.binding.openLayout.etAccount.setText("2")
        screen.binding.openLayout.btnOneBuyLay.performClick()
        confirmDialog(screen, "EntrustConfirmDialogFragment", R.id.tvConfirm)
        waitFor { count(screen.binding.recyclerPosition) == 2 }
        val tp = (screen.currentPrice.toDouble() * 1.1).toInt()
        screen.switchOrderTypeWithChoiceIndex(2)
        screen.binding.openLayout.llTpslLayout.run { etOneWay.setText(tp.toString()); etAccountTpsl.setText("2") }
        screen.binding.openLayout.btnOneBuyLay.performClick()
        confirmDialog(screen, "EntrustConfirmDialogFragment", R.id.tvConfirm)
        openLongTakeProfit(screen.binding.llCurrentTrust, screen.binding.recyclerTrust, tp, "BTCUSD")
        // Cancelled, it is reported cancelled.
        tapInRow(screen.binding.recyclerTrust, 0, R.id.tv_cancel_order)
        confirmDialog(screen, "Confirm Info", R.id.tv_ok)
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.text_canel_order_success) }
        assertEquals(screen.getString(R.string.text_canel_order_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancellingARestingLimitOrder() {
        val screen = uScreen()
        val below = (screen.currentPrice.toDouble() * 0.9).toInt().toString()
        order(screen, 0, "2") { screen.binding.openLayout.mOnePrice.setText(below) }
        // The limit-price field is labelled as a price.
        assertEquals(screen.getString(R.string.price), screen.binding.openLayout.mOnePrice.findViewById<android.widget.TextView>(R.id.hint_label).text.toString())
        screen.binding.llCurrentTrust.performClick()
        waitFor { openOrders().length() == 1 }
        // The user pulls the page down to refresh it.
        screen.refreshData()
        // The loads asked for so far have answered, so only what follows the cancel can change the list.
        waitFor { count(screen.binding.recyclerTrust) == 1 && !ordersLoading() }
        assertEquals(below, openOrders().getJSONObject(0).getString("price"))
        tapInRow(screen.binding.recyclerTrust, 0, R.id.tv_cancel_order)
        confirmDialog(screen, "Confirm Info", R.id.tv_ok)
        // The row leaves at once, and the cancel is reported.
        assertEquals(0, count(screen.binding.recyclerTrust))
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.text_canel_order_success) }
        assertEquals(screen.getString(R.string.text_canel_order_success), ShadowToast.getTextOfLatestToast())
        waitFor { openOrders().length() == 0 }
        waitFor { count(screen.binding.recyclerTrust) == 0 }
        assertEquals(0, count(screen.binding.recyclerTrust))
        assertEquals(0, openOrders().length())
    }

    @Test
    fun cancelAllEmptiesTheOpenOrders() {
        val screen = uScreen()
        val below = (screen.currentPrice.toDouble() * 0.9).toInt()
        order(screen, 0, "1") { screen.binding.openLayout.mOnePrice.setText(below.toString()) }
        screen.binding.llCurrentTrust.performClick()
        waitFor { count(screen.binding.recyclerTrust) == 1 }
        order(screen, 0, "1") { screen.binding.openLayout.mOnePrice.setText((below - 100).toString()) }
        waitFor { count(screen.binding.recyclerTrust) == 2 }
        screen.binding.oneKeyCancel.performClick()
        confirmDialog(screen, "Confirm Info", R.id.tv_ok)
        // Lists fetched before the server took the cancel may still come in; the app reloads once it has the reply.
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.text_canel_order_success) && count(screen.binding.recyclerTrust) == 0 }
        assertEquals(0, openOrders().length())
        assertEquals(0, count(screen.binding.recyclerTrust))
    }

    @Test
    fun closingOnePositionAtMarket() {
        val screen = uScreen()
        order(screen, 1, "4")
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        tapInRow(screen.binding.recyclerPosition, 0, R.id.close_all)
        confirmDialog(screen, "Confirm Info", R.id.tv_ok)
        waitFor { count(screen.binding.recyclerPosition) == 0 }
        assertEquals(0, count(screen.binding.recyclerPosition))
        assertEquals(0, positions().length())
    }

    @Test
    fun closeAllPositions() {
        val screen = uScreen()
        order(screen, 1, "3")
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        order(screen, 1, "2", buy = false)
        waitFor { count(screen.binding.recyclerPosition) == 2 }
        screen.binding.oneKeyFlat.performClick()
        confirmDialog(screen, "Confirm Info", R.id.tv_ok)
        waitFor { count(screen.binding.recyclerPosition) == 0 }
        assertEquals(0, count(screen.binding.recyclerPosition))
        assertEquals(0, positions().length())
        // Closing gives the margin back: the trading balance is the deposit less the fees paid.
        val usdt = JSONArray(AccountKit.call("GET", "/v2/info/trading-assets", token = token)).let { a -> (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("coin") == "USDT" } }
        assertEquals(usdt.getString("balance"), usdt.getString("available_balance"))
    }

    /** The page's TP/SL price-type picker keeps its choice; the order's TP/SL sheet sends the trigger price type picked in it. */
    @Test
    fun orderTakeProfitOnThePickedPriceType() {
        val screen = uScreen()
        val open = screen.binding.openLayout
        open.cbTpSl.performClick()
        com.velvifen.ui.marketInfo.AppFlow.pickFromSheet(screen, open.tvSelectPrice, screen.getString(R.string.common_entrust_trigger_profit))
        fun sheet() = screen.childFragmentManager.findFragmentByTag("SelectListBottomDialog") as DialogFragment?
        waitFor { sheet() == null }
        open.tvSelectPrice.performClick()
        var picked: View? = null
        waitFor { picked = sheet()?.view?.findViewById<RecyclerView>(R.id.recycleView)?.apply { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(1)?.itemView; picked != null }
        assertEquals(View.VISIBLE, picked!!.findViewById<View>(R.id.icon_select).visibility)
        sheet()!!.dismiss()
        val tp = (screen.currentPrice.toDouble() * 1.1).toInt()
        // The order is typed in BTC; the TP/SL sheet reads its amount in BTC and its prices at the pair's precision (1).
        open.buyAmountType.performClick()
        var units: DialogFragment? = null
        waitFor { units = screen.parentFragmentManager.findFragmentByTag("UContract Unit") as DialogFragment?; units?.view != null }
        units!!.requireView().findViewById<View>(R.id.amountLay).performClick()
        units!!.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { open.buyAmountType.text.toString() == "BTC" }
        // The confirm dialog shows the TP trigger price at the pair's precision (1), not the BTC amount's (3).
        var shownTp = ""
        screen.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f.tag == "EntrustConfirmDialogFragment") shownTp = f.requireView().findViewById<android.widget.TextView>(R.id.tvTpSlValue1).text.toString()
            }
        }, false)
        order(screen, 1, "0.009") {
            open.etAccount.setText("0.009")
            open.cdAdvanceSetting.performClick()
            var tpsl: DialogFragment? = null
            waitFor { tpsl = screen.childFragmentManager.findFragmentByTag("EntrustMoveProfitOrderDialog") as DialogFragment?; tpsl?.view != null }
            fun sheetText(id: Int) = tpsl!!.requireView().findViewById<android.widget.TextView>(id).text.toString()
            assertEquals("0.009 BTC", sheetText(R.id.order_count_tv))
            assertTrue(sheetText(R.id.current_price_tv), Regex("[\\d,]+\\.\\d").matches(sheetText(R.id.current_price_tv)))
            tpsl!!.requireView().findViewById<View>(R.id.set_profit_price_type_tv).performClick()
            confirmDialog(tpsl!!, "EntrustPriceSettingModeDialog", R.id.rlItem2)
            waitFor { tpsl!!.childFragmentManager.findFragmentByTag("EntrustPriceSettingModeDialog") == null }
            assertEquals(screen.getString(R.string.common_entrust_price_type_tag), tpsl!!.requireView().findViewById<android.widget.TextView>(R.id.set_profit_price_type_tv).text.toString())
            tpsl!!.requireView().findViewById<android.widget.TextView>(R.id.set_profit_price_edittext).text = tp.toString()
            tpsl!!.requireView().findViewById<View>(R.id.dialog_confirm).performClick()
        }
        assertEquals("%,.1f USDT".format(tp.toDouble()), shownTp)
        // The position's take-profit waits on the mark price, as its open-order row reads.
        screen.binding.llCurrentTrust.performClick()
        waitFor { count(screen.binding.recyclerTrust) == 1 }
        val tv4 = screen.binding.recyclerTrust.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv4)
        assertEquals(screen.getString(R.string.tag_abbreviation), tv4.text.split(" ")[0])
    }

    /** A long's whole amount, in the USDT (nominal value) unit, closes at market after the price fell below its open price. */
    @Test
    fun closingAllOfALongInUsdtAfterAFall() {
        val screen = uScreen()
        val open = screen.binding.openLayout
        open.buyAmountType.performClick()
        var units: DialogFragment? = null
        waitFor { units = screen.parentFragmentManager.findFragmentByTag("UContract Unit") as DialogFragment?; units?.view != null }
        units!!.requireView().findViewById<View>(R.id.nominalValueLay).performClick()
        units!!.requireView().findViewById<View>(R.id.confirmBtn).performClick()
        waitFor { open.buyAmountType.text.toString() == "USDT" }
        order(screen, 1, "4000")
        waitFor { count(screen.binding.recyclerPosition) == 1 }
        val price = positions().getJSONObject(0).getString("open_avg_price")
        val fallen = (price.toDouble() * 0.97).toInt().toString()
        TestServer.server.setPrice("BTCUSDT", fallen)
        waitFor { CoinData.getSwapCurrentPrice("BTCUSDT")?.toDoubleOrNull() == fallen.toDouble() }
        // "Close" at its 100% at market, confirmed: the whole position closes.
        tapInRow(screen.binding.recyclerPosition, 0, R.id.close_normal)
        confirmDialog(screen, "close_normal", R.id.tvConfirm)
        waitFor { positions().length() == 0 }
        val left = positions().length()
        TestServer.server.setPrice("BTCUSDT", price)
        assertEquals(0, left)
    }

    /** Positions close from the spot page's Positions tab and from the K-line's cost line, whose TP/SL opens its sheet; an order line cancels. */
    @Test
    fun closingFromTheSpotPageAndTheKline() {
        val screen = uScreen()
        order(screen, 1, "4")
        order(screen, 1, "2", buy = false)
        waitFor { count(screen.binding.recyclerPosition) == 2 }
        val main = screen.requireActivity() as MainActivity
        main.changeTradeCoin(0, "ETH-USDT")
        var spot: NFragment? = null
        waitFor { spot = all(main.supportFragmentManager).filterIsInstance<NFragment>().firstOrNull(); spot?.view != null }
        spot!!.binding.llHold.performClick()
        val held = spot!!.binding.recyclerPosition
        waitFor { count(held) == 2 }
        // "Close" at its 100% at market, confirmed, closes one; "Market close", confirmed, the other.
        tapInRow(held, 0, R.id.close_normal)
        confirmDialog(spot!!, "close_normal", R.id.tvConfirm)
        waitFor { count(held) == 1 }
        assertEquals(1, count(held))
        assertEquals(1, positions().length())
        tapInRow(held, 0, R.id.close_all)
        confirmDialog(spot!!, "Confirm Info", R.id.tv_ok)
        waitFor { count(held) == 0 }
        assertEquals(0, count(held))
        assertEquals(0, positions().length())
        // A long and a resting buy just below the market, seen on the K-line as a cost line and an order line.
        main.changeTradeCoin(1, "BTCUSDT")
        order(screen, 1, "3")
        order(screen, 0, "1") { screen.binding.openLayout.mOnePrice.setText((screen.currentPrice.toDouble() - 1).toInt().toString()) }
        waitFor { openOrders().length() == 1 && positions().length() == 1 }
        screen.binding.iconKline.performClick()
        val kline = com.velvifen.ui.marketInfo.AppFlow.opened(main, com.velvifen.ui.kline.KlineActivity::class.java)
        var market: com.velvifen.ui.kline.KlineMarketFragment? = null
        waitFor { market = kline.supportFragmentManager.fragments.filterIsInstance<com.velvifen.ui.kline.KlineMarketFragment>().firstOrNull(); market?.view != null }
        val chart = market!!.binding.klineChart
        /** The label box of the chart's first [line] ("orderRects" or "costRects"), drawn as the screen draws it. */
        fun label(line: String): android.graphics.RectF? {
            chart.run { measure(1080 or View.MeasureSpec.EXACTLY, 800 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 800); draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 800, android.graphics.Bitmap.Config.ARGB_8888))) }
            return (com.velvifen.widget.kline.KLineView::class.java.getDeclaredField(line).apply { isAccessible = true }.get(chart) as List<*>).firstOrNull() as android.graphics.RectF?
        }
        /** Taps that label at its right (×, Close) or left (TP/SL) end. */
        fun tap(line: String, right: Boolean) {
            waitFor(60) { label(line) != null } // the candles, orders and positions load in turn
            val r = label(line)!!
            val t = android.os.SystemClock.uptimeMillis()
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, it, if (right) r.right - 2 else r.left + 2, r.centerY(), 0)) }
        }
        // The market rises 100 over the long's open price; the resting limit's line reads "Limit",
        // the cost line reads the position's profit after its label, not its open price.
        val open = positions().getJSONObject(0).getString("open_avg_price")
        TestServer.server.setPrice("BTCUSDT", (open.toDouble() + 100).toString())
        val profit = positions().getJSONObject(0).getString("income").toDouble()
        val income = screen.getString(R.string.income_amount) + " "
        val drawn = mutableListOf<String>()
        fun costFigure(): Double? {
            drawn.clear()
            label("costRects")
            chart.draw(object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 800, android.graphics.Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: android.graphics.Paint) { drawn += text }
            })
            return drawn.singleOrNull { it.startsWith(income) }?.removePrefix(income)?.substringBefore(" ")?.toDoubleOrNull()
        }
        waitFor(60) { label("orderRects") != null && costFigure()?.let { Math.abs(it - profit) < 0.011 } == true }
        val orderLabel = drawn.single { it.endsWith("×") && !it.startsWith(income) }
        assertTrue(orderLabel, Regex("Limit [0-9.]+  ×").matches(orderLabel))
        assertEquals(profit, costFigure()!!, 0.011)
        TestServer.server.setPrice("BTCUSDT", open) // later tests start from the opening price
        // The order line's ×, confirmed: the cancel is reported and the line goes.
        tap("orderRects", true)
        confirmDialog(market!!, "Confirm Info", R.id.tv_ok)
        waitFor { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.text_canel_order_success) && label("orderRects") == null }
        assertEquals(screen.getString(R.string.text_canel_order_success), ShadowToast.getTextOfLatestToast())
        // The cost line's TP/SL opens the position's TP/SL sheet.
        tap("costRects", false)
        waitFor { kline.supportFragmentManager.findFragmentByTag("EntrustMoveProfitPositionDialog")?.view != null }
        (kline.supportFragmentManager.findFragmentByTag("EntrustMoveProfitPositionDialog") as DialogFragment).dismissNow()
        // Its Close, confirmed at 100% at market, closes the position: the server holds none and the line goes.
        tap("costRects", true)
        confirmDialog(market!!, "close_normal", R.id.tvConfirm)
        waitFor { positions().length() == 0 && label("costRects") == null }
        assertEquals(0, positions().length())
        assertEquals(null, label("costRects"))
    }

    /** On the coin-margined page too, the TP/SL price-type picker reopens on the type its label shows. */
    @Test
    fun coinMarginedTpSlPriceTypePickerKeepsItsChoice() {
        val screen = tradeScreen<BContractFragment>(2, "BTCUSD", "BTC", "0.1")
        waitFor { screen.symbolsDetailBean?.product_name == "BTCUSD" }
        val open = screen.binding.openLayout
        open.cbTpSl.performClick()
        val byProfit = screen.getString(R.string.common_entrust_trigger_profit)
        com.velvifen.ui.marketInfo.AppFlow.pickFromSheet(screen, open.tvSelectPrice, byProfit)
        fun sheet() = screen.childFragmentManager.findFragmentByTag("SelectListBottomDialog") as DialogFragment?
        waitFor { sheet() == null }
        assertEquals(byProfit, open.tvSelectPrice.text.toString())
        open.tvSelectPrice.performClick()
        var picked: View? = null
        waitFor { picked = sheet()?.view?.findViewById<RecyclerView>(R.id.recycleView)?.apply { measure(1080 or View.MeasureSpec.EXACTLY, 1920 or View.MeasureSpec.EXACTLY); layout(0, 0, 1080, 1920) }?.findViewHolderForAdapterPosition(1)?.itemView; picked != null }
        assertEquals(View.VISIBLE, picked!!.findViewById<View>(R.id.icon_select).visibility)
    }

    /** A coin-margined cross long after a fall: its leverage sheet on the spot page offers what the balance less the long's loss opens. */
    @Test
    fun coinMarginedLongInALossOnTheSpotPageLeverageSheet() {
        val screen = tradeScreen<BContractFragment>(2, "BTCUSD", "BTC", "0.1")
        waitFor { screen.symbolsDetailBean?.product_name == "BTCUSD" }
        priced("BTCUSD") { screen.currentPrice }
        AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSD", "order_type" to 1, "leverage" to 5, "pos_side" to "LG",
            "order_buy_or_sell" to 1, "mgn_mode" to 2, "number" to 20), token)
        val openPrice = positions().getJSONObject(0).getString("open_avg_price")
        val fallen = (openPrice.toDouble() * 0.95).toInt().toString()
        TestServer.server.setPrice("BTCUSD", fallen)
        val main = screen.requireActivity() as MainActivity
        main.changeTradeCoin(0, "ETH-USDT")
        var spot: NFragment? = null
        waitFor { spot = all(main.supportFragmentManager).filterIsInstance<NFragment>().firstOrNull(); spot?.view != null }
        spot!!.binding.llHold.performClick()
        val held = spot!!.binding.recyclerPosition
        fun balance() = spot!!.uContractViewModel.balanceResponse.value?.firstOrNull { it.coin == "BTC" }?.assets_balance
        waitFor { count(held) == 1 && spot!!.getTagPrice("BTCUSD").toDouble() == fallen.toDouble() && spot!!.getCurrentPrice("BTCUSD").toDouble() == fallen.toDouble() && balance() != null }
        tapInRow(held, 0, R.id.leverage)
        var sheet: DialogFragment? = null
        waitFor { sheet = spot!!.childFragmentManager.findFragmentByTag("LeverageSelectDialog") as DialogFragment?; sheet?.view != null }
        // The long's loss in BTC: (1/open - 1/mark) x 100 USD x contracts.
        val item = spot!!.uContractViewModel.currentPositionsListBean.value!!.first { it.product_name == "BTCUSD" }
        val pnl = (1 / item.open_avg_price.toDouble() - 1 / fallen.toDouble()) * 100 * item.hold_position_amount
        val coin = CoinData.findBaseBySymbol("BTCUSD")!!
        val expected = com.velvifen.utils.ContractBCalculator.getMaxOpenNumberWithBaseCoinBean((balance()!!.toDouble() + pnl).toString(), fallen, item.leverage, item.taker_fee, coin)
        val shown = sheet!!.requireView().findViewById<android.widget.TextView>(R.id.tv_max_money).text.toString()
        TestServer.server.setPrice("BTCUSD", openPrice)
        assertEquals(com.velvifen.utils.NumberUtils.formatCS(expected, com.velvifen.manager.UnitContractBManager.getNumberPrecisionForCurrentUnit(coin.coin_precision)), shown.substringBefore(" "))
    }
}
