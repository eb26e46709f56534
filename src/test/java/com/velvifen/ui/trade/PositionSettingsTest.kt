/*
 * Robolectric tests that drive the U-margined contract trade screen against the local test server
 * and check each result both on the server and on screen. A UI test first calls `account`, which
 * registers, funds and logs in over HTTP and stores `token`. It then calls `contractScreen`, which
 * stores `main`. From there it clicks through position rows and dialog fragments found by tag.
 * `token` and `main` are lateinit and set per test, so `account` must run before `position`, and
 * `contractScreen` must run before `row`. `waitFor` polls because server replies, LiveData updates
 * and view binding all arrive asynchronously. The last two tests call the TP/SL request builder
 * directly, with no server or screen.
 */
package com.velvifen.ui.trade

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.setting.TradeSettingActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** TP/SL, leverage, margin and margin mode on the contract trade screen, trade settings, trial funds. */
@RunWith(RobolectricTestRunner::class)
class PositionSettingsTest {
    /** The screens close, so no frame of theirs is pending when the next test sets up. */
    @After
    fun closeScreens() = AccountKit.closeScreens()

    /**
     * Set by `account` and read by `position` and every direct server call; reading it before
     * `account` runs throws.
     */
    private lateinit var token: String
    /**
     * Set by `contractScreen`; the settings test reads the activity this one started.
     */
    private lateinit var main: MainActivity

    /** A fresh account with 1000 USDT in its trading account and, if [open], an isolated 10x BTCUSDT long of 10 contracts. */
    private fun account(open: Boolean = true) {
        AccountKit.closeScreens()
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "1000")
        token = AccountKit.logIn(email).token!!
        // Direction 1 moves the whole deposit into the trading account that the KDoc names; the
        // order below draws its margin from that balance.
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "direction" to 1, "amount" to "1000"), token)
        if (!open) return
        // Margin mode 1 is set for BTCUSDT before the order, and the order repeats it, so the
        // position opens isolated as the KDoc says.
        AccountKit.call("PUT", "/v2/trade/swap/config/set-mgn", mapOf("symbol" to "BTCUSDT", "mgn_mode" to 1), token)
        AccountKit.call("POST", "/v2/trade/swap/order", mapOf("product_name" to "BTCUSDT", "order_type" to 1, "leverage" to 10, "pos_side" to "LG",
            "order_buy_or_sell" to 1, "mgn_mode" to 1, "number" to 10), token)
    }

    /** The U-margined trade screen on BTCUSDT, as the market list opens it; amounts in contracts. */
    private fun contractScreen(): UContractFragment {
        // Set before the activity is built, so the screen starts with amounts in contracts.
        LocalData.uSaveUnitIndex = 2
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the contract symbol list before switching coin.
        waitFor { CoinData.getSymbolsList().isNotEmpty() }
        main.jumpPage(2)
        // The first argument is 1 here, where the spot test passes 0 for the same call.
        main.changeTradeCoin(1, "BTCUSDT")
        // Walks every child fragment manager recursively, because the trade fragment sits nested
        // below the activity's own fragments.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        var screen: UContractFragment? = null
        // A fragment that shows a different symbol does not count; the wait ends only once it has
        // switched to BTCUSDT.
        waitFor { screen = all(main.supportFragmentManager).filterIsInstance<UContractFragment>().firstOrNull(); screen?.symbolsDetailBean?.product_name == "BTCUSDT" }
        return screen!!
    }

    /**
     * Reads the first open position; with no position the empty list makes `getJSONObject(0)`
     * throw.
     */
    private fun position(): JSONObject =
        JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list").getJSONObject(0)

    /** The first position row once it is on screen. */
    private fun row(screen: UContractFragment): View {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerPosition)
        var row: View? = null
        waitFor {
            // A view holder exists only after the list has bound row 0, and the row is taken only
            // once its `close_plan` button is present.
            row = list.findViewHolderForAdapterPosition(0)?.itemView
            row?.findViewById<View>(R.id.close_plan) != null
        }
        return row!!
    }

    /** The dialog [screen] shows under [tag], once its view is up. */
    private fun dialog(screen: Fragment, tag: String): View {
        var d: DialogFragment? = null
        // A fragment can be found by tag before its view is created, so the wait also requires a
        // non-null view.
        waitFor { d = screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment?; d?.view != null }
        return d!!.requireView()
    }

    /**
     * Expected texts come from the app's resources, so asserts match whatever locale the screen
     * renders in.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun takeProfitAndStopLossSetOnThePosition() {
        account()
        val screen = contractScreen()
        row(screen).findViewById<View>(R.id.close_plan).performClick()
        val sheet = dialog(screen, "EntrustMoveProfitPositionDialog")
        // "Mark price" picked for the take-profit shows on the sheet.
        sheet.findViewById<View>(R.id.set_profit_price_type_tv).performClick()
        // The price-type picker is a child of the TP/SL sheet fragment, not of the screen, so it
        // is looked up through the sheet.
        dialog(screen.childFragmentManager.findFragmentByTag("EntrustMoveProfitPositionDialog")!!, "EntrustPriceSettingModeDialog").findViewById<View>(R.id.rlItem2).performClick()
        assertEquals(string(R.string.common_entrust_price_type_tag), sheet.findViewById<TextView>(R.id.set_profit_price_type_tv).text.toString())
        // The take-profit as a trigger with a limit order price (95000).
        sheet.findViewById<View>(R.id.move_profit_profit_setting_type_tv).performClick()
        dialog(screen.childFragmentManager.findFragmentByTag("EntrustMoveProfitPositionDialog")!!, "EntrustMoveProfitSettingModeDialog").findViewById<View>(R.id.rlItem2).performClick()
        sheet.findViewById<View>(R.id.move_profit_profit_limit_show).performClick()
        sheet.findViewById<EditText>(R.id.set_profit_trigger_price_edittext).setText("95000")
        // By the assertions below, the 90000 typed here becomes the position's take-profit
        // trigger, while the 95000 above becomes the limit price of the close.
        sheet.findViewById<EditText>(R.id.set_profit_price_edittext).setText("90000")
        sheet.findViewById<EditText>(R.id.set_loss_price_edittext).setText("40000")
        sheet.findViewById<EditText>(R.id.set_count_edittext).setText("10")
        sheet.findViewById<View>(R.id.dialog_confirm).performClick()
        // Waits for the server to record a non-empty trigger, which shows the confirm request
        // reached it.
        waitFor { position().getString("tp_trigger_price").isNotEmpty() }
        assertEquals(90000.0, position().getString("tp_trigger_price").toDouble(), 0.0)
        assertEquals(40000.0, position().getString("sl_trigger_price").toDouble(), 0.0)
        // The open orders list the TP/SL order under the trigger price type the sheet was set with (mark price).
        screen.requireView().findViewById<View>(R.id.ll_current_trust).performClick()
        val orders = screen.requireView().findViewById<RecyclerView>(R.id.recyclerTrust)
        waitFor { orders.findViewHolderForAdapterPosition(0) != null }
        // The row's `tv2` begins with the price-type tag followed by a space, so only its first
        // word is compared.
        assertEquals(string(R.string.tag_abbreviation), orders.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv2).text.split(" ")[0])
        // The position's TP/SL now opens its attached orders; the stop-loss reads under its label with its trigger price.
        screen.requireView().findViewById<View>(R.id.ll_hold).performClick()
        val held = screen.requireView().findViewById<RecyclerView>(R.id.recyclerPosition)
        // Waits until the adapter's first position carries attached orders, so the next click
        // opens the cancellation list rather than the setting sheet.
        waitFor { (held.adapter as? com.velvifen.adapter.CurrentPositionAdapter)?.data?.firstOrNull()?.algo_list?.isNotEmpty() == true }
        row(screen).findViewById<View>(R.id.close_plan).performClick()
        val attached = dialog(screen, "EntrustMoveProfitPositionCancellationListDialog").findViewById<RecyclerView>(R.id.recyclerPosition)
        waitFor { attached.findViewHolderForAdapterPosition(0) != null }
        // Collects visible texts depth-first in child order; a hidden view drops its whole
        // subtree.
        fun shown(v: View): List<String> = if (!v.isShown) emptyList() else if (v is android.view.ViewGroup)
            (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        val texts = shown(attached.findViewHolderForAdapterPosition(0)!!.itemView)
        // In that order the value directly follows its label; commas are stripped, so "40,000"
        // reads as 40000.0.
        assertEquals(40000.0, texts[texts.indexOf(string(R.string.entrust_history_loss_trigger_price)) + 1].replace(",", "").toDouble(), 0.0)
        // Once the market passes 90000 the take-profit's close rests in the open orders as a limit order at 95000.
        val open = position().getString("open_avg_price")
        // 91000 passes the 90000 take-profit trigger.
        TestServer.server.setPrice("BTCUSDT", "91000")
        screen.requireView().findViewById<View>(R.id.ll_current_trust).performClick()
        fun first() = orders.findViewHolderForAdapterPosition(0)?.itemView
        // A missing row or text makes the comparison false too, so the wait lasts until a row
        // exists whose type is no longer the TP/SL tag.
        waitFor { first()?.findViewById<TextView>(R.id.tv2)?.text?.startsWith(string(R.string.tag_abbreviation)) == false }
        val limit = first()?.let { shown(it) }.orEmpty()
        // The price is restored before the assert, so a failure still leaves the server at the
        // open price for later tests.
        TestServer.server.setPrice("BTCUSDT", open)
        assertTrue(limit.toString(), limit.any { it.replace(",", "").toDoubleOrNull() == 95000.0 })
    }

    @Test
    fun positionLeverageRaisedFromItsRow() {
        account()
        val screen = contractScreen()
        row(screen).findViewById<View>(R.id.leverage).performClick()
        val sheet = dialog(screen, "LeverageSelectDialog")
        // Ten clicks take the leverage from 10 to the 20 asserted below, one step per click.
        repeat(10) { sheet.findViewById<View>(R.id.mOneAdd).performClick() }
        sheet.findViewById<View>(R.id.confirm).performClick()
        waitFor { position().getInt("leverage") == 20 }
        assertEquals(20, position().getInt("leverage"))
        // The row text is read only after the view model's position list carries the new leverage.
        waitFor { screen.viewModel.currentPositionsListBean.value?.firstOrNull()?.leverage == 20 }
        assertEquals("20X", row(screen).findViewById<TextView>(R.id.leverage).text.toString())
    }

    @Test
    fun isolatedMarginAddedToThePosition() {
        account()
        // Margin before the change, kept as `BigDecimal` for exact arithmetic.
        val before = position().getString("margin").toBigDecimal()
        val screen = contractScreen()
        row(screen).findViewById<View>(R.id.btn_change_margin).performClick()
        val sheet = dialog(screen, "MarginAdjustmentDialog")
        sheet.findViewById<EditText>(R.id.etAccount).setText("5")
        sheet.findViewById<View>(R.id.confirm).performClick()
        waitFor { position().getString("margin").toBigDecimal() > before }
        // `compareTo` ignores scale where `equals` would not, so "105.00" and 105 still match.
        assertEquals(0, (before + 5.toBigDecimal()).compareTo(position().getString("margin").toBigDecimal()))
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == string(R.string.text_update_margin_success) }
        assertEquals(string(R.string.text_update_margin_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun marginModeSwitchedToIsolated() {
        account(open = false)
        val screen = contractScreen()
        // Waits for the view model's leverage config before tapping the mode label.
        waitFor { screen.viewModel.leverageConfigSetBean.value != null }
        screen.binding.tvModel.performClick()
        dialog(screen, "WholeWarehouseByWarehouseDialog").findViewById<View>(R.id.rlItem2).performClick()
        fun mgnMode() = JSONObject(AccountKit.call("GET", "/uc/v2/setting/leverage/get?symbol=BTCUSDT", token = token)).getInt("mgnMode")
        // Waits on both the server and the view model, so the label is read only after the screen
        // has handled the reply.
        waitFor { mgnMode() == 1 && screen.viewModel.resultSuccess.value == 13 }
        assertEquals(1, mgnMode())
        assertEquals(string(R.string.chase_model_short), screen.binding.tvModel.text.toString())
    }

    @Test
    fun tradeSettingsStoredForTheUser() {
        account(open = false)
        LocalData.hapticEnabled = true
        val screen = contractScreen()
        screen.binding.iconMore.performClick()
        // The latest dialog is the menu that `iconMore` opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.setting).performClick()
        // Robolectric records started activities without launching them, so the settings screen is
        // built from the intent `main` sent.
        val settings = Robolectric.buildActivity(TradeSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Order confirmations: turn the limit-order prompt off.
        settings.findViewById<View>(R.id.btn_order).performClick()
        var prompts: DialogFragment? = null
        waitFor { prompts = settings.supportFragmentManager.findFragmentByTag("TradeNoticeListDialog") as DialogFragment?; prompts?.view != null }
        prompts!!.requireView().findViewById<View>(R.id.rl2).performClick()
        // Position mode: one-way, confirmed.
        settings.findViewById<View>(R.id.llOneWay).performClick()
        AccountKit.confirm(settings, "Confirm Info", R.id.tv_ok)
        // Picks the entry with code 1 (the limit-order prompt); if none exists, `first` throws.
        fun limitPrompt() = JSONArray(AccountKit.call("GET", "/uc/v2/setting/switch/getSetting?type=2", token = token)).let { l ->
            (0 until l.length()).map { l.getJSONObject(it) }.first { it.getInt("code") == 1 }.getInt("status")
        }
        fun posMode() = JSONObject(AccountKit.call("GET", "/uc/v2/setting/leverage/get?symbol=BTCUSDT", token = token)).getInt("posMode")
        waitFor { limitPrompt() == 0 && posMode() == 2 }
        assertEquals(0, limitPrompt())
        assertEquals(2, posMode())
    }

    @Test
    fun trialFundsOpenATrialPosition() {
        account(open = false)
        // Grants the trial funds the rest of the test opens with.
        AccountKit.call("POST", "/v2/activ/newbie/claim/2", emptyMap(), token)
        val screen = contractScreen()
        var loads = 0
        // LiveData hands a registered observer its current value at once, so `loads > 1` below
        // means a fresh balance arrived after the source switch.
        screen.viewModel.balanceData.observeForever { loads++ }
        screen.binding.rlTrialAccount.performClick()
        dialog(screen, "ChangeFundingSourceDialog").findViewById<View>(R.id.rlItem1).performClick()
        waitFor { loads > 1 }
        assertEquals(string(R.string.text_trial_account), screen.binding.tvTrialAccount.text.toString())
        assertEquals("20.00", screen.binding.totalAmount.text.toString())
        // A limit buy of one contract above the market, which fills at once.
        screen.switchOrderTypeWithChoiceIndex(0)
        screen.binding.openLayout.mOnePrice.setText("70000")
        screen.binding.openLayout.etAccount.setText("1")
        screen.binding.openLayout.btnOneBuyLay.performClick()
        fun open() = JSONObject(AccountKit.call("GET", "/v2/info/positions-pending", token = token)).getJSONArray("list").length()
        val confirm = { screen.childFragmentManager.findFragmentByTag("EntrustConfirmDialogFragment") as DialogFragment? }
        // Depending on the user's confirm settings, the order may go out with or without a confirm
        // dialog, so either outcome ends the wait.
        waitFor { confirm()?.view != null || open() > 0 }
        // Clicks confirm only if the dialog appeared.
        confirm()?.requireView()?.findViewById<View>(R.id.tvConfirm)?.performClick()
        waitFor { open() > 0 }
        assertTrue(position().getBoolean("is_experience_account"))
        assertEquals(5, position().getInt("leverage"))
        // Its row counts down to the trial fund's expiry, 30 days from the grant.
        val trialTime = { row(screen).findViewById<android.widget.TextView>(R.id.tv_trial_time).text.toString() }
        waitFor { trialTime().startsWith(string(R.string.award) + " ") }
        // The countdown starts 30 days from the grant, so just after claiming it reads 29 days
        // plus some hours.
        assertTrue(trialTime(), trialTime().startsWith(string(R.string.award) + " 29Day "))
    }

    /** A stop-loss on part of a short: it closes by buying, marks the close partial, sends -1 for a market leg and leaves the empty take-profit out. */
    @Test
    fun partialMarketStopLossRequest() {
        // "ST" marks a short; -0.1 leaves the take-profit unset and 70000 is the stop-loss
        // trigger. Confirming 4 of 10 contracts makes the close partial.
        val event = com.velvifen.viewmodel.UContractViewModel.Event.EntrustMoveProfitTakeOrder("7", "BTCUSDT", 1, "ST", 10f, 1, 1,
            -0.1, 70000.0, lossLimitPrice = 70000.0, profitPriceMode = 1, lossPriceMode = 1, confirmCount = 4, orderCount = 10, isTrial = false)
        val body = JSONObject(com.velvifen.manager.PositionDataManager.getChangePositionTpSLRequestByEvent(event))
        // Closing a short means buying, so `order_buy_or_sell` is 1.
        assertEquals(1, body.getInt("order_buy_or_sell"))
        // 4 of 10 contracts makes the close partial, so `stop_pos_type` is 1.
        assertEquals(1, body.getInt("stop_pos_type"))
        assertEquals(4, body.getInt("number"))
        val leg = body.getJSONArray("attach_algo").getJSONObject(0)
        // Loss price mode 1 is a market leg, sent as the price "-1".
        assertEquals("-1", leg.getString("sl_ord_price"))
        assertEquals(70000.0, leg.getDouble("sl_trigger_price"), 0.0)
        // With a negative profit price, both take-profit keys are left out of the leg entirely.
        assertTrue(!leg.has("tp_trigger_price") && !leg.has("tp_ord_price"))
    }

    /** A take-profit by trigger price on a long, with the stop-loss mode left at its default, goes out as an ordinary (kind 1) take-profit. */
    @Test
    fun triggerTakeProfitRequestKind() {
        // "LG" marks a long with a 90000 take-profit; the loss mode 3 and -0.1 loss leave the
        // stop-loss at its default.
        val event = com.velvifen.viewmodel.UContractViewModel.Event.EntrustMoveProfitTakeOrder("7", "BTCUSDT", 1, "LG", 10f, 1, 1,
            90000.0, -0.1, profitLimitPrice = 90000.0, profitPriceMode = 1, lossPriceMode = 3, confirmCount = 10, orderCount = 10, isTrial = false)
        val leg = JSONObject(com.velvifen.manager.PositionDataManager.getChangePositionTpSLRequestByEvent(event)).getJSONArray("attach_algo").getJSONObject(0)
        assertEquals(90000.0, leg.getDouble("tp_trigger_price"), 0.0)
        assertEquals(1, leg.getInt("tp_compare"))
        assertEquals(1, leg.getInt("tp_ord_kind"))
    }
}
