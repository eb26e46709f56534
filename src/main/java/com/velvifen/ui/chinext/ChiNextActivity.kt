/*
 * Shows a project screen with tabs, a horizontal stars strip and a banner pager, all fed by
 * ViewModel flows and patched in place by EventBus market events. initVMView wires the views.
 * initVMData starts the flow collectors and requests banners, tab 0 and stars. The list collector
 * wraps each item as a Coming or Normal row and fills favorites prices before submitting.
 * onGetMessage throttles ticks to one per 500 ms and mutates price fields on the objects already
 * held by the three adapters, then notifies changed rows. EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.velvifen.ui.chinext

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.data.CoinData
import com.velvifen.databinding.ActivityChinextBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.chinext.HotsResponseItem
import com.velvifen.entity.chinext.IChinextResponse
import com.velvifen.entity.chinext.UpCommingsResponseItem
import com.velvifen.ext.jumpToActivity
import com.velvifen.socket.ws.sokcet.model.request.overview.MarketData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.home.SearchActivity
import com.velvifen.ui.home.adapter.NewListAdapter
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.permission.BaseUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChiNextActivity : BusinessVMActivity<ChiNextViewModel, ActivityChinextBinding>() {
    /**
     * Time in ms of the last market event applied by onGetMessage. It starts at 0, so the first
     * event with data always passes the 500 ms check.
     */
    var lastEventTime = 0L

    private val mStarsAdapter by lazy {
        StarsAdapter()
    }
    private val bannerAdapter by lazy { ChinextBannerAdapter() }
    /**
     * Tab order matters: a title's position is the index passed to switchTab, and index 0, the
     * favorites title, is the tab that fillFavPriceIfEmpty and onMainEvent test for.
     */
    private val titles by lazy {
        arrayOf(
            getString(R.string.tab_my_favorites),
            getString(R.string.tab_new_projects),
            getString(R.string.tab_top_gainers_today),
            getString(R.string.tab_top_volume_today),
            getString(R.string.tab_top_comming),
        )
    }

    private val newAdapter: NewListAdapter by lazy { NewListAdapter() }
    /**
     * Both callbacks pass the product name up to its first "-", e.g. "ABC-USDT" opens "ABC". A
     * name without "-" is passed whole.
     */
    private val mAdapter: ChinextMultiAdapter by lazy {
        ChinextMultiAdapter(
            context = this,
            onNormalClick = { responseItem ->
                ChinextUrlManage.openProjectDetails(this, responseItem.product_name.substringBefore("-"))
            },
            onComingClick = { coming ->
                ChinextUrlManage.openProjectDetails(this, coming.product_name.substringBefore("-"))
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chinext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered only in onDestroy, so both subscribers also receive
        // events while the activity is stopped.
        EventBus.getDefault().register(this)

    }

    override fun initVMView(savedInstanceState: Bundle?) {
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivClose.setOnClickListener { finish() }

        // addObserver requires a LifecycleObserver, so the ViewModel gets this activity's
        // lifecycle callbacks from here on.
        lifecycle.addObserver(mViewModel)

        initMagicIndicator()
        initList()
        initSearch()
        initBanner()
        initListener()
    }

    private fun initBanner() {
        // The callback recolors the dots built by setupIndicators, matching dot index to page
        // position.
        mViewBinding.chinextBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        })
        mViewBinding.chinextBanner.adapter = bannerAdapter
    }

    /**
     * Rebuilds the dot row on every non-empty banner emission, so the dot count follows the new
     * list. With one banner the row stays empty. Each dot is 13x3 dp with 2 dp on both sides, so 3
     * banners give a 51 dp row.
     */
    internal fun setupIndicators(count: Int) {
        val layout = mViewBinding.indicatorLayout
        layout.removeAllViews()
        if (count <= 1) return // Don't show indicators if there's 0 or 1 banner

        for (i in 0 until count) {
            val dot = View(this).apply {
                val width = DpPxUtils.dip2px(13f)
                val height = DpPxUtils.dip2px(3f)
                val margin = DpPxUtils.dip2px(2f)
                val params = LinearLayout.LayoutParams(width, height).apply {
                    setMargins(margin, 0, margin, 0)
                }
                layoutParams = params

                // Initial state: first one selected
                if (i == 0) {
                    setBackgroundResource(R.drawable.indicator_chinext_selected)
                } else {
                    setBackgroundResource(R.drawable.indicator_chinext_unselected)
                }
            }
            layout.addView(dot)
        }
    }

    /**
     * If position has no matching child, for example when no dots were built, every dot is left
     * unselected.
     */
    private fun updateIndicators(position: Int) {
        val layout = mViewBinding.indicatorLayout
        val count = layout.childCount
        for (i in 0 until count) {
            val child = layout.getChildAt(i)
            if (i == position) {
                child.setBackgroundResource(R.drawable.indicator_chinext_selected)
            } else {
                child.setBackgroundResource(R.drawable.indicator_chinext_unselected)
            }
        }
    }

    override fun initVMData() {

        lifecycleScope.launch {
            // The three collectors are cancelled when the activity falls below STARTED and
            // relaunched when it starts again, so each flow is collected anew after every return
            // to the screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {

                    mViewModel.uiListFlow.collectLatest { list ->
                        val chinextItems = list.map { item ->
                            if (item is UpCommingsResponseItem) {
                                ChinextUiItem.Coming(item)
                            } else {
                                ChinextUiItem.Normal(item)
                            }
                        }

                        // Only fill prices on the favorites tab
                        val updatedList = if (mViewModel.currentTabIndex == 0) fillFavPriceIfEmpty(chinextItems) else chinextItems

                        // currentTabIndex is read when each list arrives, so a list from another
                        // tab is submitted without the price fill.
                        mAdapter.submitList(updatedList)
                    }
                }
                launch {
                    mViewModel.starsFlow.collectLatest {
                        // Hands the adapter a copy of the emitted list rather than the list
                        // itself.
                        mStarsAdapter.submitList(it.toMutableList())
                    }
                }
                launch {
                    mViewModel.bannerFlow.collectLatest {
                        // Only show banner card when data exists
                        if (it.isNotEmpty()) {
                            mViewBinding.cardBanner.visibility = android.view.View.VISIBLE
                            // The dots are rebuilt before the list is submitted. The card is
                            // hidden, not cleared, when the list is empty.
                            setupIndicators(it.size)
                            bannerAdapter.submitList(it)
                        } else {
                            mViewBinding.cardBanner.visibility = android.view.View.GONE
                        }
                    }
                }
            }
        }

        // Results of these three requests come back through the flows collected above, not as
        // return values.
        mViewModel.getBanners()


        // Default to tab 0
        mViewModel.switchTab(0)
        mViewModel.getStars()
    }

    /**
     * Fills the price of favorites items whose price is empty or "0.0" with the spot price,
     * falling back to the price already shown in the list.
     */
    private fun fillFavPriceIfEmpty(list: List<ChinextUiItem>): List<ChinextUiItem> {
        // Mutates prices in place and returns the same list. A price is replaced only if it is
        // null, empty or exactly "0.0". The CoinData spot price is tried first, then the price of
        // the adapter row with the same product_name. For example, price "0.0", no spot price and
        // a shown price of "1.25" gives "1.25". If both sources are empty or "0.0", the item keeps
        // its price.
        if (list.isEmpty()) return list

        // Items currently shown in the list, keyed by product name
        val existingItemsMap = mAdapter.currentList.mapNotNull { item ->
            asResponseOrNull(item)
        }.associateBy { it.product_name }

        list.forEach { item ->
            val responseItem = asResponseOrNull(item) ?: return@forEach

            val localSpot = CoinData.getSpotPrice(responseItem.product_name)

            // Keep a price that is already set
            if (!responseItem.price.isNullOrEmpty() && responseItem.price != "0.0") return@forEach

            val existingSpotPrice = existingItemsMap[responseItem.product_name]?.price

            // Spot price first, then the price already in the list
            val spotPrice = localSpot ?: existingSpotPrice

            if (!spotPrice.isNullOrEmpty() && spotPrice != "0.0" && spotPrice != responseItem.price) {
                responseItem.price = spotPrice
            }
        }
        return list
    }

    private fun initList() {
        // Main list
        mViewBinding.rvList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvList.adapter = mAdapter

        // Stars list
        mViewBinding.rvStar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvStar.adapter = mStarsAdapter
        val snapHelper = PagerSnapHelper()
        // The snap helper makes each fling on the stars strip settle on an item boundary.
        snapHelper.attachToRecyclerView(mViewBinding.rvStar)

        // The width is only known after layout, hence post. Integer division gives each star a
        // third, e.g. 1080 px gives 360 px, so three show at once.
        mViewBinding.rvStar.post {
            val widths = mViewBinding.rvStar.width / 3
            mStarsAdapter.setItemWidth(widths)
        }

        mViewBinding.rvStar.adapter = mStarsAdapter
    }

    private fun initSearch() {
        mViewBinding.vSearch.setOnClickListener {
            jumpToActivity(SearchActivity::class.java)
        }
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = MyCommonNavigatorAdapter(
            titles.toMutableList(),
            false,
            R.color.main_color,
            1,
            R.color.color_939393,
            R.color.primaryText,
            14,
            12,
            2,
            1,
            0
        ) { index ->
            mViewBinding.magicIndicator.onPageScrolled(index, 0f, 0)
            // A tap moves the indicator to the tapped tab and then loads that tab through
            // switchTab.
            mViewBinding.magicIndicator.onPageSelected(index)
            mViewModel.switchTab(index)
        }

        mViewBinding.magicIndicator.navigator = commonNavigator
        // Matches the switchTab(0) request in initVMData, so the highlighted tab and the loaded
        // list agree at start.
        mViewBinding.magicIndicator.onPageSelected(0)
    }

    private fun initListener() {
        mViewBinding.btnGo.setOnClickListener {
            ChinextUrlManage.openGrowthForm(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        val currentTime = System.currentTimeMillis()
        // Events within 500 ms of the last applied one are dropped, not queued. lastEventTime
        // advances only when an event is applied. With an apply at 1000, an event at 1400 is
        // dropped and one at 1501 is applied. An empty data list never counts as applied.
        if (currentTime - lastEventTime > 500 && !BaseUtils.isEmptyList(response.data)) {

            // 1. Update Main List (mAdapter)
            val marketMap = response.data.associateBy { it.symbol }
            // Keyed by symbol, so a duplicate symbol keeps its last entry. Main rows match
            // product_name directly, while stars and banners look up coin + "-USDT".
            val currentList = mAdapter.currentList
            if (currentList.isNotEmpty()) {
                val itemCount = currentList.size
                for (pos in 0 until itemCount) {
                    val item = currentList[pos]
                    val chinextResponse = asResponseOrNull(item) ?: continue
                    val marketData = marketMap[chinextResponse.product_name] ?: continue
                    val md = marketData.market ?: continue
                    if (applyMarket(chinextResponse, md)) {
                        // The items were mutated in place, so no list is resubmitted. The payload
                        // string lets the adapter rebind only what changed.
                        mAdapter.notifyItemChanged(pos, "PAYLOAD_PRICE_UPDATE")
                    }
                }
            }

            // 2. Update StarsAdapter
            val starsList = mStarsAdapter.currentList
            if (starsList.isNotEmpty()) {
                for (pos in 0 until starsList.size) {
                    val starItem = starsList[pos]
                    // For example, coin "BTC" matches symbol "BTC-USDT". Only the star price is
                    // copied.
                    val marketData = marketMap[starItem.coin + "-USDT"] ?: continue
                    val md = marketData.market ?: continue
                    
                    if (starItem.price != md.close) {
                        starItem.price = md.close
                        mStarsAdapter.notifyItemChanged(pos, "PAYLOAD_PRICE_UPDATE")
                    }
                }
            }

            // 3. Update ChinextBannerAdapter
            val bannerList = bannerAdapter.currentList
            if (bannerList.isNotEmpty()) {
                for (pos in 0 until bannerList.size) {
                    val bannerItem = bannerList[pos]
                    val marketData = marketMap[bannerItem.coin + "-USDT"] ?: continue
                    val md = marketData.market ?: continue
                    
                    // Three fields are compared, but a banner row is notified at most once,
                    // whatever number of them changed.
                    var changed = false
                    if (bannerItem.markPrice != md.close) {
                        bannerItem.markPrice = md.close
                        changed = true
                    }
                    if (bannerItem.change != md.change_percent) {
                        bannerItem.change = md.change_percent
                        changed = true
                    }
                    if (bannerItem.vol24h != md.turn_over) {
                        bannerItem.vol24h = md.turn_over
                        changed = true // mark for update
                    }

                    if (changed) {
                        bannerAdapter.notifyItemChanged(pos, "PAYLOAD_PRICE_UPDATE")
                    }
                }
            }

            lastEventTime = currentTime
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Tag 15 reloads the list only while the favorites tab is selected. Other tags are
        // ignored.
        if (normalEvent.tag == 15) {
            // Only refresh the favorites tab
            if (mViewModel.currentTabIndex == 0) {
                mViewModel.refreshCurrentTab()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
    }

    // Helpers
    private fun asResponseOrNull(item: ChinextUiItem): IChinextResponse? {
        // Any other ChinextUiItem subtype yields null, which makes the callers skip that row.
        return when (item) {
            is ChinextUiItem.Normal -> item.data
            is ChinextUiItem.Coming -> item.data
            else -> null
        }
    }

    /**
     * Copies close, change_percent and turn_over onto the item, comparing each by equality. It
     * returns true if any field differed, so only changed rows are notified.
     */
    private fun applyMarket(response: IChinextResponse, marketData: MarketData): Boolean {
        var changed = false
        if (response.price != marketData.close) {
            response.price = marketData.close
            changed = true
        }
        if (response.price_change != marketData.change_percent) {
            response.price_change = marketData.change_percent
            changed = true
        }
        if (response.turnover != marketData.turn_over) {
            response.turnover = marketData.turn_over
            changed = true
        }
        return changed
    }
}
