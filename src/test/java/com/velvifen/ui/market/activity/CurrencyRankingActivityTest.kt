/*
 * Lowers two pairs' prices on the test server, opens the coin ranking screen and checks that the
 * first page's list fills. It then checks that the third of four tabs moves the pager to the hot
 * ranking, whose first row matches the server's hot list, and that a tap on the change column
 * sorts rows from lowest change. Each page's list is found through ViewPager2's inner
 * RecyclerView, whose holder at a position is that page. Prices go back at the end because later
 * tests share the server's market.
 */
package com.velvifen.ui.market.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.R
import com.velvifen.AccountKit
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.entity.home.HotListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import org.json.JSONArray
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The coin ranking screen's tabs (MagicIndicator) switch its pages, and its list adapter shows rows. */
@RunWith(RobolectricTestRunner::class)
class CurrencyRankingActivityTest {
    @Test
    fun tabsSwitchPagesAndListShowsRows() {
        // ETH-USDT down 2.39% and BTC-USDT down 2.67% on the day.
        val day = JSONArray(AccountKit.call("GET", "/v2/info/hot-list")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Prices are kept by pair name so the last line can put back each price as it was served
        // before the changes.
        val before = day.associate { it.getString("product_name") to it.getString("price") }
        for ((pair, change) in listOf("ETH-USDT" to 0.9761, "BTC-USDT" to 0.9733)) day.single { it.getString("product_name") == pair }.let {
            // Price over one plus price_change gives the day's base price, and the factor sets the
            // new price that far below it: a price of 105 with change 0.05 gives a base of 100
            // and, for ETH-USDT, 97.61. Locale.ROOT keeps a dot as the decimal mark.
            TestServer.server.setPrice(pair, "%.2f".format(java.util.Locale.ROOT, it.getDouble("price") / (1 + it.getDouble("price_change")) * change))
        }
        val activity = Robolectric.buildActivity(CurrencyRankingActivity::class.java).setup().visible().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
        val titles = mutableListOf<ClipPagerTitleView>()
        fun walk(v: View) { if (v is ClipPagerTitleView) titles += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(activity.findViewById<MagicIndicator>(R.id.magic_indicator))
        // Page 0's nested list, or null while that page's holder is not yet bound.
        fun list() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)
            ?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list()?.childCount ?: 0) > 0 }
        assertTrue(list()!!.childCount > 0)

        assertEquals(4, titles.size)
        titles[2].performClick()
        // The condition never holds, so this only lets queued work, such as the page change, run
        // until waitFor's bound of 2 runs out.
        waitFor(2) { false }
        assertEquals(2, pager.currentItem)
        // The tab labelled "Hot" lists the hot ranking.
        assertEquals("Hot", titles[2].text)
        val hot = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (hot.adapter?.itemCount ?: 0) > 0 }
        val served = JSONArray(AccountKit.call("GET", "/v2/info/hot-list"))
        assertEquals(served.getJSONObject(0).getString("product_name"), ((hot.adapter as BaseQuickAdapter<*, *>).data[0] as HotListBean).product_name)

        // The sort header shows its columns' labels; a tap on "Change" lists the rows by their change, lowest first.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView
        // The parent of the change column holds all the header's text views, so the walk below
        // gathers every column label in order.
        val header = page.findViewById<View>(R.id.layout_chg_header).parent as View
        val labels = mutableListOf<String>()
        fun texts(v: View) { if (v is TextView) labels += v.text.toString() else if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i)) }
        texts(header)
        assertTrue(header.height > 0)
        assertEquals(listOf("Name", "Price", "Change"), labels)
        page.findViewById<View>(R.id.layout_chg_header).performClick()
        val rows = (hot.adapter as BaseQuickAdapter<*, *>).data.map { it as HotListBean }
        // The data is read right after the click with no wait, and sortedBy keeps rows with equal
        // change in place, so this holds only if the click has already put the rows in ascending
        // order.
        assertEquals(rows.sortedBy { it.price_change.toDouble() }, rows)
        for (pair in listOf("ETH-USDT", "BTC-USDT")) TestServer.server.setPrice(pair, before.getValue(pair)) // later tests start from the seeded market
    }
}
