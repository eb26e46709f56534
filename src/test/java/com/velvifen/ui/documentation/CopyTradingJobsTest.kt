/*
 * Drives the copy-trading screens end to end against TestServer. Each test gets a new account and
 * token from @Before, sets up server state through AccountKit.call, builds the real activities
 * with Robolectric and compares what they show with what the same endpoints return. The helpers
 * walk nested fragments, wait for lists to fill, lay out a RecyclerView so its rows can be read,
 * and tap a dialog's confirm view found by tag. Any test that copies a trader calls fund first, so
 * that the trading account holds USDT before the copy.
 */
package com.velvifen.ui.documentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.drake.net.NetConfig
import com.velvifen.AccountKit
import com.velvifen.AccountKit.started
import com.velvifen.AccountKit.waitFor
import com.velvifen.R
import com.velvifen.TestServer
import com.velvifen.data.LocalData
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.ui.documentation.fragment.FragmentFollowChart
import com.velvifen.ui.documentation.fragment.FragmentFollowData
import com.velvifen.ui.documentation.fragment.FragmentFollowOrderList
import com.velvifen.ui.documentation.fragment.FragmentFollowerList
import com.velvifen.ui.documentation.adapter.FollowerListAdapter
import com.velvifen.ui.documentation.dialog.MyTraderDialog
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Copy trading from the copy-trading screen, each on a new account. */
@RunWith(RobolectricTestRunner::class)
class CopyTradingJobsTest {
    private lateinit var email: String
    private lateinit var token: String

    @Before
    fun freshAccount() {
        // The shared stored follow filter is cleared before each test, so a value a previous test
        // left cannot narrow the lists.
        LocalData.fliterFollowData = null
        email = AccountKit.newAccount()
        // The !! throws here if logIn returns no token, which stops the test before any screen
        // opens.
        token = AccountKit.logIn(email).token!!
    }

    /**
     * A GET signed with this test's token; it returns the raw body, which each caller parses as an
     * object or an array.
     */
    private fun data(path: String) = AccountKit.call("GET", path, token = token)

    /** USDT moved from a deposit into the trading account, as the user funds copying. */
    private fun fund(amount: String) {
        // The deposit lands outside the trading account; the transfer below moves it in.
        TestServer.server.deposit(email, "USDT", amount)
        // Direction 1 is the transfer that makes the USDT show in the trading list read by
        // tradingUsdt.
        AccountKit.call("POST", "/v2/capital/trans", mapOf("coin" to "USDT", "direction" to 1, "amount" to amount), token)
    }

    /**
     * Takes the USDT entry's available_balance as a BigDecimal; first throws if the list has no
     * USDT entry.
     */
    private fun tradingUsdt() = JSONArray(data("/v2/info/user/assets/trading/list")).let { l ->
        (0 until l.length()).map { l.getJSONObject(it) }.first { it.getString("coin") == "USDT" }.getString("available_balance").toBigDecimal()
    }

    /**
     * By default the intent only names the class. Callers pass started(...) when the screen must
     * receive what a tap sent.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Lists every fragment at any depth, including dialogs added to child managers, which
     * supportFragmentManager.fragments alone would miss.
     */
    private fun FragmentActivity.all(): List<Fragment> {
        // Depth-first, with each parent before its children.
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Returns the item view at adapter position i; the !! throws if that row is not bound after
     * the layout below.
     */
    private fun RecyclerView.row(i: Int): View {
        // Measure specs of 0 are UNSPECIFIED. The layout then gives the list a 1000x4000 area, so
        // rows get bound and have view holders.
        measure(0, 0); layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Retries until the first fragment that pick accepts shows a recycler with at least one item,
     * and returns that recycler.
     */
    private fun FragmentActivity.list(pick: (Fragment) -> Boolean): RecyclerView {
        var list: RecyclerView? = null
        // The lambda both stores the current recycler and reports whether it has items, so the
        // value returned is the one that passed.
        waitFor { list = all().firstOrNull(pick)?.view?.findViewById(R.id.recycler); (list?.adapter?.itemCount ?: 0) > 0 }
        return list!!
    }

    /** Taps the confirm view of the dialog shown under [tag] anywhere on [activity]. */
    private fun confirm(activity: FragmentActivity, tag: String, okId: Int) {
        // The lookup runs over all(), so a dialog shown from a child fragment is found as well.
        var dialog: DialogFragment? = null
        // Waits for a view as well as the fragment, since findViewById needs the dialog's view to
        // be created.
        waitFor { dialog = activity.all().filterIsInstance<DialogFragment>().firstOrNull { it.tag == tag }; dialog?.view != null }
        dialog!!.requireView().findViewById<View>(okId).performClick()
    }

    /** The copy-trading screen, its trader list, and the profile its first row opens. */
    private fun openProfile(): FollowOrderDetailActivity {
        // The copy-trading screen's list is filled from the server, so openProfile takes whichever
        // trader the server returns first.
        val follow = open(FollowOrderActivity::class.java)
        // Several list fragments can exist at once; the type argument picks the all-traders list.
        follow.list { it is FollowOrderListFragment && it.arguments?.getInt("type") == FollowOrderListFragment.TYPE_ALL_TRADE }.row(0).performClick()
        // The detail screen is built with the intent from started(follow), so it gets the extras
        // the row tap sent.
        val profile = open(FollowOrderDetailActivity::class.java, started(follow))
        // tvJoinNum holds "current/max" once the trader is loaded, so a "/" means the profile data
        // has arrived.
        waitFor { profile.findViewById<TextView>(R.id.tvJoinNum).text.contains("/") }
        return profile
    }

    /** The profile shows the trader's name, copier slots, join date, on its data page the total profit, and its copiers. */
    @Test
    fun aTradersProfileShowsTheServersFigures() {
        val profile = openProfile()
        // The same trader, fetched by the code the profile holds, gives the values the screen
        // should show.
        val trader = JSONObject(data("/v2/copy_trading/public/trader/${profile.traderCode}"))
        assertEquals(trader.getString("nick_name"), profile.findViewById<TextView>(R.id.tvUsername).text.toString())
        // With, say, current_copier_num 3 and max_copier_num 50, the text reads "3/50".
        assertEquals("${trader.getInt("current_copier_num")}/${trader.getInt("max_copier_num")}", profile.findViewById<TextView>(R.id.tvJoinNum).text.toString())
        var total: TextView? = null
        // The data page loads on its own, so the wait is for the "$" the filled total carries.
        waitFor { total = profile.all().filterIsInstance<FragmentFollowData>().firstOrNull()?.view?.findViewById(R.id.tvTotalProfit); total?.text?.startsWith("$") == true }
        assertEquals("$" + trader.getString("pnl"), total!!.text.toString())
        // initial_date is followed directly by the text_follow_join string, so with the regex
        // below that string reads " joined", leading space included.
        assertEquals(trader.getString("initial_date") + profile.getString(R.string.text_follow_join), profile.findViewById<TextView>(R.id.tvJoinDate).text.toString())
        assertTrue(profile.findViewById<TextView>(R.id.tvJoinDate).text.matches(Regex("\\d{4}-\\d{2}-\\d{2} joined")))
        // The copiers page lists the copiers the profile counts.
        val served = JSONObject(data("/v2/copy_trading/public/trader/${profile.traderCode}/copiers")).getJSONArray("list")
        var copiers: List<String?> = emptyList()
        // The adapter's data is read rather than the row views, so the copiers can be checked
        // before any layout.
        waitFor {
            copiers = (profile.all().filterIsInstance<FragmentFollowerList>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.adapter as FollowerListAdapter?)?.data?.map { it.nickname }.orEmpty()
            copiers.isNotEmpty()
        }
        assertTrue(copiers.isNotEmpty())
        // Both the names and their order must match the server's list.
        assertEquals((0 until served.length()).map { served.getJSONObject(it).getString("nickname") }, copiers)
        // Each copier row shows the amount copied.
        val row = profile.all().filterIsInstance<FragmentFollowerList>().first().requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0)
        // optString gives "" for a missing copy_amount; the regex on the next line then rules that
        // case out by asking for digits before " USDT".
        assertEquals(served.getJSONObject(0).optString("copy_amount") + " USDT", row.findViewById<TextView>(R.id.tvFollowTotal).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvFollowTotal).text.matches(Regex("[0-9.]+ USDT")))
    }

    /** The profile's two line charts each keep their own period: a month picked for the PnL chart leaves the rate chart on its week. */
    @Test
    fun aProfilesChartsKeepTheirOwnPeriods() {
        val profile = openProfile()
        var chart: FragmentFollowChart? = null
        // The chart fragment may be attached after the profile, so the wait covers both the
        // fragment and its view.
        waitFor { chart = profile.all().filterIsInstance<FragmentFollowChart>().firstOrNull(); chart?.view != null }
        val view = chart!!.requireView()
        val rate = view.findViewById<LineChart>(R.id.charSmall)
        val pnl = view.findViewById<LineChart>(R.id.charSmall2)
        // The count of entries in the first data set, or 0 while a chart has no data.
        fun points(c: LineChart) = (c.data?.dataSets?.firstOrNull() as LineDataSet?)?.entries?.size ?: 0
        // Both charts start with 7 points, one for each day of the default week.
        waitFor { points(rate) == 7 && points(pnl) == 7 }
        assertEquals(listOf(7, 7), listOf(points(rate), points(pnl)))
        // This view opens the period picker for the PnL chart only.
        view.findViewById<View>(R.id.tv_total_income).performClick()
        var picker: SelectListBottomDialog? = null
        // The picker is added to the chart fragment's own child manager.
        waitFor { picker = chart!!.childFragmentManager.fragments.filterIsInstance<SelectListBottomDialog>().firstOrNull(); picker?.view != null }
        // Row 0 is the week already shown, and row 1 is the month.
        picker!!.requireView().findViewById<RecyclerView>(R.id.recycleView).row(1).performClick() // one month
        // A month gives 30 points. The assertion after it checks that the rate chart kept its 7.
        waitFor { points(pnl) == 30 }
        assertEquals(listOf(7, 30), listOf(points(rate), points(pnl)))
    }

    /** A closed copy of the trader shows on the profile's order page with the time it opened and the time it closed. */
    @Test
    fun aProfilesOrderPageShowsWhenACopyClosed() {
        fund("1000")
        val profile = openProfile()
        // The copy goes through the API rather than the screen, so that this test is about the
        // order page.
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/${profile.traderCode}?amount=200", token = token)
        // The new copy's position_id is needed to close that exact position.
        val position = JSONArray(data("/v2/copy_trading/copier/current-position")).getJSONObject(0).getString("position_id")
        // begin_at and finish_at then differ by at least a second, so the two assertions below
        // cannot pass with the columns swapped.
        Thread.sleep(1100) // closed in a later second than it opened
        AccountKit.call("POST", "/v2/copy_trading/copier/close-position", mapOf("position_id" to position), token)
        // The trader's public history, as the profile's order page reads it, with this closed copy
        // first.
        val closed = JSONObject(data("/v2/copy_trading/public/trader/${profile.traderCode}/history-position")).getJSONArray("list").getJSONObject(0)
        var page: FragmentFollowOrderList? = null
        waitFor { page = profile.all().filterIsInstance<FragmentFollowOrderList>().firstOrNull(); page?.view != null }
        val orders = page!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The rows are awaited only after btn1 is tapped, and the closed copy is expected as row
        // 0.
        page!!.requireView().findViewById<View>(R.id.btn1).performClick()
        waitFor { (orders.adapter?.itemCount ?: 0) > 0 }
        val row = orders.row(0)
        // The server's millisecond times, shown in the device's time zone and locale.
        fun time(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(ms))
        assertEquals(time(closed.getLong("begin_at")), row.findViewById<TextView>(R.id.tv_date).text.toString())
        assertEquals(time(closed.getLong("finish_at")), row.findViewById<TextView>(R.id.tv_end_date).text.toString())
    }

    /** Following a trader marks the button and the server lists the trader as followed. */
    @Test
    fun followingATraderMarksItFollowed() {
        val profile = openProfile()
        val button = profile.findViewById<TextView>(R.id.btnFollow)
        // Before the tap the button offers to follow, and that state is checked so the change
        // below is a real change.
        assertEquals(profile.getString(R.string.text_follow), button.text.toString())
        button.performClick()
        waitFor { button.text.toString() == profile.getString(R.string.text_follow_already) }
        assertEquals(profile.getString(R.string.text_follow_already), button.text.toString())
        // The followed-traders list comes from the hot=true query.
        val followed = JSONObject(data("/v2/copy_trading/public/traders?hot=true")).getJSONArray("list")
        // A new account follows nothing else, so exactly one entry means this follow and no other.
        assertEquals(1, followed.length())
        assertEquals(profile.traderCode, followed.getJSONObject(0).getString("trader_code"))
    }

    /** An amount over the trading balance is refused with the server's word; one within it closes the copy screen and the server copies the trader from the trading account. */
    @Test
    fun copyingATraderTakesTheAmountFromTheTradingAccount() {
        fund("1000")
        val profile = openProfile()
        // btn_confirm on the profile starts the copy screen for this trader.
        profile.findViewById<View>(R.id.btn_confirm).performClick()
        val copy = open(CreatFollowOrderActivity::class.java, started(profile))
        // tvName fills once the copy screen has loaded the trader, so amounts are typed only after
        // that.
        waitFor { copy.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        // 9000 is more than the 1000 that fund put in the trading account.
        copy.findViewById<EditText>(R.id.etAmount).setText("9000")
        copy.findViewById<View>(R.id.tvFollow).performClick()
        // The copy needs a second tap on the confirm dialog shown under this tag.
        confirm(copy, "FollowCreateCopySureDialog", R.id.tvFollow)
        // The toast carries the server's error text unchanged.
        waitFor { ShadowToast.getTextOfLatestToast() == "insufficient USDT in the trading account" }
        assertEquals("insufficient USDT in the trading account", ShadowToast.getTextOfLatestToast())
        // A refused copy leaves the screen open, so the same screen is reused for the second
        // attempt.
        assertFalse(copy.isFinishing)
        // 300 fits within the 1000 funded.
        copy.findViewById<EditText>(R.id.etAmount).setText("300")
        copy.findViewById<View>(R.id.tvFollow).performClick()
        confirm(copy, "FollowCreateCopySureDialog", R.id.tvFollow)
        waitFor { copy.isFinishing }
        assertTrue(copy.isFinishing)
        // The account's only copied trader, which must be the one that was opened.
        val mine = JSONArray(data("/v2/copy_trading/copier/traders")).getJSONObject(0)
        assertEquals(profile.traderCode, mine.getString("trader_code"))
        // Compared as a string, so the server must return exactly "300".
        assertEquals("300", mine.getString("copy_total_amt"))
        assertTrue(JSONArray(data("/v2/copy_trading/copier/current-position")).length() > 0)
        // compareTo on BigDecimal ignores scale; any amount taken for the copy leaves less than
        // the 1000 funded.
        assertTrue(tradingUsdt() < "1000".toBigDecimal())
        // The profile still open behind the copy screen reads the copied state.
        val copied = profile.findViewById<TextView>(R.id.btn_confirm)
        // The profile was not rebuilt, so this checks that the screen behind picks up the copied
        // state by itself.
        waitFor { copied.text.toString() == profile.getString(R.string.doc_order_follow) }
        // Once copied, the button shows doc_order_follow and can no longer be tapped.
        assertEquals(listOf(profile.getString(R.string.doc_order_follow), false), listOf(copied.text.toString(), copied.isEnabled))
    }

    /** My copy trading lists the copied position; closing it and stopping the copy reach the server. */
    @Test
    fun closeACopyPositionThenStopCopying() {
        fund("1000")
        // T1001 is copied directly, so the screens open with one copy already there.
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/T1001?amount=200", token = token)
        val follow = open(FollowOrderActivity::class.java)
        val button = follow.findViewById<TextView>(R.id.btnFollow)
        // The button's title is checked before the tap, since it is loaded and can differ before
        // that.
        waitFor { button.text.toString() == follow.getString(R.string.main_order_title) }
        button.performClick()
        // My copy trading is built from the intent the button tap started.
        val mine = open(MyFollowActivity::class.java, started(follow))

        // The list of current positions, which holds the one position of the T1001 copy.
        val positions = mine.list { it is MyCurFollowOrderFragment }
        assertEquals(1, positions.adapter!!.itemCount)
        positions.row(0).findViewById<View>(R.id.btnClose).performClick()
        // Closing needs the "Confirm Info" dialog's tv_ok as well as btnClose.
        confirm(mine, "Confirm Info", R.id.tv_ok)
        waitFor { positions.adapter!!.itemCount == 0 }
        assertEquals(0, positions.adapter!!.itemCount)
        // The closed position moves to the server's history list, so its count of 1 shows that the
        // close reached the server.
        assertEquals(1, JSONObject(data("/v2/copy_trading/copier/history-position")).getJSONArray("list").length())

        // The copied-traders tab, with T1001 as its only row.
        val traders = mine.list { it is MyFollowTraderFragment }
        traders.row(0).findViewById<View>(R.id.btnFollowStatus).performClick()
        // btnRight of the action dialog confirms stopping the copy.
        confirm(mine, "FollowOrderActionDialog", R.id.btnRight)
        waitFor { traders.adapter!!.itemCount == 0 }
        assertEquals(0, traders.adapter!!.itemCount)
        // An empty server list shows that the stop reached the server and did not just clear the
        // row.
        assertEquals(0, JSONArray(data("/v2/copy_trading/copier/traders")).length())
    }

    /** The system ends the app while a copied position's share sheet is open; coming back restarts it from the splash, without a crash. */
    @Test
    fun aCopyPositionsShareSheetSurvivesTheAppBeingRestored() {
        fund("1000")
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/T1001?amount=200", token = token)
        // The controller is kept so the lifecycle can be driven by hand below.
        val screen = Robolectric.buildActivity(MyFollowActivity::class.java).setup()
        val mine = screen.get()
        // The share sheet is opened from the first position's ivShare.
        mine.list { it is MyCurFollowOrderFragment }.row(0).findViewById<View>(R.id.ivShare).performClick()
        // The sheet must be showing, with a view, before the state is saved, so it is part of that
        // state.
        waitFor { mine.all().any { it is DialogFragment && it.tag == "share" && it.view != null } }
        val state = Bundle()
        // pause and stop come before saveInstanceState, as when the system stops the app; the
        // bundle then holds the sheet's fragment state.
        screen.pause().stop().saveInstanceState(state)
        // Only create runs, with the saved state, as a new process that brings the screen back
        // would do.
        val restored = Robolectric.buildActivity(MyFollowActivity::class.java).create(state).get()
        // The restored screen finishes itself and hands over to the splash.
        assertTrue(restored.isFinishing)
        // The next activity it starts is StartActivity.
        assertEquals(StartActivity::class.java.name, shadowOf(restored).nextStartedActivity.component!!.className)
    }

    /** Stopping a copy whose request times out leaves the trader listed on my copy trading and still copied. */
    @Test
    fun stoppingACopyThatTimesOutKeepsTheTrader() {
        fund("1000")
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/T1001?amount=200", token = token)
        val mine = open(MyFollowActivity::class.java)
        val traders = mine.list { it is MyFollowTraderFragment }
        // The original client is kept so that the finally block can put it back.
        val client = NetConfig.okHttpClient
        // The interceptor throws before chain.proceed, so the uncopy request never reaches the
        // server, and the server keeps the copy.
        NetConfig.okHttpClient = client.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.contains("/uncopy")) throw SocketTimeoutException("timeout") else chain.proceed(chain.request())
        }.build()
        // What the screen throws on the main thread, which would end the app.
        val thrown = mutableListOf<Throwable>()
        // Collects what is thrown on the test thread, which Robolectric runs as the main thread.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> thrown += e }
        try {
            traders.row(0).findViewById<View>(R.id.btnFollowStatus).performClick()
            confirm(mine, "FollowOrderActionDialog", R.id.btnRight)
            // Gives any throw time to happen after the confirm; the assertion below expects
            // nothing to have been caught.
            waitFor(2) { thrown.isNotEmpty() }
        } finally {
            // Both are restored in finally, so later tests get the normal handler and client even
            // if a step here fails.
            Thread.currentThread().uncaughtExceptionHandler = null
            NetConfig.okHttpClient = client
        }
        // An empty list means the screen handled the timeout without an uncaught throw.
        assertEquals(listOf<Throwable>(), thrown)
        assertEquals(1, traders.adapter!!.itemCount)
        // T1001's row stays and still shows its name, SteadyHands.
        assertEquals("SteadyHands", traders.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        // The server also still counts the one copy, since the request was stopped before sending.
        assertEquals(1, JSONArray(data("/v2/copy_trading/copier/traders")).length())
    }

    /** My copy trading's trader picker offers every copied trader, also after one of them is picked. */
    @Test
    fun myCopyTradingPicksATrader() {
        fund("1000")
        // With a second copy, T1002, the picker has two traders to offer.
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/T1001?amount=200", token = token)
        AccountKit.call("GET", "/v2/copy_trading/copier/copy/T1002?amount=200", token = token)
        val mine = open(MyFollowActivity::class.java)
        val positions = mine.list { it is MyCurFollowOrderFragment }
        waitFor { positions.adapter!!.itemCount == 2 }
        assertEquals(2, positions.adapter!!.itemCount)
        val current = mine.all().filterIsInstance<MyCurFollowOrderFragment>().first()
        var shown: MyTraderDialog? = null
        fun picker(): RecyclerView {
            // The dialog from the previous call is kept, so the wait below takes only a new
            // instance.
            val before = shown
            current.requireView().findViewById<View>(R.id.tvTrader).performClick()
            // The !== check stops a second picker() call from returning the dialog the first call
            // opened.
            waitFor { shown = mine.all().filterIsInstance<MyTraderDialog>().firstOrNull { it !== before }; shown?.view != null }
            return shown!!.requireView().findViewById(R.id.recycler)
        }
        // Each row is bound through row() in turn to read its name.
        fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.tvNickName).text.toString() }
        val all = mine.getString(R.string.all)
        // The picker lists "all" first, then the traders in the order asserted below.
        val first = picker()
        assertEquals(listOf(all, "SteadyHands", "QuickScalp"), names(first))
        // Row 1 is SteadyHands, which narrows the positions to that trader's one.
        first.row(1).performClick()
        waitFor { positions.adapter!!.itemCount == 1 }
        assertEquals(1, positions.adapter!!.itemCount)
        // With one trader picked, the picker still offers the other one.
        assertEquals(listOf(all, "SteadyHands", "QuickScalp"), names(picker()))
    }

    /** A verified user applies as lead trader from the copy-trading screen; the server holds the application. */
    @Test
    fun applyToBecomeALeadTrader() {
        // The real-name application is made first, so the account counts as verified when it
        // applies.
        AccountKit.call("POST", "/uc/v2/realname/apply", mapOf("certificateNo" to "X1", "firstName" to "A", "lastName" to "B", "passport" to "p.jpg"), token)
        val follow = open(FollowOrderActivity::class.java)
        follow.findViewById<View>(R.id.llTobeTrader).performClick()
        val apply = open(ApplyForTraderActivity::class.java, started(follow))
        apply.findViewById<EditText>(R.id.et_social_media).setText("@lead")
        apply.findViewById<EditText>(R.id.et_self_info).setText("Trend trades on majors")
        // The agreement box must be ticked before btn_confirm submits.
        apply.findViewById<View>(R.id.checkAgree1).performClick()
        apply.findViewById<View>(R.id.btn_confirm).performClick()
        // The screen finishes once the server accepts the application.
        waitFor { apply.isFinishing }
        assertTrue(apply.isFinishing)
        // is_applied of 1 on the trader detail shows the server holds the application.
        assertEquals(1, JSONObject(data("/v2/copy_trading/trader/detail")).getInt("is_applied"))
    }
}
