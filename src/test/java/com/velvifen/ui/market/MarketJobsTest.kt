package com.velvifen.ui.market

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvifen.AccountKit
import com.velvifen.TestServer
import com.velvifen.R
import com.velvifen.AccountKit.waitFor
import com.velvifen.data.CoinData
import com.velvifen.entity.home.NewCoinLaunchedListBean
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.market.MarketData
import com.velvifen.entity.market.MarketHotBean
import com.velvifen.entity.market.MarketMovesBean
import com.velvifen.entity.uc.MineItem
import com.velvifen.entity.uc.MineItemType
import com.velvifen.ui.chinext.ChiNextActivity
import com.velvifen.ui.chinext.ChinextBannerAdapter
import com.velvifen.ui.chinext.ChinextMultiAdapter
import com.velvifen.ui.chinext.ChinextUiItem
import com.velvifen.ui.chinext.StarsAdapter
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.home.fragment.HomeSelfSelectListFragment
import com.velvifen.ui.kline.KlineActivity
import com.velvifen.ui.kline.KlineMarketFragment
import com.velvifen.utils.DateUtil
import com.velvifen.ui.market.activity.MarketFluctuationActivity
import com.velvifen.ui.market.activity.SelfSelectEditActivity
import com.velvifen.ui.market.fragment.ChanceMarketFragment
import com.velvifen.ui.market.fragment.MarketCateSecondFragment
import com.velvifen.ui.market.fragment.MarketCateTabType
import com.velvifen.ui.market.fragment.MarketCateThirdListFragment
import com.velvifen.ui.market.fragment.MarketCateUFragment
import com.velvifen.ui.market.fragment.MarketSelfListFragment
import com.velvifen.ui.market.fragment.MarketSelfSelectListFragment
import com.velvifen.ui.market.fragment.TabType
import com.velvifen.ui.market.fragment.TabValueType
import com.velvifen.base.setOptional
import com.velvifen.entity.home.HotListBean
import com.velvifen.ui.marketInfo.AppFlow
import com.velvifen.ui.uc.RateChooseActivity
import com.velvifen.ui.uc.UcCenterActivity
import com.velvifen.utils.setUserAssetUnit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The market tab's jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MarketJobsTest {
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun marketTab(main: MainActivity): MarketFragment {
        main.findViewById<View>(R.id.llTwo).performClick()
        waitFor(2) { false }
        return all(main.supportFragmentManager).filterIsInstance<MarketFragment>().single()
    }

    /** The user's watchlist on the server, in its order. */
    private fun watchlist(token: String) = JSONArray(AccountKit.call("GET", "/uc/v2/setting/optional/get", token = token))
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("symbol") } }

    /** What [path] on the server lists under [key], in its order. */
    private fun served(path: String, key: String) = JSONArray(AccountKit.call("GET", path))
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString(key) } }

    /** Taps tab [index] of a tab bar. */
    private fun tapTab(indicator: View, index: Int) {
        val titles = mutableListOf<View>()
        fun walk(v: View) { if (v is IPagerTitleView) titles += v else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(indicator)
        titles[index].performClick()
        waitFor(1) { false }
    }

    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    /** A new user adds the suggested spot pairs and a contract, pins the contract in "All", reorders on the edit screen, then deletes one there. */
    @Test
    fun watchlistAddPinAndBatchDelete() {
        val user = AccountKit.logIn(AccountKit.newAccount())
        val main = AppFlow.startApp()
        val market = marketTab(main)
        val self = all(market.childFragmentManager).filterIsInstance<MarketSelfSelectListFragment>().single()
        // An empty watchlist offers pairs to add: the spot tab, add them all.
        tapTab(self.binding.magicIndicator, 1)
        val spot = all(self.childFragmentManager).filterIsInstance<HomeSelfSelectListFragment>().single { it.type == TabType.Spot }
        spot.binding.btnAddFav.performClick()
        waitFor { watchlist(user.token!!).isNotEmpty() }
        val added = watchlist(user.token!!)
        assertEquals(CoinData.getSpotList().take(6).map { it.product_name }, added)
        // The spot tab now lists them.
        fun spotRows() = all(self.childFragmentManager).filterIsInstance<MarketSelfListFragment>().singleOrNull { it.typeValue == TabValueType.Spot }
            ?.let { rows(it.binding.recyclerView).map { r -> (r as OptionalListBean).symbol } }
        waitFor { spotRows() == added }
        assertEquals(added, spotRows())
        val spotList = all(self.childFragmentManager).filterIsInstance<MarketSelfListFragment>().first { it.typeValue == TabValueType.Spot }.binding
        assertEquals(listOf(true, false), listOf(spotList.recyclerView.isShown, spotList.btnContractU.isShown))

        // A contract joins them (as its chart's star adds it); the "All" list shows it last, and a
        // long press on it there pins it to the top of "All".
        main.setOptional(2, "BTCUSDT", true)
        fun list() = all(self.childFragmentManager).filterIsInstance<MarketSelfListFragment>().single { it.typeValue == TabValueType.All }.binding.recyclerView
        waitFor { runCatching { rows(list()).size }.getOrNull() == added.size + 1 }
        assertEquals(added + "BTCUSDT", rows(list()).map { (it as OptionalListBean).symbol })
        list().scrollToPosition(added.size)
        waitFor { list().findViewHolderForAdapterPosition(added.size) != null }
        list().findViewHolderForAdapterPosition(added.size)!!.itemView.performLongClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.ll_pin).performClick()
        waitFor { watchlist(user.token!!).first() == "BTCUSDT" }
        val pinned = listOf("BTCUSDT") + added
        assertEquals(pinned, watchlist(user.token!!))

        // The edit screen: the last row moved to the top is saved in that order.
        waitFor { CoinData.getOptionalList().firstOrNull()?.symbol == "BTCUSDT" }
        fun edit(): SelfSelectEditActivity { self.binding.btnImgEdit.performClick(); return AppFlow.opened(main, SelfSelectEditActivity::class.java) }
        fun row(edit: SelfSelectEditActivity, i: Int, id: Int): View {
            val picked = edit.findViewById<RecyclerView>(R.id.selectRv)
            waitFor { picked.findViewHolderForAdapterPosition(i) != null }
            return picked.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(id)
        }
        var edit = edit()
        row(edit, pinned.size - 1, R.id.icon_move).performClick()
        edit.findViewById<View>(R.id.tvRight).performClick()
        waitFor { edit.isFinishing }
        val moved = listOf(pinned.last()) + pinned.dropLast(1)
        assertEquals(moved, watchlist(user.token!!))

        // Then the top row ticked and deleted.
        edit = edit()
        row(edit, 0, R.id.checkbox).performClick()
        edit.findViewById<View>(R.id.btn_del).performClick()
        waitFor { edit.isFinishing }
        assertEquals(moved.drop(1), watchlist(user.token!!))
        assertTrue(edit.isFinishing)
    }

    /** On a first start the categories page's tabs are the server's tags; it lists the spot pairs of a tag, and the growth pair under "Chi next". */
    @Test
    fun marketListByTag() {
        CoinData.setCoinTags(arrayListOf())
        val main = AppFlow.startApp()
        val market = marketTab(main)
        tapTab(market.requireView().findViewById(R.id.magic_indicator), 1)
        val cate = all(market.childFragmentManager).filterIsInstance<MarketCateUFragment>().single()
        tapTab(cate.binding.magicIndicator, 2)
        val spot = all(cate.childFragmentManager).filterIsInstance<MarketCateSecondFragment>().single { it.type == MarketCateTabType.Spot }
        val titles = mutableListOf<TextView>()
        fun walk(v: View) { if (v is IPagerTitleView) titles += v as TextView else if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(spot.binding.magicIndicator)
        assertEquals(listOf("All") + served("/v2/info/market/tags", "tag_name"), titles.map { it.text.toString() })
        val tag = CoinData.getCoinTags().first()
        tapTab(spot.binding.magicIndicator, 1)
        fun list() = all(spot.childFragmentManager).filterIsInstance<MarketCateThirdListFragment>()
            .singleOrNull { it.requireArguments().getInt("tag_id") == tag.tag_id }?.binding?.recyclerView
        waitFor { list()?.adapter?.itemCount ?: 0 > 0 }
        val expected = served("/v2/info/market/list?tag_id=${tag.tag_id}&product_type=1", "symbol")
        assertTrue(expected.isNotEmpty())
        assertEquals(expected.toSet(), rows(list()!!).map { (it as MarketData).symbol }.toSet())
        // The list begins with its rows: no Coin-M / USDT-M switch, which nothing on a category list wires.
        val page = all(spot.childFragmentManager).filterIsInstance<MarketCateThirdListFragment>().single { it.requireArguments().getInt("tag_id") == tag.tag_id }.binding
        assertEquals(listOf(true, false), listOf(page.recyclerView.isShown, page.btnContractB.isShown))
        // A row shows the server's price.
        val price = JSONArray(AccountKit.call("GET", "/v2/info/market/list?tag_id=${tag.tag_id}&product_type=1")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .single { it.getString("symbol") == (rows(list()!!)[0] as MarketData).symbol }.getString("last_price").toBigDecimal()
        fun shown() = list()!!.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.text_close)?.text.toString().replace(",", "").toBigDecimalOrNull()
        // The market trades all the time; each trade refreshes the overview.
        var ticks = 0
        waitFor { if (ticks++ % 10 == 0) TestServer.server.tradeAtPrice((rows(list()!!)[0] as MarketData).symbol); shown()?.compareTo(price) == 0 }
        assertEquals(0, shown()!!.compareTo(price))

        tapTab(cate.binding.magicIndicator, 1)
        val growth = all(cate.childFragmentManager).filterIsInstance<MarketCateThirdListFragment>()
            .first { it.requireArguments().getSerializable("product_type") == MarketCateTabType.ChiNext && it.requireArguments().getInt("tag_id") == 0 }.binding.recyclerView
        waitFor { growth.adapter?.itemCount ?: 0 > 0 }
        assertEquals(listOf("NOVA-USDT"), rows(growth).map { (it as MarketData).symbol })
    }

    /** The opportunities page shows the server's market overview, sectors, rankings and top movers. */
    @Test
    fun marketOpportunities() {
        val main = AppFlow.startApp()
        val market = marketTab(main)
        tapTab(market.requireView().findViewById(R.id.magic_indicator), 2)
        val chance = all(market.childFragmentManager).filterIsInstance<ChanceMarketFragment>().single()
        val greed = chance.binding.fearGreedIndexView.findViewById<TextView>(R.id.tvProgress)
        waitFor { greed.text.toString() != "--" && chance.binding.marketHotView.findViewById<TextView>(R.id.tvSymbol).text.isNotEmpty() }
        val overview = JSONObject(AccountKit.call("GET", "/v2/info/market/overview"))
        assertEquals(overview.getInt("fearandgreed").toString(), greed.text.toString())
        // The market cap's and the volume's 24 h changes read figures, not a fixed 0%.
        val changes = listOf(R.id.tvMarketTotalPersent, R.id.tvMarketVolumePersent).map { chance.binding.marketDataView.findViewById<TextView>(it).text.toString() }
        assertTrue(changes.toString(), changes.none { it == "0%" || it == "--" })
        assertEquals(served("/v2/info/market/plate/heat", "plate_name").first(), chance.binding.marketHotView.findViewById<TextView>(R.id.tvSymbol).text.toString())

        // The rankings: "New listings" first, then "Gainers", then back to "New listings".
        val rank = chance.binding.marketRankView
        fun ranked() = rows(rank.findViewById(R.id.recycler)).map { (it as HotListBean).product_name }
        val newest = served("/v2/info/new-listed-list", "product_name").take(5)
        waitFor { ranked() == newest }
        assertEquals(newest, ranked())
        // A pair not yet listed is no new listing.
        val upcoming = served("/v2/info/upcoming-coins", "product_name")
        assertTrue(ranked().toString(), ranked().none { it in upcoming })
        rank.findViewById<View>(R.id.tvUpRank).performClick()
        waitFor { ranked().isNotEmpty() }
        assertEquals(served("/v2/info/increase-list", "product_name").take(5), ranked())
        rank.findViewById<View>(R.id.tvNewRank).performClick()
        assertEquals(newest, ranked())
        // The page scrolls: the rankings below the overview are drawn, not squeezed to nothing.
        assertTrue("the rankings are ${rank.height} px high", rank.findViewById<View>(R.id.tvUpRank).height > 0)

        // "More" on the top movers opens the full list.
        chance.binding.marketFluctuationsView.findViewById<View>(R.id.tvMore).performClick()
        val movers = AppFlow.opened(main, MarketFluctuationActivity::class.java)
        val moversList = movers.findViewById<RecyclerView>(R.id.recycler)
        waitFor { moversList.adapter?.itemCount ?: 0 > 0 }
        assertEquals(served("/v2/info/market/top-movers", "product_name").map { it.replace("-", "/") }, rows(moversList).map { (it as MarketMovesBean).product_name })
    }

    /** Seven hot sectors fill the opportunities page's seven sector cards in order, the seventh included. */
    @Test
    fun sevenHotSectorsFillSevenCards() {
        val main = AppFlow.startApp()
        val market = marketTab(main)
        tapTab(market.requireView().findViewById(R.id.magic_indicator), 2)
        val hot = all(market.childFragmentManager).filterIsInstance<ChanceMarketFragment>().single().binding.marketHotView
        val first = served("/v2/info/market/plate/heat", "plate_name").first()
        waitFor { hot.findViewById<TextView>(R.id.tvSymbol).text.toString() == first }
        hot.setData((1..7).map { MarketHotBean("0.01", "Sector $it", "1/7", it) }.toMutableList())
        assertEquals(View.VISIBLE, hot.findViewById<View>(R.id.card7).visibility)
        assertEquals("Sector 7", hot.findViewById<TextView>(R.id.tvSymbol7).text.toString())
    }

    /** The market tab's strip shows the upcoming listings; a tap opens the pair's chart. */
    @Test
    fun upcomingListings() {
        val main = AppFlow.startApp()
        val market = marketTab(main)
        val strip = market.requireView().findViewById<RecyclerView>(R.id.newRecyclerView)
        waitFor { strip.adapter?.itemCount ?: 0 > 0 }
        val upcoming = served("/v2/info/upcoming-coins", "coin_name")
        assertEquals(upcoming, rows(strip).map { (it as NewCoinLaunchedListBean).coin_name })
        // ORBIT lists 48 h after the exchange's start: its countdown (days not shown) reads 23 h and the minutes left.
        waitFor { strip.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvHours)?.text?.toString()?.toIntOrNull() != null }
        assertEquals("23", strip.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvHours).text.toString())
        AppFlow.tapRow(strip, 0)
        val chart = shadowOf(main).nextStartedActivity
        assertEquals(KlineActivity::class.java.name, chart.component!!.className)
        assertEquals(upcoming.first() + "-USDT", chart.getStringExtra("symbol"))
        // The pair's chart counts down to its listing and reads its listing time.
        val kline = Robolectric.buildActivity(KlineActivity::class.java, chart).setup().get()
        var pair: KlineMarketFragment? = null
        waitFor { pair = kline.supportFragmentManager.fragments.filterIsInstance<KlineMarketFragment>().firstOrNull(); pair?.binding?.llNewCoinTime?.isShown == true }
        val online = JSONArray(AccountKit.call("GET", "/v2/info/upcoming-coins")).getJSONObject(0).getString("online_time").toLong() * 1000
        assertEquals(kline.getString(R.string.open_time1) + " " + DateUtil.formatyMdHms(online), pair!!.binding.tvOpenTime.text.toString())
        assertTrue(pair!!.binding.llNewCoinTime.isShown)
        // Before its listing the pair has no 24 h figures: its volume keeps the "--" of none.
        val volume = pair!!.binding.klineMarket.findViewById<TextView>(R.id.tvVulome)
        waitFor(5) { volume.text.toString() != "--" }
        assertEquals("--", volume.text.toString())
    }

    /** The growth zone, from the user centre, shows the growth pair the user starred under favourites, its star projects and the upcoming tab's listings. */
    @Test
    fun growthZoneBoard() {
        AccountKit.logIn(AccountKit.newAccount())
        val main = AppFlow.startApp()
        main.setOptional(5, "NOVA-USDT", true) // as the growth pair's chart star adds it
        waitFor { CoinData.getOptionalList().isNotEmpty() }
        main.findViewById<View>(R.id.icon_menu).performClick()
        val uc = AppFlow.opened(main, UcCenterActivity::class.java)
        val finance = uc.findViewById<RecyclerView>(R.id.recyclerFinance)
        waitFor { finance.adapter?.itemCount ?: 0 > 0 }
        AppFlow.tapRow(finance, rows(finance).indexOfFirst { (it as MineItem).type == MineItemType.TYPE_CHI_NEXT })
        val open = AccountKit.started(uc)
        assertEquals(ChiNextActivity::class.java.name, open.component!!.className)
        val board = Robolectric.buildActivity(ChiNextActivity::class.java, open).setup().get()
        val stars = board.findViewById<RecyclerView>(R.id.rvStar)
        waitFor { stars.adapter?.itemCount ?: 0 > 0 }
        assertEquals(served("/v2/info/growth/stars", "coin"), (stars.adapter as StarsAdapter).currentList.map { it.coin })
        // A project tap opens its details page and Apply the form, each with the language and the coin as query parameters.
        AppFlow.tapRow(stars, (stars.adapter as StarsAdapter).currentList.indexOfFirst { it.coin == "NOVA" })
        assertTrue(AccountKit.started(board).getStringExtra("url")!!.endsWith("/growth/details?lang=en&coin=NOVA"))
        board.findViewById<View>(R.id.btnGo).performClick()
        assertTrue(AccountKit.started(board).getStringExtra("url")!!.endsWith("/growth/form?lang=en"))
        // The banner is a card, not taller than the screen.
        val banner = board.findViewById<View>(R.id.cardBanner)
        waitFor { board.findViewById<android.widget.ImageView>(R.id.ivBg)?.drawable != null }
        assertTrue(banner.height in 1 until board.window.decorView.height / 2)
        val list = board.findViewById<RecyclerView>(R.id.rvList)
        fun shown() = (list.adapter as ChinextMultiAdapter).currentList.map { it.id }
        waitFor { runCatching { shown() }.getOrNull()?.isNotEmpty() == true }
        assertEquals(listOf("NOVA-USDT"), shown())

        tapTab(board.findViewById(R.id.magic_indicator), 4)
        waitFor { (list.adapter as ChinextMultiAdapter).currentList.firstOrNull() is ChinextUiItem.Coming }
        assertEquals(served("/v2/info/growth/upcomings", "product_name"), shown())
        // Its row reads the listing time.
        val online = JSONArray(AccountKit.call("GET", "/v2/info/growth/upcomings")).getJSONObject(0).getString("online_time").toLong() * 1000
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(DateUtil.formatYYDDMdHms(online), list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvVol).text.toString())

        // "New projects" lists the newest growth pairs, each row with its price and 24 h change.
        tapTab(board.findViewById(R.id.magic_indicator), 1)
        waitFor { (list.adapter as ChinextMultiAdapter).currentList.firstOrNull() is ChinextUiItem.Normal && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(served("/v2/info/growth/news", "product_name"), shown())
        val news = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf(true, true), listOf(news.findViewById<TextView?>(R.id.tvClose)?.text?.toString()?.replace(",", "")?.toBigDecimalOrNull() != null,
            news.findViewById<TextView?>(R.id.tvChange)?.text?.matches(Regex("[+-][0-9.,]+%")) == true))
    }

    /** With euros chosen as the display currency, the growth zone's banner shows its price and 24 h volume in euros. */
    @Test
    fun growthBannerInTheChosenCurrency() {
        AccountKit.logIn(AccountKit.newAccount())
        AppFlow.startApp()
        waitFor { CoinData.getCurrencyRates().isNotEmpty() }
        val choose = Robolectric.buildActivity(RateChooseActivity::class.java).setup().get()
        val units = choose.findViewById<RecyclerView>(R.id.recycler)
        waitFor { (units.adapter?.itemCount ?: 0) > 0 }
        choose.findViewById<android.widget.EditText>(R.id.searchCountry).setText("EUR")
        waitFor { units.adapter!!.itemCount == 1 }
        AppFlow.tapRow(units, 0)
        try {
            val board = Robolectric.buildActivity(ChiNextActivity::class.java).setup().get()
            fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else listOf()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: listOf())
            val pages = lists(board.window.decorView).single { it.adapter is ChinextBannerAdapter }
            waitFor { pages.findViewHolderForAdapterPosition(0) != null }
            val item = (pages.adapter as ChinextBannerAdapter).currentList[0]
            val card = pages.findViewHolderForAdapterPosition(0)!!.itemView
            val eur = JSONObject(AccountKit.call("GET", "/v2/info/exchange/rate")).getString("EUR").toBigDecimal()
            val precision = CoinData.findSpotBySymbol(item.coin + "-USDT")?.price_precision ?: 2
            // Each figure is the USDT one times the euro rate, cut to its places (the last place may differ by one).
            fun inEuro(id: Int, usdt: String?, places: Int): Boolean {
                val shown = card.findViewById<TextView>(id).text.toString()
                return shown.startsWith("€") && (shown.drop(1).replace(",", "").toBigDecimal() - usdt!!.toBigDecimal() * eur).abs() <= java.math.BigDecimal.ONE.movePointLeft(places)
            }
            assertEquals(listOf(true, true), listOf(inEuro(R.id.tvPrice, item.markPrice, precision), inEuro(R.id.tvRate, item.vol24h, 2)))
        } finally {
            setUserAssetUnit("USD")
            CoinData.notifyCurRate()
        }
    }
}
