/*
 * Drives the asset screens under Robolectric against the test server. Funds and records are
 * arranged first over REST through AccountKit.call and TestServer deposits. Then MainActivity's
 * asset tab or a single activity is built, and its views are polled with waitFor until the
 * expected figures show. first() and fundingUsdt() read server replies the way the app parses
 * them, so expected values come from the same data. assetTab() prepares a shared 100 / 40 / 60
 * USDT split for the trading and funding tabs. The withdraw, transfer and address-book tests type
 * into fields, click, and check toasts, shown texts or the server's stored state.
 */
package com.velvifen.ui.asset

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.velvifen.AccountKit
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.entity.asset.DepositNetWorkItem
import com.velvifen.entity.asset.WithdrawChainBean
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.entity.uc.WithdrawAddressDataBean
import com.velvifen.ui.asset.deposit.DepositActivity
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.asset.deposit.SelectDepositChainActivity
import com.velvifen.ui.asset.details.AssetCoinDetailsActivity
import com.velvifen.ui.asset.details.CoinParams
import com.velvifen.ui.asset.withdraw.WithdrawActivity
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.home.coinName
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.uc.withdraw.AddWithdrawAddressActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.math.BigDecimal

/**
 * The asset overview, trading and funding accounts, one coin, deposit address, withdraw,
 * transfer, address book.
 */
@RunWith(RobolectricTestRunner::class)
class AssetJobsTest {
    /**
     * Formats a resource string through the application's resources, so expected texts match what
     * the screens load.
     */
    private fun string(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    /** The first element of a server list, read as the app reads it. */
    private fun <T> first(path: String, type: Class<T>, token: String?, key: String? = null): T {
        // The reply data comes back as a string and is parsed here.
        val data = AccountKit.call("GET", path, token = token)
        // With a key, the list sits under that field of an object reply; without one, the reply is
        // the array itself. An empty list throws at getJSONObject(0).
        val list = if (key == null) JSONArray(data) else JSONObject(data).getJSONArray(key)
        return Gson().fromJson(list.getJSONObject(0).toString(), type)
    }

    private fun fundingUsdt(token: String?): String {
        // Scans the funding asset list for the USDT entry and returns its balance as the server
        // wrote it. An empty string means there was no USDT row, and toBigDecimal in the callers
        // would throw on it.
        val list = JSONArray(AccountKit.call("GET", "/v2/capital/assets", token = token))
        for (i in 0 until list.length()) if (list.getJSONObject(i).getString("coin_name") == "USDT") return list.getJSONObject(i).getString("balance")
        return ""
    }

    @Test
    fun assetTabShowsTheTotal() {
        // A new user, with nothing yet: the tab shows the new-user view and what a first deposit can earn.
        AccountKit.logIn(AccountKit.newAccount())
        // What the screen throws on the main thread, which would end the app.
        val thrown = mutableListOf<Throwable>()
        // Collects anything thrown on the test thread, which Robolectric also uses as the main
        // thread, so a crash in the screen becomes a failed assertion. The handler is removed
        // again after the wait.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click on llFive brings up the asset views that the checks below read.
        main.findViewById<View>(R.id.llFive).performClick()
        // A view counts only if it exists and is shown, so a hidden view's text reads as null.
        fun shown(id: Int) = main.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        // Both the total's label and a reward of "100 USDT" must be shown before the checks run.
        waitFor { shown(R.id.tvTxt1) == string(R.string.asset_all_balance, "USDT") && shown(R.id.newAccountMostRewardValue) == "100 USDT" }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), thrown)
        assertEquals(string(R.string.asset_all_balance, "USDT"), shown(R.id.tvTxt1))
        // The tip and the figure sit in two views and are joined with a space before comparing.
        assertEquals("Deposit now and get up to 100 USDT", "${shown(R.id.newAccountMoreGetTips)} ${shown(R.id.newAccountMostRewardValue)}")
    }

    @Test
    fun allAccountsTabShowsEachAccountAndTheLastRecords() {
        val email = AccountKit.newAccount()
        // 250 USDT is deposited before login and becomes the oldest record.
        TestServer.server.deposit(email, "USDT", "250")
        val user = AccountKit.logIn(email)
        // A withdrawal of 20 USDT on TRC20, after the identity check and with the e-mail code.
        AccountKit.call("POST", "/uc/v2/realname/apply", mapOf("passport" to "p.jpg", "certificateNo" to "X3", "firstName" to "Al", "lastName" to "Ng"), user.token)
        // Requests an e-mail code for scene 6, then verifies the code the server last issued; the
        // returned verifyToken is sent with the withdrawal as pre_sign.
        AccountKit.call("POST", "/uc/v2/security/code/email", mapOf("scene" to 6), user.token)
        val verify = JSONObject(AccountKit.call("POST", "/uc/v2/security/code/verify", mapOf("scene" to 6, "authCodes" to listOf(mapOf("type" to 2, "code" to TestServer.server.lastCode(email)))), user.token))
        // The address is "T" followed by 33 "B" characters, 34 in all.
        AccountKit.call("POST", "/v2/capital/withdraw", mapOf("coin" to "USDT", "network_id" to 11, "address" to "T" + "B".repeat(33), "amount" to "20", "pre_sign" to verify.getString("verifyToken")), user.token)
        TestServer.server.deposit(email, "BTC", "0.02")
        // The last records are fetched before the transfer, so index 0 is the BTC deposit and
        // index 1 the withdrawal, which the detail checks below rely on.
        val last = JSONArray(AccountKit.call("GET", "/v2/capital/last-records", token = user.token))
        // Moves 75 USDT so that it becomes the trading balance and the newest record, as the
        // checks below expect.
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "amount" to "75", "direction" to 1), user.token)
        // The server's funding figure, compared below after cutting it to the scale the screen
        // shows.
        val funding = JSONObject(AccountKit.call("GET", "/v2/info/asset-overview?coin_name=USDT", token = user.token)).getString("funding_assets").toBigDecimal()
        LocalData.isSeek = true
        coinName = "USDT"
        // The flags and coinName are set before MainActivity is built.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The all-accounts fragment is taken from the asset page opened at index 0.
        val all = AppFlow.assetPage(main, 0)
            .childFragmentManager.fragments.first { it is AssetAllAccountFragment }.requireView()
        // Parses a shown amount by dropping the " USDT" suffix and thousands commas; text that
        // still does not parse gives null, which the wait treats as not loaded yet.
        fun figure(id: Int) = all.findViewById<TextView>(id).text.toString().removeSuffix(" USDT").replace(",", "").toBigDecimalOrNull()
        val records = all.findViewById<RecyclerView>(R.id.rvAssetRecords)
        // Four records are expected: the transfer, the BTC deposit, the withdrawal and the USDT
        // deposit.
        waitFor { figure(R.id.tvTradeAccountBalance) != null && records.childCount == 4 }
        // compareTo ignores scale, so a shown 75.0000 equals 75.
        assertEquals(0, figure(R.id.tvTradeAccountBalance)!!.compareTo(BigDecimal("75")))
        // The server's figure is rounded down to the shown scale. For example, 155.123456 against
        // a four-place display is compared as 155.1234.
        assertEquals(0, figure(R.id.tvFunAccountBalance)!!.compareTo(funding.setScale(figure(R.id.tvFunAccountBalance)!!.scale(), java.math.RoundingMode.DOWN)))
        // The trial balance must be zero whatever scale it is shown with.
        assertEquals(0, figure(R.id.tvTrialBalance)!!.signum())
        // BTC is valued at its spot price from the start, so it leads the funding account's share.
        waitFor { all.findViewById<TextView>(R.id.tvFunCoin).text.startsWith("BTC ") }
        // The lead coin is the text before the first space.
        assertEquals("BTC", all.findViewById<TextView>(R.id.tvFunCoin).text.split(" ")[0])
        // The funding card shows its lead coin; the empty trial account's card (and its "No assets") is hidden.
        assertEquals(listOf(true, false), listOf(R.id.tvFunCoin, R.id.tvTrialCoin).map { all.findViewById<View>(it).isShown })
        // The last records: newest first (the transfer), each with its status.
        val rows = (0 until records.childCount).map { records.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tvType).text.toString() to it.findViewById<TextView>(R.id.tvStatus).text.toString() }
        // The withdrawal row, rows[2], is left out here because its status can differ; its detail
        // check below accepts either outcome.
        assertEquals(listOf("Transfer 75.0000 USDT" to "Completed", "Deposit 0.02000000 BTC" to "Completed", "Deposit 250.0000 USDT" to "Completed"), listOf(rows[0], rows[1], rows[3]))
        // With funds present, the withdraw button shows and the new-user tip stays hidden.
        assertEquals(listOf(true, false), listOf(R.id.btnWithdraw, R.id.newAccountMoreGetTips).map { all.findViewById<View>(it).isShown })
        // Tapping a record opens its detail: each figure under the label that names it, its status, no row it has nothing for.
        AppFlow.tapRow(records, 0)
        // A tap on the newest row is expected to start the transfer detail screen.
        val transfer = AppFlow.opened(main, TranscRecordDetailActivity::class.java)
        assertEquals(string(R.string.success), transfer.findViewById<TextView>(R.id.tvStatus).text.toString())
        // shown() drops hidden pairs, so both the From and To rows must be visible to match.
        assertEquals(listOf("From Funding account", "To Trading account"), shown(transfer, R.id.tvTips3, R.id.tvTips3Value, R.id.tvTips4, R.id.tvTips4Value))
        AppFlow.tapRow(records, 1)
        // The second row, the BTC deposit, opens the deposit detail screen.
        val detail = AppFlow.opened(main, DepositRecord2DetailActivity::class.java)
        assertEquals("0.02 BTC", detail.findViewById<TextView>(R.id.tvAmount).text.toString() + " " + detail.findViewById<TextView>(R.id.tvAmountUnit).text)
        assertEquals(string(R.string.success), detail.findViewById<TextView>(R.id.tvStatus).text.toString())
        // Of the seven label and value pairs passed, only Time may show, with the deposit's
        // created_at as the server wrote it. Address, memo and the other rows must be hidden.
        assertEquals(listOf("Time " + last.getJSONObject(0).getJSONObject("spot_deposit").getString("created_at")), shown(detail, R.id.tvTips1,
            R.id.tvTips1Value, R.id.tvTips2, R.id.tvTips2Value, R.id.tvTips3, R.id.tvTips3Value, R.id.tvTips3Memo, R.id.tvTips3MemoValue,
            R.id.tvTips4, R.id.tvTips4Value, R.id.tvTips5, R.id.tvTips5Value, R.id.tvTips6, R.id.tvTips6Value))
        AppFlow.tapRow(records, 2)
        val withdrawal = AppFlow.opened(main, WithdrawRecordActivity2Detail::class.java)
        // The withdrawal's own fields are read from the second record of the earlier fetch.
        val w = last.getJSONObject(1).getJSONObject("spot_withdraw")
        // A row status of Completed expects the success text; any other status expects
        // details_tips13.
        assertEquals(string(if (rows[2].second == "Completed") R.string.success else R.string.details_tips13), withdrawal.findViewById<TextView>(R.id.tvStatus).text.toString())
        // Of the eight pairs passed, five must show, with their values from the withdrawal record:
        // network, address, hash, fee and time. The memo pair and two others must stay hidden.
        assertEquals(listOf("Network TRC20", "Address " + w.getString("address"), "TxID " + w.getString("outer_withdraw_hash"), "Network fee " + w.getString("network_fee"),
            "Time " + w.getString("created_at")), shown(withdrawal, R.id.tvTips1, R.id.tvTips1Value, R.id.tvTips2, R.id.tvTips2Value, R.id.tvTips2Memo,
            R.id.tvTips2MemoValue, R.id.tvTips3, R.id.tvTips3Value, R.id.tvTips4, R.id.tvTips4Value, R.id.tvTips5, R.id.tvTips5Value,
            R.id.tvTips6, R.id.tvTips6Value, R.id.tvTips7, R.id.tvTips7Value))
    }

    /** The rows [a] shows, each given as its label's id then its figure's, read "label figure". */
    private fun shown(a: android.app.Activity, vararg ids: Int) = ids.toList().chunked(2).map { (l, v) -> a.findViewById<TextView>(l) to a.findViewById<TextView>(v) }
        .filter { it.first.isShown }.map { "${it.first.text} ${it.second.text}" }

    /** A fresh account with 100 USDT deposited, 40 of it moved to trading in two transfers (three records); the main screen's asset tab on [tab]. */
    private fun assetTab(tab: Int): Fragment {
        // Each call creates a new account, so the tab tests do not share balances.
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "100")
        val user = AccountKit.logIn(email)
        // Two transfers of 20 leave 60 in funding and 40 in trading; with the deposit, that makes
        // three records.
        repeat(2) { AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "amount" to "20", "direction" to 1), user.token) }
        LocalData.isSeek = true
        // With these settings in place before MainActivity is built, each tab's coin list is
        // expected to hold only USDT.
        LocalData.isHideSmallAsset = true
        coinName = "USDT"
        val asset = AppFlow.assetPage(Robolectric.buildActivity(MainActivity::class.java).setup().get(), tab)
        // The child fragment is matched by exact class: tab 1 gives the trading account, and any
        // other tab gives the funding account.
        return asset.childFragmentManager.fragments.first { it.javaClass == if (tab == 1) AssetTradeAccountFragment::class.java else AssetFunAccountFragment::class.java }
    }

    /** The page's balance. */
    private fun balance(page: Fragment) = AppFlow.tickerValue(page.view?.findViewById(R.id.tvBanlance))

    /**
     * Maps each laid-out row's coin name to its total value with thousands commas removed; rows
     * the RecyclerView has not laid out are not counted.
     */
    private fun rows(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }.associate { it.findViewById<TextView>(R.id.tvCoin).text.toString() to it.findViewById<TextView>(R.id.tvAllAssetValue).text.toString().replace(",", "") }
    }

    @Test
    fun tradingTabListsTheTradingBalance() {
        val trading = assetTab(1)
        // Waits until the balance parses to 40 and the list has at least one row.
        waitFor { balance(trading)?.compareTo(BigDecimal("40")) == 0 && rows(trading).isNotEmpty() }
        assertEquals(0, balance(trading)!!.compareTo(BigDecimal("40")))
        assertEquals(listOf("USDT"), rows(trading).keys.toList())
        assertEquals(0, rows(trading).getValue("USDT").toBigDecimal().compareTo(BigDecimal("40")))
        val usdt = trading.requireView().findViewById<RecyclerView>(R.id.recycler).getChildAt(0)
        // Available and frozen amounts are expected with four decimal places: 40.0000 and 0.0000.
        assertEquals("40.0000" to "0.0000", usdt.findViewById<TextView>(R.id.tvCanUseAssetValue).text.toString() to usdt.findViewById<TextView>(R.id.tvFreezeAssetValue).text.toString())
        // The balance header comes first; below it the list draws every row whole, each row shorter than the page.
        val list = trading.requireView().findViewById<RecyclerView>(R.id.recycler)
        // Reads the view's vertical position in the window.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(top(trading.requireView().findViewById(R.id.tvBanlance)) < top(list))
        // Each adapter item must have a laid-out child whose bottom lies within the list's height,
        // so no row is cut off or missing.
        assertEquals(list.adapter!!.itemCount, (0 until list.childCount).count { list.getChildAt(it).bottom <= list.height })
        // A row taller than the page would hide the rest of the list.
        assertTrue(usdt.height < trading.requireView().height)
    }

    @Test
    fun fundingTabListsTheFundingBalanceAndTheDeposit() {
        val funding = assetTab(2)
        // Its last records show the deposit.
        val records = funding.requireView().findViewById<RecyclerView>(R.id.recyclerRecord)
        // 60 is the 100 deposited minus two transfers of 20; the records list must also have rows.
        waitFor { balance(funding)?.compareTo(BigDecimal("60")) == 0 && rows(funding).isNotEmpty() && records.childCount > 0 }
        assertEquals(0, balance(funding)!!.compareTo(BigDecimal("60")))
        assertEquals(listOf("USDT"), rows(funding).keys.toList())
        assertEquals(0, rows(funding).getValue("USDT").toBigDecimal().compareTo(BigDecimal("60")))
        // The deposit record's text is assets_deposit_tips formatted with "100.0000 USDT".
        assertTrue((0 until records.childCount).any { records.getChildAt(it).findViewById<TextView>(R.id.tvType).text.toString() == string(R.string.assets_deposit_tips, "100.0000 USDT") })
        // Below three records the coin row is drawn, and a tap opens the coin's detail.
        val list = funding.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The coin row must be visible and have height, not squeezed out below the three records.
        assertTrue(list.getChildAt(0).let { it.isShown && it.height > 0 })
        AppFlow.tapRow(list, 0)
        // Only checks that the coin detail screen was started.
        AppFlow.opened(funding.requireActivity(), AssetCoinDetailsActivity::class.java)
    }

    @Test
    fun oneCoinListsItsFundDynamics() {
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "100")
        AccountKit.logIn(email)
        val intent = Intent(RuntimeEnvironment.getApplication(), AssetCoinDetailsActivity::class.java)
            .putExtra("coinParams", CoinParams("USDT", "", "100", 4) as Serializable)
        val details = Robolectric.buildActivity(AssetCoinDetailsActivity::class.java, intent).setup().get()
        // Walks the view tree depth first, collecting every RecyclerView; the list is then picked
        // by its adapter instance rather than by id.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { lists((v as ViewGroup).getChildAt(it)) }
        val list = lists(details.window.decorView).first { it.adapter === details.mViewModel.fundDynamicsAdapter }
        waitFor { list.childCount > 0 }
        // Exactly one fund-dynamics row, the deposit, whose income text contains 100.
        assertEquals(1, list.childCount)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tvIncome).text.contains("100"))
    }

    @Test
    fun depositCoinListOpensTheCoinsNetworks() {
        AccountKit.logIn()
        val select = Robolectric.buildActivity(SelectDeposiCoinActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerCoin)
        // Waits until position 0 has a bound view holder.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val coin = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvCoin).text.toString()
        // The first listed coin is expected to be BTC.
        assertEquals("BTC", coin)
        // A tap does nothing until the deposit condition has come back, as for a user tapping early.
        waitFor { AppFlow.tapRow(list, 0); shadowOf(select).peekNextStartedActivity() != null }
        // The started chain screen must receive the tapped coin under coin_name.
        assertEquals(coin, AppFlow.opened(select, SelectDepositChainActivity::class.java).intent.getStringExtra("coin_name"))
    }

    @Test
    fun depositShowsTheNetworkAddress() {
        val user = AccountKit.logIn()
        // The first coin and its first network are taken from the server; the same pair is passed
        // to DepositActivity.
        val coin = first("/v2/capital/deposit/coins", WithdrawCoinBean::class.java, user.token, "list")
        val network = first("/v2/capital/deposit/networks?coin=${coin.coin_name}", DepositNetWorkItem::class.java, user.token, "list")
        // The expected address is fetched directly from the server by network_id.
        val address = JSONObject(AccountKit.call("GET", "/v2/capital/deposit/wallet/${network.network_id}", token = user.token)).getString("address")
        val intent = Intent(RuntimeEnvironment.getApplication(), DepositActivity::class.java)
            .putExtra(DepositActivity.KEY_COIN, coin).putExtra(DepositActivity.KEY_NETWORK, network)
        val deposit = Robolectric.buildActivity(DepositActivity::class.java, intent).setup().get()
        waitFor { deposit.findViewById<TextView>(R.id.tvDepositAddress).text.toString() == address }
        assertEquals(address, deposit.findViewById<TextView>(R.id.tvDepositAddress).text.toString())
    }

    @Test
    fun withdrawMoreThanTheBalanceIsRefused() {
        val user = AccountKit.logIn()
        val coin = first("/v2/capital/withdraw/coins", WithdrawCoinBean::class.java, user.token, "list")
        val network = first("/v2/capital/withdraw/networks?coin=${coin.coin_name}", WithdrawChainBean::class.java, user.token, "list")
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawActivity::class.java)
            .putExtra(WithdrawActivity.KEY_COIN, coin).putExtra(WithdrawActivity.KEY_NETWORK, network)
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        // A balance text ending in " USDT" marks the screen as loaded.
        waitFor { withdraw.findViewById<TextView>(R.id.tvBanlance).text.endsWith(" USDT") }
        // The network fee figure has its label.
        assertTrue(ArrayList<View>().also { withdraw.window.decorView.findViewsWithText(it, "Network fee", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        // 99999999 exceeds the balance; the toast is read right after the click, with no wait.
        withdraw.findViewById<EditText>(R.id.etAmount).setText("99999999")
        withdraw.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(string(R.string.text_balance_not_enough), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withdrawReceivedAmountFollowsTheNetworksFee() {
        val user = AccountKit.logIn()
        val coin = first("/v2/capital/withdraw/coins", WithdrawCoinBean::class.java, user.token, "list")
        val networks = JSONObject(AccountKit.call("GET", "/v2/capital/withdraw/networks?coin=${coin.coin_name}", token = user.token)).getJSONArray("list")
        // The first two networks are taken as TRC20 and ERC20, whose fees the checks below expect
        // to be 1 and 5.
        val (trc20, erc20) = (0..1).map { Gson().fromJson(networks.getJSONObject(it).toString(), WithdrawChainBean::class.java) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WithdrawActivity::class.java)
            .putExtra(WithdrawActivity.KEY_COIN, coin).putExtra(WithdrawActivity.KEY_NETWORK, trc20)
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        val received = withdraw.findViewById<TextView>(R.id.tvReciverAmountValue)
        withdraw.findViewById<EditText>(R.id.etAmount).setText("100")
        // 100 typed with a fee of 1 gives 99 received.
        waitFor { received.text.toString() == "99 USDT" }
        assertEquals("99 USDT", received.text.toString())
        // The amount stays typed while another network, with a fee of 5, is picked.
        withdraw.findViewById<View>(R.id.cardNetWork).performClick()
        // Delivers ERC20 under "data" as the OK result of the activity that the card click
        // started.
        shadowOf(withdraw).receiveResult(shadowOf(withdraw).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().putExtra("data", erc20))
        // The same 100 with a fee of 5 gives 95, so the amount was kept and only the fee changed.
        waitFor { received.text.toString() == "95 USDT" }
        assertEquals("95 USDT", received.text.toString())
    }

    @Test
    fun transferTooMuchOnceThenToTrading() {
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "100")
        val user = AccountKit.logIn(email)
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferActivity::class.java)
            .putExtra("coin", "USDT").putExtra("direction", TransferActivity.FROMTYPE_FUN)
        val transfer = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        // The available balance has its label.
        assertTrue(ArrayList<View>().also { transfer.window.decorView.findViewsWithText(it, "Available", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        // 1000 exceeds the 100 deposited; some toast must appear, and the funding balance must
        // stay 100.
        transfer.findViewById<EditText>(R.id.edit_number).setText("1000")
        transfer.findViewById<View>(R.id.tvOverturn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // stripTrailingZeros then toPlainString turns a value such as 100.0000 into "100".
        assertEquals("100", fundingUsdt(user.token).toBigDecimal().stripTrailingZeros().toPlainString())

        // A second attempt on the same screen: 40 goes through, leaving 60 in funding.
        transfer.findViewById<EditText>(R.id.edit_number).setText("40")
        transfer.findViewById<View>(R.id.tvOverturn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == string(R.string.transferred_successfully) }
        assertEquals("60", fundingUsdt(user.token).toBigDecimal().stripTrailingZeros().toPlainString())
    }

    @Test
    fun addWithdrawAddressAfterItChecksOut() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val coin = first("/v2/capital/withdraw/coins", WithdrawCoinBean::class.java, user.token, "list")
        val network = first("/v2/capital/withdraw/networks?coin=${coin.coin_name}", WithdrawChainBean::class.java, user.token, "list")
        val intent = Intent(RuntimeEnvironment.getApplication(), AddWithdrawAddressActivity::class.java)
            .putExtra(AddWithdrawAddressActivity.KEY_COIN, coin).putExtra(AddWithdrawAddressActivity.KEY_NETWORK, network)
        val add = Robolectric.buildActivity(AddWithdrawAddressActivity::class.java, intent).setup().get()
        val address = add.findViewById<EditText>(R.id.etChainAddress)
        // "T" followed by 33 "A" characters, 34 in all.
        address.setText("T" + "A".repeat(33))
        // Calls the focus listener directly to simulate leaving the field; the test then waits for
        // isCanUse.
        address.onFocusChangeListener.onFocusChange(address, false)
        waitFor { add.isCanUse }
        add.findViewById<EditText>(R.id.etRemake).setText("cold wallet")
        add.findViewById<View>(R.id.tvNext).performClick()
        // isFinishing marks that the save went through and the screen closed.
        waitFor { add.isFinishing }
        val book = JSONObject(AccountKit.call("GET", "/v2/capital/withdraw/address-book", token = user.token)).getJSONArray("list")
        // The new entry is expected first in the server's address book.
        assertEquals("T" + "A".repeat(33), book.getJSONObject(0).getString("address"))

        // Editing only its note: the first Next checks the kept address on its own network, the second saves.
        val saved = first("/v2/capital/withdraw/address-book", WithdrawAddressDataBean::class.java, user.token, "list")
        // key_ISCHANGE set to true, with the saved entry under KEY_DATA, opens the screen on that
        // entry.
        val edit = Robolectric.buildActivity(AddWithdrawAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddWithdrawAddressActivity::class.java)
            .putExtra(AddWithdrawAddressActivity.key_ISCHANGE, true).putExtra(AddWithdrawAddressActivity.KEY_DATA, saved)).setup().get()
        edit.findViewById<EditText>(R.id.etRemake).setText("hot wallet")
        edit.findViewById<View>(R.id.tvNext).performClick()
        waitFor { edit.isCanUse }
        edit.findViewById<View>(R.id.tvNext).performClick()
        waitFor { edit.isFinishing }
        assertEquals("hot wallet", first("/v2/capital/withdraw/address-book", WithdrawAddressDataBean::class.java, user.token, "list").note)
    }

    @Test
    fun editingASavedAddressKeepsItsMemo() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val coin = first("/v2/capital/withdraw/coins", WithdrawCoinBean::class.java, user.token, "list")
        val network = first("/v2/capital/withdraw/networks?coin=${coin.coin_name}", WithdrawChainBean::class.java, user.token, "list")
        // The entry is saved directly over REST with memo 104729, so the edit screen starts from a
        // stored memo.
        AccountKit.call("POST", "/v2/capital/withdraw/address-book", mapOf("coin" to coin.coin_name, "network" to network.network_name,
            "address" to "T" + "B".repeat(33), "note" to "exchange", "memo_address" to "104729"), user.token)
        val saved = first("/v2/capital/withdraw/address-book", WithdrawAddressDataBean::class.java, user.token, "list")
        val edit = Robolectric.buildActivity(AddWithdrawAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddWithdrawAddressActivity::class.java)
            .putExtra(AddWithdrawAddressActivity.key_ISCHANGE, true).putExtra(AddWithdrawAddressActivity.KEY_DATA, saved)).setup().get()
        // The saved memo shows with the address; editing only the note keeps it.
        val memo = edit.findViewById<EditText>(R.id.etMemo)
        // takeIf turns a hidden memo field into null, so a hidden memo fails the check.
        assertEquals("104729", memo.takeIf { it.isShown }?.text?.toString())
        edit.findViewById<EditText>(R.id.etRemake).setText("hot wallet")
        edit.findViewById<View>(R.id.tvNext).performClick()
        waitFor { edit.isCanUse }
        edit.findViewById<View>(R.id.tvNext).performClick()
        waitFor { edit.isFinishing }
        val book = first("/v2/capital/withdraw/address-book", WithdrawAddressDataBean::class.java, user.token, "list")
        // The note must change to "hot wallet" while the memo stays 104729.
        assertEquals(listOf("hot wallet", "104729"), listOf(book.note, book.memo_address))
    }
}
