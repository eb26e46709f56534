/*
 * Shows a market screen: a fear and greed gauge, market cap and trading volume charts, a plate
 * heat list, top movers, a rise and fall distribution, and a tabbed rank list of up to five coins.
 * Four view model flows feed the upper sections and are collected only while the view is at least
 * STARTED. The rank tabs draw on four LiveData lists from the home view model, which are requested
 * once in initViews. The selected tab decides which list is copied into hotList, and EventBus
 * socket pushes then patch prices on those same rows. Registration in initViews and unregistration
 * in onDestroyView must stay paired.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentMarketChanceBinding
import com.velvifen.entity.home.HotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel
import com.velvifen.viewmodel.MarketChanceViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChanceMarketFragment : BaseFragment() {

    private val viewModel by lazy { MarketChanceViewModel() }
    private val homeViewModel by lazy { HomeDataViewModel() }

    /**
     * The binding is inflated once per fragment instance, so every call to getContentView returns
     * the same root.
     */
    internal val binding by lazy { FragmentMarketChanceBinding.inflate(layoutInflater) }
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    /**
     * Holds at most five rows. ArrayList(hotList) copies only references, so the price changes
     * made in onGetMessage also reach the objects the rank view holds.
     */
    private val hotList = arrayListOf<HotListBean>()

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // A tab switch redraws from that tab's cached LiveData value. If that request has not
        // answered yet the value is null, and setRankData then empties hotList but leaves the view
        // unchanged.
        binding.marketRankView.setTypeOnClick {
            when (binding.marketRankView.type) {
                1 -> {
                    SentryLogcatAdapter.e(
                        "mainStreamListBean",
                        "initViews: ${homeViewModel.mainStreamListBean.value}"
                    )
                    setRankData(homeViewModel.mainStreamListBean.value)
                }

                2 -> {
                    SentryLogcatAdapter.e("hotListBean", "initViews: ${homeViewModel.hotListBean.value}")
                    setRankData(homeViewModel.hotListBean.value)
                }

                3 -> {
                    SentryLogcatAdapter.e("increaseListBean", "initViews: ${homeViewModel.increaseListBean.value}")
                    setRankData(homeViewModel.increaseListBean.value)
                }

                4 -> {
                    setRankData(homeViewModel.newListBean.value)
                }
            }
        }

        // flowWithLifecycle cancels collection when the view drops below STARTED and starts it
        // again on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketChanceOverviewBeanFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.apply {
                    // A null overview resets the gauge to 0, while both charts receive null.
                    fearGreedIndexView.setProgress(it?.fearandgreed ?: 0)
                    marketDataView.setLeftChartData(it?.market_cap_info)
                    marketDataView.setRightChartData(it?.trading_volume_info)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketHotListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.apply {
                    marketHotView.setData(it?.toMutableList())
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketMovesListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Only the first five movers are shown; a null list passes null through.
                binding.marketFluctuationsView.setData(it?.take(5)?.toMutableList())
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.marketDistributionBeanFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                binding.marketRiseFallView.setData(it)
            }
        }

        // The four lists answer in any order; each is shown only while its tab is the one selected.
        homeViewModel.hotListBean.observe(viewLifecycleOwner) {
            if (binding.marketRankView.type == 2) setRankData(it)
        }
        homeViewModel.mainStreamListBean.observe(viewLifecycleOwner) {
            if (binding.marketRankView.type == 1) setRankData(it)
        }
        homeViewModel.increaseListBean.observe(viewLifecycleOwner) {
            if (binding.marketRankView.type == 3) setRankData(it)
        }
        homeViewModel.newListBean.observe(viewLifecycleOwner) {
            if (binding.marketRankView.type == 4) setRankData(it)
        }

        // These four lists are fetched only here, once per view creation. The market sections, by
        // contrast, are reloaded in loadData on every resume.
        homeViewModel.getMainStreamCoinsList()
        homeViewModel.getHotList()
        homeViewModel.getIncreaseList()
        homeViewModel.getNewListedList()
    }

    /**
     * Each row of the full list is numbered by its position before trimming, and this mutates the
     * LiveData's own objects. For example, a 20-row list gets initSort 0 to 19, and only rows 0 to
     * 4 are kept.
     */
    private fun setRankData(list: List<HotListBean>?) {
        list?.let {
            it.forEachIndexed { index, hotListBean ->
                hotListBean.initSort = index
            }
        }
        hotList.clear()
        list?.let {
            hotList.addAll(it.take(5))
            binding.marketRankView.setData(ArrayList(hotList))
        }
    }

    /**
     * The four market sections are fetched again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        super.loadData()
        viewModel.getMarketOverview()
        viewModel.getMarketPlateHeat()
        viewModel.getMarketTopMovers()
        viewModel.getMarketDistribution()
    }

    // Applies live socket prices to the rows currently shown in the rank view.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Pushes are ignored while the fragment is hidden or not added.
        if (!isVisible) return

        if (!BaseUtils.isEmptyList(hotList) && !BaseUtils.isEmptyList(response.data)) {
            // Push entries are keyed by symbol and matched against product_name. When several
            // entries share a symbol, associateBy keeps the last one.
            val map = response.data.associateBy { it.symbol }
            hotList.forEachIndexed { index, hotListBean ->
                map[hotListBean.product_name]?.let {
                    val market = it.market
                    if (market != null) {
                        // Only tabs 1 to 3 are patched, each through its own adapter at the row's
                        // index in hotList. On tab 4, prices stay as loaded.
                        if (binding.marketRankView.type == 1) {
                            hotListBean.price = market.close
                            hotListBean.price_change = market.change_percent
                            binding.marketRankView.mainAdapter.notifyItemChanged(index)
                        } else if (binding.marketRankView.type == 2) {
                            hotListBean.price = market.close
                            hotListBean.price_change = market.change_percent
                            binding.marketRankView.hotAdapter.notifyItemChanged(index)
                        } else if (binding.marketRankView.type == 3) {
                            hotListBean.price = market.close
                            hotListBean.price_change = market.change_percent
                            binding.marketRankView.increaseAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the register call in initViews. Without it, a later initViews on the
        // same instance would register twice, and EventBus rejects that.
        EventBus.getDefault().unregister(this)
    }


}
