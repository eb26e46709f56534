package com.velvifen.ui.home

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.TestServer
import com.velvifen.app.MyApplication
import com.velvifen.entity.uc.UserResponse
import com.velvifen.ui.common.StartActivity
import com.velvifen.data.LocalData
import com.velvifen.ui.documentation.FollowFliterActivity
import com.velvifen.ui.documentation.FollowOrderActivity
import com.velvifen.ui.documentation.FollowOrderListFragment
import com.velvifen.ui.documentation.adapter.FollowTraderAdapter
import com.velvifen.ui.financial.FinancialProductActivity
import com.velvifen.ui.financial.fragment.FinancialHomeFragment
import com.velvifen.ui.financial.fragment.FinancialHomeListFragment
import android.widget.TextView
import com.velvifen.utils.loginSusscess
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Copy trading and earn products from the main screen, as the seeded user. */
@RunWith(RobolectricTestRunner::class)
class TradersAndEarnTest {
    private val http = OkHttpClient()
    private lateinit var token: String

    /** Signs the seeded user in on the server and hands the session to the app, as a finished login does. */
    @Before
    fun login() {
        val body = JSONObject().put("account", "demo@example.com").put("password", "Demo1234").toString()
        val request = Request.Builder().url(TestServer.server.url() + "/uc/v2/login").post(body.toRequestBody("application/json".toMediaType())).build()
        val d = JSONObject(http.newCall(request).execute().body!!.string()).getJSONObject("data")
        token = d.getString("token")
        loginSusscess(UserResponse(d.getInt("id"), d.getString("uid"), d.getString("email"), d.optString("username"), d.optString("avatar"),
            null, 0, 0, 0, token, d.getString("refreshToken"), true, d.optString("promotionCode"), "", false))
    }

    private fun startMain(): MainActivity {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val start = Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        waitFor { next = shadowOf(start).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun serverData(path: String) = JSONObject(http.newCall(Request.Builder().url(TestServer.server.url() + path)
        .header("access-auth-token", token).build()).execute().body!!.string()).get("data")

    /** The trade panel's copy-trading entry lists the server's lead traders; a sort reorders them; the filter screen narrows them. */
    @Test
    fun copyTradingListsTheLeadTraders() {
        LocalData.fliterFollowData = null
        val main = startMain()
        main.findViewById<android.view.View>(R.id.mode_follow).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(FollowOrderActivity::class.java.name, next!!.component!!.className)
        val follow = Robolectric.buildActivity(FollowOrderActivity::class.java, next).setup().get()
        var list: RecyclerView? = null
        waitFor {
            list = follow.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<FollowOrderListFragment>().firstOrNull()?.view?.findViewById(R.id.recycler)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        assertTrue((list?.adapter?.itemCount ?: 0) > 0)

        val fragment = follow.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<FollowOrderListFragment>().first { it.view?.findViewById<RecyclerView>(R.id.recycler) === list }
        // Sorting by win rate reloads the list in that order.
        val names = { (list!!.adapter as FollowTraderAdapter).data.map { it.nick_name } }
        val byWinRate = (list!!.adapter as FollowTraderAdapter).data.sortedByDescending { it.win_ratio!!.toBigDecimal() }.map { it.nick_name }
        fragment.requireView().findViewById<android.view.View>(R.id.tvSortWay).performClick()
        waitFor { fragment.childFragmentManager.findFragmentByTag("SortDialog")?.view != null }
        val sort = fragment.childFragmentManager.findFragmentByTag("SortDialog")!!.requireView()
        val sortTypes = sort.findViewById<RecyclerView>(R.id.recycler)
        sortTypes.measure(0, 0); sortTypes.layout(0, 0, 1000, 1000)
        assertEquals("Win rate", sortTypes.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.tvContent).text.toString())
        sortTypes.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        sort.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitFor { names() == byWinRate }
        assertEquals(byWinRate, names())
        fragment.requireView().findViewById<android.view.View>(R.id.tvfilter).performClick()
        val request = shadowOf(follow).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(FollowFliterActivity::class.java, request).setup().get()
        val winRates = filter.findViewById<RecyclerView>(R.id.recyclerWinRate)
        waitFor { winRates.findViewHolderForAdapterPosition(2) != null }
        winRates.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // at least 70%
        filter.findViewById<android.view.View>(R.id.tvSave).performClick()
        shadowOf(follow).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        waitFor { list!!.adapter!!.itemCount == 1 }
        assertEquals(listOf("SteadyHands"), (list!!.adapter as FollowTraderAdapter).data.map { it.nick_name })
        // Opened again, the filter shows the asset and scale bars on the full range they were saved on, not 0..0.
        val again = Robolectric.buildActivity(FollowFliterActivity::class.java, request).setup().get()
        assertEquals(listOf("5,000", "5,000,000"), listOf(R.id.tvMaxTraderAsset, R.id.tvFollowScaleAsset).map { again.findViewById<TextView>(it).text.toString() })
        LocalData.fliterFollowData = null
    }

    /** The earn tab shows each coin's rates and the recommended products; one is subscribed to from its page. */
    @Test
    fun subscribeToARecommendedProduct() {
        com.velvifen.AccountKit.call("POST", "/v2/finance/add", mapOf("symbol" to "BTC", "amount" to "0.015"), token) // the user's own BTC holding
        LocalData.isSeek = true
        val main = startMain()
        main.findViewById<android.view.View>(R.id.llContractNew).performClick()
        val earn = main.supportFragmentManager.fragments.filterIsInstance<FinancialHomeFragment>().single()
        // Hiding amounts masks every figure of my position, the holding amount too.
        fun figure(id: Int) = earn.requireView().findViewById<TextView>(id).text.toString()
        waitFor { figure(R.id.tvFollowModeValue) != "--" }
        earn.requireView().findViewById<android.view.View>(R.id.ivEye).performClick()
        assertEquals(listOf("*****", "*****"), listOf(figure(R.id.tvYesterdayEarnings), figure(R.id.tvFollowModeValue)))
        // Each coin's row shows its flexible and fixed-term rates: USDT's 30-day product earns 9.2%.
        val products = { earn.childFragmentManager.fragments.filterIsInstance<FinancialHomeListFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler) }
        waitFor { (products()?.adapter?.itemCount ?: 0) > 0 }
        // The list's headings "Coin" and "APR" sit above its rows.
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        val coinList = products()!!.parent as android.view.View
        assertTrue(listOf(R.id.tvCoinTxt, R.id.tvRemmendTxt).all { top(coinList.findViewById(it)) < top(products()!!) })
        products()!!.measure(0, 0); products()!!.layout(0, 0, 1000, 4000)
        val usdt = (0 until products()!!.adapter!!.itemCount).map { products()!!.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvName).text.toString() == "USDT" }
        assertEquals("9.2%", usdt.findViewById<TextView>(R.id.tvIncome2).text.toString())
        assertEquals(main.getString(R.string.financial_earn_both), usdt.findViewById<TextView>(R.id.tvEarnType).text.toString())
        // BTC has no fixed-term product: its row shows the flexible buy button only.
        val btc = (0 until products()!!.adapter!!.itemCount).map { products()!!.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvName).text.toString() == "BTC" }
        fun seen(id: Int) = generateSequence(btc.findViewById<android.view.View>(id)) { v -> (v.parent as? android.view.View)?.takeIf { v !== btc } }
            .all { it.visibility == android.view.View.VISIBLE }
        assertEquals(listOf(true, false), listOf(seen(R.id.tvGoBuy), seen(R.id.tvGoBuy2)))
        // Nor does its page offer a "Fixed term" tab once its (empty) term list is in.
        btc.findViewById<android.view.View>(R.id.tvGoBuy).performClick()
        val btcPage = Robolectric.buildActivity(FinancialProductActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor(2) { false }
        assertFalse(btcPage.findViewById<android.view.View>(R.id.tvRegularTime).isShown)
        // Its total holding reads in dollars: the user's 0.015 BTC at about 65,000 (not 0.015, nor others' BTC).
        val held = btc.findViewById<TextView>(R.id.tvTotalAmount).text.toString().substringAfter("$").replace(",", "").toDouble()
        assertEquals(975.0, held, 100.0)
        val recommended = earn.requireView().findViewById<RecyclerView>(R.id.recyclerRemmend)
        waitFor { (recommended.adapter?.itemCount ?: 0) > 0 }
        waitFor { recommended.findViewHolderForAdapterPosition(0) != null }
        // The recommended list has room below the coin list: its first row is drawn.
        assertTrue(recommended.findViewHolderForAdapterPosition(0)!!.itemView.let { it.isShown && it.height > 0 })
        recommended.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(FinancialProductActivity::class.java.name, intent.component!!.className)

        val ordersBefore = (serverData("/v2/finance/orders") as JSONObject).getJSONArray("list").length()
        val product = Robolectric.buildActivity(FinancialProductActivity::class.java, intent).setup().get()
        // The flexible page offers the fixed-term tab too (USDT has terms); only its terms stay hidden until it is picked.
        waitFor { product.findViewById<android.view.View>(R.id.tvRegularTime).isShown }
        assertEquals(listOf(true, true, false), listOf(R.id.tvCurrentTime, R.id.tvRegularTime, R.id.llDate).map { product.findViewById<android.view.View>(it).isShown })
        // The flexible USDT product's rates read as percentages, on the page and on the confirm sheet.
        waitFor { product.findViewById<TextView>(R.id.tvTips4Value).text.toString() != "--" }
        assertEquals(listOf("5.5%", "0.015068%"), listOf(R.id.tvTips3Value, R.id.tvTips4Value).map { product.findViewById<TextView>(it).text.toString() })
        product.findViewById<EditText>(R.id.etAmount).setText("100")
        product.findViewById<android.view.View>(R.id.tvSave).performClick()
        waitFor(2) { false }
        val sure = product.supportFragmentManager.findFragmentByTag("SureSaveOrderDialog") as DialogFragment
        assertEquals("0.015068%", sure.requireView().findViewById<TextView>(R.id.tvTips4Value).text.toString())
        sure.requireView().findViewById<android.view.View>(R.id.tvConfirm).performClick()
        waitFor { product.isFinishing }
        assertTrue(product.isFinishing)
        assertEquals(ordersBefore + 1, (serverData("/v2/finance/orders") as JSONObject).getJSONArray("list").length())
    }
}
