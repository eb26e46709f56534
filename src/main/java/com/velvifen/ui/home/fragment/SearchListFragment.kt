/*
 * Shows a searchable list of trading symbols for one tab (Spot, ChiNext or Contract) and opens the
 * K-line screen for a tapped row after recording it in the stored search history. initViews reads
 * the tab from the arguments, builds totalList from the matching CoinData list with placeholder
 * prices, and notifyData copies the rows that match the search word into showList for the adapter.
 * While the fragment is resumed, a coroutine keeps an overview request open. OverviewResponse
 * events from EventBus then write the latest price and change into the matching shown rows.
 * setSearchWord only stores the word, so notifyData must run afterwards for the filter to apply.
 */
package com.velvifen.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentMarketUContractListBinding
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.entity.home.SearchHistoryListData
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.ui.home.SearchTabType
import com.velvifen.ui.home.adapter.SearchListAdapter
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchListFragment : BaseFragment() {
    /**
     * Holds the same row objects as totalList, so a price written to a shown row also updates the
     * matching totalList entry.
     */
    private val showList: MutableList<OptionalListBean> = mutableListOf()
    private val totalList: MutableList<OptionalListBean> = mutableListOf()
    /**
     * Reloaded from LocalData.searchHistory on every tap, so nothing in it carries over between
     * taps.
     */
    private var historyList = ArrayList<SearchHistoryListData>()
    private var searchFilterString = ""

    lateinit var binding: FragmentMarketUContractListBinding


    var type: SearchTabType = SearchTabType.Spot
        set(value) {
            field = value
        }

    /**
     * A null word becomes an empty string, which notifyData treats as showing every row.
     */
    fun setSearchWord(wd : String?){
        searchFilterString = wd ?: ""

    }

    companion object {
        fun newInstance(type: SearchTabType): SearchListFragment {
            val fragment = SearchListFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the adapter takes whatever type holds when it is first read; initViews sets type
     * from the arguments before that first read, otherwise the adapter would get the default Spot.
     */
    private val searchAdapter: SearchListAdapter by lazy {
        SearchListAdapter(type)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.run {
            type = getSerializable("type") as SearchTabType
        }
        binding.header.root.visibility = View.GONE
        initViewModel()

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = searchAdapter
        // showList is not cleared here, but notifyData at the end of this method rebuilds it, so
        // the adds below to showList are replaced.
        totalList.clear()
        // Each row stores a type code (1 for Spot, 5 for ChiNext, 2 for Contract), which is later
        // saved to history, and starts at "0.0" until an overview arrives. For any other tab the
        // lists stay empty and the no-data view is shown.
        when (type) {
            SearchTabType.Spot -> CoinData.getSpotList().forEach {
                val symbol = OptionalListBean(
                    symbol = it.product_name,
                    price = "0.0",
                    type = 1,
                    price_change = "0.0",
                    turnover = "0.0",
                    isSelect = false,
                    id = it.sort,
                    sort = it.sort,
                    globalSort = it.sort,
                    marks = mutableListOf("MAIN")
                )
                totalList.add(symbol)
                showList.add(symbol)
            }

            SearchTabType.ChiNext -> CoinData.chiNextList.forEach {
                val symbol = OptionalListBean(
                    symbol = it.product_name,
                    price = "0.0",
                    type = 5,
                    price_change = "0.0",
                    turnover = "0.0",
                    isSelect = false,
                    id = it.sort,
                    sort = it.sort,
                    globalSort = it.sort,
                    marks = mutableListOf("GEM")
                )
                totalList.add(symbol)
                showList.add(symbol)
            }

            SearchTabType.Contract -> CoinData.symbolsList.forEach {
                val symbol = OptionalListBean(
                    symbol = it.product_name,
                    price = "0.0",
                    type = 2,
                    price_change = "0.0",
                    turnover = "0.0",
                    isSelect = false,
                    id = it.sort,
                    sort = it.sort,
                    globalSort = it.sort,
                    icon = it.icon_url,
                    marks = mutableListOf()
                )
                totalList.add(symbol)
                showList.add(symbol)
            }

            else -> {}
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val symble = searchAdapter.getItem(position)?.symbol.toString()
            val symbolType = searchAdapter.getItem(position)?.type ?: 1
            // Move the tapped symbol to the front of the stored history, keeping at most 20 entries
            historyList.clear()
            if (LocalData.searchHistory.isNotEmpty()) {
                historyList = Gson().fromJson(
                    LocalData.searchHistory,
                    object : TypeToken<ArrayList<SearchHistoryListData>>() {}.type
                ) as ArrayList<SearchHistoryListData>
            }
            // An entry already in history moves to the front instead of being duplicated: with
            // history [A, B, C], tapping B gives [B, A, C].
            val existingItem = historyList.find {
                it.symbol == symble
            }
            if (existingItem != null) {
                historyList.remove(historyList.find { it.symbol == symble })
                historyList.add(0, SearchHistoryListData(symble, symbolType))
            } else {
                historyList.add(0, SearchHistoryListData(symble, symbolType))
            }
            // Trimming happens only when saving, so with 20 stored entries a new symbol D is saved
            // with the 19 newest old ones and the oldest is dropped.
            LocalData.searchHistory = Gson().toJson(historyList.take(20))
            // Any tab other than the three listed opens as ContractB.
            val coinType = when (type) {
                SearchTabType.Spot -> KLineCoinType.Spot
                SearchTabType.ChiNext -> KLineCoinType.ChiNext
                SearchTabType.Contract -> KLineCoinType.ContractU
                else -> KLineCoinType.ContractB
            }
            OpenActUtils.openKlineAct(
                context,
                searchAdapter.getItem(position)?.symbol,
                coinType
            )
        }
        notifyData()

    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketUContractListBinding.inflate(inflater)
        return binding.root
    }

    fun initViewModel() {

    }

    /**
     * Matching is a case-sensitive substring test, so "BTC" matches "BTC/USDT" but "btc" does not;
     * each symbol is assumed to be non-null.
     */
    fun notifyData() {
        showList.clear()
        if (searchFilterString.isEmpty()) {
            showList.addAll(totalList)
        } else {
            showList.addAll(totalList.filter {
                it.symbol!!.contains(searchFilterString)
            })
        }
        searchAdapter.setNewData(showList)
        binding.noData.root.visibility = if (showList.isEmpty()) View.VISIBLE else View.GONE
    }

    private var overviewJob: Job? = null

    override fun onResume() {
        super.onResume()
        // The rows' prices come from the overview (spot and growth pairs' from spot.overview, contracts' from
        // swap.overview), collected while this tab is shown; a second later, once the screen left has let its overview go.
        overviewJob = lifecycleScope.launch {
            // The job is kept so onPause can cancel it; if the fragment pauses within the second,
            // the request never starts.
            delay(1000)
            // The values collected here are ignored; the rows are refreshed in onGetMessage.
            SocketFlowManager.requestOverview(if (type == SearchTabType.Contract) 1 else 0).collect {}
        }
    }

    override fun onPause() {
        super.onPause()
        overviewJob?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // A hidden tab skips updates, and its rows keep their last prices until it is shown again.
        if (!isVisible) {
            return
        }
        if (BaseUtils.isEmptyList(showList) || BaseUtils.isEmptyList(response.data)) {
            return
        }
        val dataList = response.data
        // If a symbol appears more than once in the response, associateBy keeps the last entry for
        // it.
        val overviewMap = dataList.associateBy { it.symbol }

        // The index in showList is the position passed to the adapter, so only the rows that
        // changed are redrawn.
        showList.forEachIndexed { index, item ->
            overviewMap[item.symbol]?.market?.let { market ->
                item.price = market.close
                item.price_change = market.change_percent
                searchAdapter.notifyItemChanged(index)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initViews, where the isRegistered check stops a
        // second registration if initViews runs again.
        EventBus.getDefault().unregister(this)

    }
}
