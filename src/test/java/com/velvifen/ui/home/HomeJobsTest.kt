/*
 * Tests of the home tab that start the app the way a launcher does and compare what the screens
 * show with what the test server returns. startMain builds StartActivity from the package's launch
 * intent, polls for the activity it starts next, and builds MainActivity from that intent. home
 * finds the single HomeFragment. serverData fetches a JSON document over a new OkHttpClient with
 * no headers set, so it serves as the reference the UI is checked against. The three tests cover
 * the ranking tabs, search across the spot and growth lists, and the announcements, updates and
 * help articles.
 */
package com.velvifen.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.entity.home.HotListBean
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.ui.common.StartActivity
import com.velvifen.ui.common.WebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvifen.ui.adapter.ViewPagerAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.velvifen.ui.home.fragment.HomeCoinListFragment
import com.velvifen.data.CoinData
import com.velvifen.ui.home.fragment.SearchListFragment
import com.velvifen.ui.updates.NotificationFragment
import com.velvifen.ui.updates.UpdatesFragment
import com.velvifen.AccountKit
import com.velvifen.adapter.HomeNoticeListAdapter
import com.drake.brv.BindingAdapter
import com.velvifen.entity.UpDatesEntity
import com.velvifen.ui.home.adapter.HomeUpdatesAdapter
import com.velvifen.ui.home.fragment.NoticeListFragment
import com.velvifen.ui.marketInfo.AppFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private fun startMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val start = Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns from the queue, so the
        // lambda stores it in next before testing it; StartActivity can start its successor some
        // time after setup.
        waitFor { next = shadowOf(start).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * single() throws unless exactly one HomeFragment is attached.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * body!! throws if the response has no body; the JSON parse throws if the body is not a JSON
     * object.
     */
    private fun serverData(path: String) =
        JSONObject(OkHttpClient().newCall(Request.Builder().url(TestServer.server.url() + path).build()).execute().body!!.string())

    /** Each ranking tab shows the server's list its label names, in its order; a tap on "price" sorts the rows by price. */
    @Test
    fun rankingTabsFollowTheServer() {
        val home = home(startMain())
        val pager = home.binding.viewPager2
        val titles = mutableListOf<TextView>()
        // Collects every IPagerTitleView under the indicator, depth-first, by casting each to
        // TextView; a title view that is not a TextView would throw here.
        fun walk(v: View) { if (v is IPagerTitleView) titles += v as TextView else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(home.binding.magicIndicator)
        var tab: HomeCoinListFragment? = null
        // Reads the current tab's adapter data, so it always reflects whichever tab was clicked
        // last; a missing adapter gives an empty list.
        fun rows() = (tab!!.binding.recyclerView.adapter as BaseQuickAdapter<*, *>?)?.data.orEmpty().map { it as HotListBean }
        // Each tab label is paired with the endpoint path its list must match.
        for ((label, path) in listOf("New listings" to "new-listed-list", "Mainstream" to "mainstream-coins", "Hot" to "hot-list", "Gainers" to "increase-list")) {
            titles.single { it.text == label }.performClick()
            // The fragment is looked up again after each click from the pager's current item, so
            // it belongs to the tab just selected.
            tab = (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem) as HomeCoinListFragment
            waitFor { rows().isNotEmpty() }
            val served = serverData("/v2/info/$path").getJSONArray("data")
            // Only the first min(10, served) names are compared: with 25 served items the first 10
            // must match the rows, and with 4 served items all 4 must match. The label becomes the
            // assertion message, so a failure names its tab.
            assertEquals(label, (0 until minOf(10, served.length())).map { served.getJSONObject(it).getString("product_name") }, rows().map { it.product_name })
        }
        // tab still holds the last tab of the loop, "Gainers"; clicking the price header must
        // leave its rows in ascending order of price parsed as a Double.
        tab!!.binding.header.root.findViewById<View>(R.id.layout_price_header).performClick()
        assertEquals(rows().sortedBy { it.price.toDouble() }, rows())
    }

    /** Typing in the search box narrows the spot list to the matching pairs; "nova" finds the growth pair. */
    @Test
    fun searchNarrowsTheSpotList() {
        val main = startMain()
        // The growth list has to be loaded before search opens; the "nova" check near the end
        // depends on it.
        waitFor { CoinData.chiNextList.isNotEmpty() }
        home(main).binding.layoutSearch.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // Search holds three list fragments; the spot one is picked by its type rather than its
        // position.
        waitFor { search.supportFragmentManager.fragments.size == 3 }
        val spot = search.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().single { it.type == SearchTabType.Spot }
        val rows = { (spot.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data }
        waitFor { rows().isNotEmpty() }
        val titles = mutableListOf<TextView>()
        fun walk(v: View) { if (v is IPagerTitleView) titles += v as TextView else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(search.findViewById(R.id.magic_indicator))
        titles.single { it.text == "Spot" }.performClick()
        search.findViewById<android.widget.EditText>(R.id.search_input).setText("eth")
        // The predicate is always false, so this is only a fixed wait that gives the typed text
        // time to filter the lists.
        waitFor(2) { false }
        assertTrue(rows().isNotEmpty())
        // Lower-case "eth" must still select rows whose symbols contain upper-case "ETH".
        assertTrue(rows().all { (it as OptionalListBean).symbol!!.contains("ETH") })
        val list = spot.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.text_symbol_first).text.contains("ETH"))
        // The found pairs are not headed by "No data".
        assertEquals(listOf(true, false), listOf(list.isShown, spot.binding.noData.root.isShown))
        // The row shows the server's price.
        val markets = serverData("/v2/info/market/list?product_type=1").getJSONArray("data")
        // The served last price is kept as a BigDecimal, and the comparison below uses compareTo,
        // so 3000.0 and 3000.00 count as equal.
        val price = (0 until markets.length()).map { markets.getJSONObject(it) }.single { it.getString("symbol") == "ETH-USDT" }.getString("last_price").toBigDecimal()
        // Commas are stripped before parsing, so "3,000.50" reads as 3000.50; a missing row or
        // text that does not parse gives null.
        fun shown() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.text_close)?.text.toString().replace(",", "").toBigDecimalOrNull()
        // The market trades all the time; each trade refreshes the overview.
        var ticks = 0
        // A trade is placed on polls 0, 10, 20 and so on, which keeps updates flowing until the
        // displayed price equals the served one.
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice("ETH-USDT"); shown()?.compareTo(price) == 0 }
        assertEquals(0, shown()!!.compareTo(price))

        val growth = search.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().single { it.type == SearchTabType.ChiNext }
        search.findViewById<android.widget.EditText>(R.id.search_input).setText("nova")
        waitFor(2) { false }
        // After "nova" is typed, the growth tab must hold exactly one pair, NOVA-USDT.
        assertEquals(listOf("NOVA-USDT"), (growth.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as OptionalListBean).symbol })
        // No spot pair matches: the spot tab says so.
        assertEquals(listOf(true, "No data"), listOf(spot.binding.noData.root.isShown, (spot.binding.noData.root as TextView).text.toString()))
    }

    /**
     * The announcements and the platform updates load; the updates' "more" opens the updates screen,
     * whose rows open their H5 page; the announcements' "more" lists the help articles.
     */
    @Test
    fun announcementsUpdatesAndHelpArticles() {
        // The account logs in before the app starts, so the main screen opens already signed in.
        AccountKit.logIn(AccountKit.newAccount())
        val main = startMain()
        val fragments = home(main).childFragmentManager.fragments
        val notices = fragments.filterIsInstance<NotificationFragment>().single()
        val noticeRows = notices.requireView().findViewById<RecyclerView>(R.id.noticeRecycler)
        waitFor { (noticeRows.adapter?.itemCount ?: 0) > 0 }
        // The home notice list shows at most five rows.
        assertTrue(noticeRows.adapter!!.itemCount <= 5)
        // The help-centre article titles are the expected list for the updates rows, the updates
        // screen and the articles dialog.
        val titles = serverData("/api/v2/help_center/en/articles").getJSONArray("articles")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }

        val updates = fragments.filterIsInstance<UpdatesFragment>().single().requireView()
        val updateRows = { (updates.findViewById<RecyclerView>(R.id.noticeRecycler).adapter as HomeUpdatesAdapter).currentList().map { it.title } }
        waitFor { updateRows().isNotEmpty() }
        assertEquals(titles, updateRows())

        updates.findViewById<View>(R.id.notice_more).performClick()
        // AppFlow.opened builds the activity of the given class that main started; the same helper
        // opens the WebActivity from the details screen.
        val details = AppFlow.opened(main, UpdatesDetailsActivity::class.java)
        val list = details.findViewById<RecyclerView>(R.id.recycle_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(titles, (list.adapter as BindingAdapter).models!!.map { (it as UpDatesEntity.Data.Content).title })
        AppFlow.tapRow(list, 0)
        val web = AppFlow.opened(details, WebActivity::class.java)
        assertTrue(web.intent.getStringExtra("url")!!.contains("dynamicdetail?id="))
        // A search with no match shows no rows.
        details.findViewById<android.widget.EditText>(R.id.search_input).setText("zzqq")
        // "zzqq" matches no title, so the list must empty out.
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)

        notices.requireView().findViewById<View>(R.id.notice_more).performClick()
        var articles: List<String?> = emptyList()
        // Each poll walks dialog, child fragment, view, recycler and adapter again; until every
        // link exists the chain yields null, orEmpty turns it into an empty list, and the wait
        // continues.
        waitFor {
            val dialog = notices.childFragmentManager.findFragmentByTag("NoticeAndDynamicsDialog")
            articles = dialog?.childFragmentManager?.fragments?.filterIsInstance<NoticeListFragment>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recycler)?.let { (it.adapter as HomeNoticeListAdapter).data.map { a -> a.title } }.orEmpty()
            articles.isNotEmpty()
        }
        assertEquals(titles, articles)
    }
}
