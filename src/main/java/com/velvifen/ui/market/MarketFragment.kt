/*
 * Hosts the market screen: three pages in a ViewPager2 whose swiping is off, so they change only
 * through a tab indicator, plus a horizontal strip of new coins above them. initViews fills the
 * titles, builds one fragment per title, then wires the pager and indicator, so titles must exist
 * before pages. The strip is fed by a view model LiveData that is refreshed on each resume and is
 * hidden whenever page 2 is current.
 */
package com.velvifen.ui.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.adapter.HomeNewCoinListAdapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentMarketBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.home.SearchActivity
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.market.fragment.ChanceMarketFragment
import com.velvifen.ui.market.fragment.MarketCateUFragment
import com.velvifen.ui.market.fragment.MarketSelfSelectListFragment
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MarketFragment : BaseFragment() {
    /**
     * Read once in initViews and not updated on resume.
     */
    private var loginState = false
    private val fragments: MutableList<BaseFragment> = ArrayList()
    private var tabTitles = arrayListOf<String>()
    /**
     * Inflated on first access, so getContentView and initViews work on the same view tree.
     */
    private val binding by lazy { FragmentMarketBinding.inflate(layoutInflater) }
    private val newCoinListAdapter = HomeNewCoinListAdapter()

    /**
     * Created on first use; the same instance serves the observer in initViews and the refresh in
     * onResume.
     */
    private val viewModel: HomeDataViewModel by lazy {
        HomeDataViewModel()
    }
    
    fun getTabTitles(): ArrayList<String> {
        return tabTitles
    }
    
    /**
     * A list set before initViews gets the three default titles appended by setView, and
     * addFragments then makes one page per entry.
     */
    fun setTabTitles(tabTitles: ArrayList<String>) {
        this.tabTitles = tabTitles
    }
    
    override fun initViews(savedInstanceState: Bundle?) {
        loginState = MyApplication.getApp().isLogin

        setView()
        binding.searchInput.setOnClickListener {
            requireContext().jumpToActivity(SearchActivity::class.java)
        }
        initNewCoinList()
        // Bound to this fragment's lifecycle, so updates arrive only while it is active.
        viewModel.newCoinLaunchedListBean.observe(this) {
            // Hides the strip when the list is empty or tab 2 is shown.
            binding.newRecyclerView.visibility = if (BaseUtils.isEmptyList(it) || binding.viewPager.currentItem == 2) View.GONE else View.VISIBLE
            newCoinListAdapter.setNewData(it)
        }
    }
    
    private fun initNewCoinList() {
        binding.newRecyclerView.visibility = View.VISIBLE
        BaseUtils.initHorizontalRecyclerView(context, binding.newRecyclerView)
        binding.newRecyclerView.adapter = newCoinListAdapter
        newCoinListAdapter.setOnItemClickListener { _, _, i ->
            val bean = newCoinListAdapter.data[i]
            // Opens the spot K-line for the coin paired with USDT, e.g. coin_name BTC gives
            // "BTC-USDT".
            OpenActUtils.openKlineAct(requireContext(), "${bean.coin_name}-USDT", KLineCoinType.Spot)
        }
    }
    
    override fun getContentView(inflater: LayoutInflater): View {
        
        
        return binding.root
    }
    
    private fun setView() {
        // Title order fixes page order: 0 self-selected, 1 market, 2 chance.
        tabTitles.add(getString(R.string.text_select_self))
        tabTitles.add(getString(R.string.market))
        tabTitles.add(getString(R.string.market_chance))
        addFragments()
        initPager()
    }

    private fun initPager() {
        val adapter = ViewPager2Adapter(this, fragments)
        binding.viewPager.adapter = adapter
        // With three titles every page stays alive instead of being recreated on each switch.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        val navigator = CommonNavigator(context)
        navigator.adapter = MyCommonNavigatorAdapter(
            tabTitles,
            1,
            R.color.color_939393,
            com.velvifen.R.color.primaryText,
            17,
            12,
            2,
            2,
            0
        ) {
            // Hides the strip on the chance page, the same rule as the observer, before switching
            // the page.
            binding.newRecyclerView.visibility = if (it == 2) View.GONE else View.VISIBLE
            binding.viewPager.currentItem = it
        }
        // Swiping is off, so page changes only come through the tab callback that keeps the strip
        // visibility in step.
        binding.viewPager.isUserInputEnabled = false
        binding.magicIndicator.navigator = navigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    private fun addFragments() {
        // index maps titles to pages: 0 and 1 get fixed fragments, any later title gets a
        // ChanceMarketFragment, and an empty title list gives no pages.
        var index = 0
        tabTitles.forEach { _ ->
            when (index++) {
                0 -> fragments.add(MarketSelfSelectListFragment.getInstance())
                1 -> fragments.add(MarketCateUFragment())
                else -> fragments.add(ChanceMarketFragment())
            }
        }
    }

    /**
     * Reloads the new coin list each time the fragment resumes; the result reaches the strip
     * through the observer set up in initViews.
     */
    override fun onResume() {
        super.onResume()
        //刷新新币信息
        viewModel.getUpcomingCoins()
    }
}
