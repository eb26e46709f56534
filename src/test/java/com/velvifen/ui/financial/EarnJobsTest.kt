/*
 * Covers earn orders from signup to redemption and the earnings history against TestServer.
 * subscribed makes a new account, funds it with 500 USDT, signs in and buys a 100 USDT product,
 * and it must run first because it sets the token that every later call uses. The tests then reach
 * MySubscribeActivity from the main screen or build MyOrderDetailsActivity straight from the
 * server's order, act on it, and check the funding balance and orders the server reports
 * afterwards.
 */
package com.velvifen.ui.financial

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.ui.home.MainActivity
import com.velvifen.utils.NumberUtils
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/** My earn subscriptions, redeeming one, and the earnings history. */
@RunWith(RobolectricTestRunner::class)
class EarnJobsTest {
    /**
     * Set only by subscribed, which each test calls first.
     */
    private lateinit var token: String

    /**
     * Reads resources from the application, so it works without an activity.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** A fresh account with 500 USDT that put 100 of it into the flexible USDT product, signed in. */
    private fun subscribed(path: String = "/v2/finance/add", rglrId: String? = null) {
        // A new account for each test keeps the 500 starting balance exact for the balance checks.
        val email = AccountKit.newAccount()
        TestServer.server.deposit(email, "USDT", "500")
        token = AccountKit.logIn(email).token!!
        // rglrId is null for the flexible product at the default path, and the fixed-term path
        // gets a product id.
        AccountKit.call("POST", path, mapOf("symbol" to "USDT", "amount" to "100", "rglrId" to rglrId), token)
    }

    /** The earn tab's "records" link opens my subscriptions. */
    private fun mySubscriptions(): MySubscribeActivity {
        // The main screen is built anew, so it signs in with the token logIn stored.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // llContractNew switches to the earn tab, whose tvRecord opens the subscriptions.
        main.findViewById<View>(R.id.llContractNew).performClick()
        main.findViewById<View>(R.id.tvRecord).performClick()
        // The subscriptions screen is built from the intent that tvRecord started.
        return Robolectric.buildActivity(MySubscribeActivity::class.java, AccountKit.started(main)).setup().get()
    }

    /**
     * Returns the first row once it is bound.
     */
    private fun firstRow(list: RecyclerView): View {
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // An item count alone is not enough, because the view holder exists only after the list
        // lays out.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun fundingUsdt(): BigDecimal {
        val list = JSONArray(AccountKit.call("GET", "/v2/capital/assets", token = token))
        // The funding account's USDT balance; first throws if USDT is not listed.
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("coin_name") == "USDT" }.getString("balance").toBigDecimal()
    }

    /** The order shows as holding; redeeming it returns principal and interest to the funding account. */
    @Test
    fun redeemAnOrderFromMySubscriptions() {
        subscribed()
        val records = mySubscriptions()
        // The one order of this account is the first row.
        val row = firstRow(records.findViewById(R.id.recycler))
        assertEquals(string(R.string.finanical_buy_status_holding), row.findViewById<TextView>(R.id.tvTips6Value).text.toString())
        // A flexible row shows no term, and starts folded: its details hide until its arrow opens them.
        assertEquals(listOf(false, false), listOf(R.id.tvTime, R.id.tvTips6Value).map { row.findViewById<View>(it).isShown })
        // The tap starts the order details, built next from that intent.
        row.performClick()
        val details = Robolectric.buildActivity(MyOrderDetailsActivity::class.java, AccountKit.started(records)).setup().get()
        details.findViewById<View>(R.id.btnBuy).performClick()
        // Redeeming needs the confirm of ClosePositionDialog.
        AccountKit.confirm(details, "ClosePositionDialog", R.id.tvConfirm)
        waitFor { details.isFinishing }
        // The success toast shows after the screen finishes.
        assertEquals(string(R.string.financial_sell_suc), ShadowToast.getTextOfLatestToast())
        val order = JSONObject(AccountKit.call("GET", "/v2/finance/orders", token = token)).getJSONArray("list").getJSONObject(0)
        // The server's status of the redeemed order is checked to be 1.
        assertEquals(1, order.getInt("status"))
        // 500 deposited, 100 subscribed and 100 returned, plus totalProfit; compareTo ignores
        // scale, so 500 and 500.00 count as equal.
        assertEquals(BigDecimal("500").add(order.getString("totalProfit").toBigDecimal()).compareTo(fundingUsdt()), 0)
    }

    /** A fixed-term order redeemed before it matures shows the early fee, pays no interest and returns the principal less the fee. */
    @Test
    fun earlyFixedTermRedemptionPaysTheFee() {
        // The fixed-term product is subscribed with rglrId "2".
        subscribed("/v2/finance/add-rglr", "2")
        val order = JSONObject(AccountKit.call("GET", "/v2/finance/orders", token = token)).getJSONArray("list").getJSONObject(0)
        // The details screen gets the server's order as its "data" extra, parsed by Gson into
        // MyFinanicalOrderItem.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyOrderDetailsActivity::class.java)
            .putExtra("data", Gson().fromJson(order.toString(), MyFinanicalOrderItem::class.java))
        val details = Robolectric.buildActivity(MyOrderDetailsActivity::class.java, intent).setup().get()
        details.findViewById<View>(R.id.btnBuy).performClick()
        // The dialog is added after the tap, so the wait comes before the lookup.
        waitFor { details.supportFragmentManager.findFragmentByTag("ClosePositionDialog") != null }
        val dialog = (details.supportFragmentManager.findFragmentByTag("ClosePositionDialog") as DialogFragment).requireDialog()
        // The fee row shows 0.5 as formatted by NumberUtils.formatCS with 6 as its second
        // argument.
        assertEquals(NumberUtils.formatCS(0.5, 6), dialog.findViewById<TextView>(R.id.tvTips6Value).text.toString())
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        waitFor { details.isFinishing }
        // 400 left after subscribing, plus the 100 principal, minus the 0.5 fee, gives 499.5 with
        // no interest added.
        assertEquals(BigDecimal("499.5").compareTo(fundingUsdt()), 0)
    }

    /** The earnings history lists today's interest by day, and by month on the month tab. */
    @Test
    fun earningsHistoryByDayAndMonth() {
        subscribed()
        val records = mySubscriptions()
        // rightIcon starts the earnings history from the subscriptions screen.
        records.findViewById<View>(R.id.rightIcon).performClick()
        val profit = Robolectric.buildActivity(FinanicalProfitActivity::class.java, AccountKit.started(records)).setup().get()
        // The server's first day entry, which is the day the new subscription earned.
        val day = JSONObject(AccountKit.call("GET", "/v2/finance/profits?pageNum=1&type=day", token = token)).getJSONArray("list").getJSONObject(0)
        // tvUnit holds the row's date.
        assertEquals(day.getString("date"), firstRow(profit.binding.recycler).findViewById<TextView>(R.id.tvUnit).text.toString())
        // cardMoth switches the list to months.
        profit.binding.cardMoth.performClick()
        // A month date is the day date's first seven characters, so a length of 7 shows that the
        // list has switched.
        waitFor { profit.adapter.data.firstOrNull()?.date?.length == 7 }
        // All the interest is from one day, so exactly one month row is expected, and single()
        // throws on any other count.
        assertEquals(day.getString("date").substring(0, 7), profit.adapter.data.single().date)
    }
}
