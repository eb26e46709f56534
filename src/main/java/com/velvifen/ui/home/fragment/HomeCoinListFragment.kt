/*
 * Shows up to ten coins of one home-screen category in a recycler view, with the category taken
 * from a serialized "type" argument and a separate adapter for each category. onResume attaches
 * the adapter for the type and asks HomeDataViewModel for that list. The matching LiveData
 * observer copies the first ten entries into the shared hotList and gives it to the adapter. For
 * every type except Newest, notifyData gives hotList to a sort header along with a callback that
 * refreshes the adapter. OverviewResponse events from EventBus write price and change percent into
 * hotList at most once per 500 ms, and only while the fragment is flagged visible.
 */
package com.velvifen.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketUContractListBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.home.HotListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.tool.AdapterRankSortHeaderTools
import com.velvifen.ui.home.adapter.HotListAdapter
import com.velvifen.ui.home.adapter.NewListAdapter
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCoinListFragment : BaseFragment() {

    lateinit var binding: FragmentMarketUContractListBinding

    /**
     * Only setUserVisibleHint sets this, so it stays false until that call and every socket event
     * before it is dropped.
     */
    private var isVisibleToUser = false
    /**
     * Throttle stamp for onGetMessage. For example, an update applied at 1000 ms sets it to 1000,
     * a later event at 1400 ms is skipped (400 is not above 500), and one at 1501 ms is applied.
     */
    var lastEventTime = 0L

    var timer: Timer? = null

    private val list: MutableList<ContractListDetailsBean> = mutableListOf()
    /**
     * Shared by all five observers, and each of them clears and refills it. Only one adapter is
     * ever attached per instance, because type does not change after initViews.
     */
    private val hotList = arrayListOf<HotListBean>()
    var type = HomeTabType.Main
    private val chiNextAdapter by lazy { HotListAdapter(false) }
    private val hotAdapter by lazy { HotListAdapter(false) }
    private val increaseAdapter by lazy { HotListAdapter(false) }
    private val mainAdapter by lazy { HotListAdapter(false) }
    private val newAdapter by lazy { NewListAdapter() }
    private val viewModel by lazy { HomeDataViewModel() }

    override fun initViews(savedInstanceState: Bundle?) {
        // The guard matters because EventBus throws if the same subscriber registers twice, and
        // initViews can run again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        arguments?.let {
            // If there are no arguments, the Main default stays. If the bundle lacks "type", the
            // null result fails the non-null cast.
            type = it.getSerializable("type") as HomeTabType
        }
        initViewModel()
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.itemAnimator = null
        // Main and ChiNext rows always open as Spot. Hot, Increase and Newest rows pass the item's
        // product_type, or 1 when it is null.
        mainAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, mainAdapter.getItem(position)?.product_name, KLineCoinType.Spot)
        }
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, hotAdapter.getItem(position)?.product_name, hotAdapter.getItem(position)?.product_type ?: 1)
        }
        chiNextAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, chiNextAdapter.getItem(position)?.product_name, KLineCoinType.Spot)
        }
        increaseAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, increaseAdapter.getItem(position)?.product_name, increaseAdapter.getItem(position)?.product_type ?: 1)
        }
        newAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, newAdapter.getItem(position)?.product_name, newAdapter.getItem(position)?.product_type ?: 1)
        }
        // This runs after type is read, so the header chosen matches the category.
        notifyData()
    }

    fun initViewModel() {
        viewModel.run {
            hotListBean.observe(this@HomeCoinListFragment)
            {
                // Records each item's position in the server's order before the list is cut to
                // ten.
                it?.forEachIndexed { index, hotListBean -> hotListBean.initSort = index }
                hotList.clear()
                it?.let {
                    hotList.addAll(it.take(10))
                    // The adapter shows hotList itself (the first ten entries), so the sort
                    // header's reordering and the price updates made through hotList show in it.
                    hotAdapter.setNewData(hotList)
                }
            }

            chiNextListBean.observe(this@HomeCoinListFragment)
            {
                it?.forEachIndexed { index, hotListBean ->
                    hotListBean.initSort = index
                    // Looks up the logo by the part before the first "-", so "BTC-USDT" uses
                    // "BTC". When there is no logo, the icon is an empty string.
                    hotListBean.icon = CoinData.getCoinLogo(it[index].product_name.substringBefore("-")) ?: ""
                }
                hotList.clear()
                it?.let {
                    hotList.addAll(it.take(10))
                    chiNextAdapter.setNewData(hotList)
                }
            }

            mainStreamListBean.observe(this@HomeCoinListFragment)
            {
                it?.forEachIndexed { index, hotListBean -> hotListBean.initSort = index }
                hotList.clear()
                // The empty view appears for a null or empty list. The Hot and ChiNext observers
                // never change it.
                binding.noData.root.isVisible = BaseUtils.isEmptyList(it)
                it?.let {
                    hotList.addAll(it.take(10))
                    mainAdapter.setNewData(hotList)
                }
            }

            increaseListBean.observe(this@HomeCoinListFragment)
            {
                it?.forEachIndexed { index, hotListBean -> hotListBean.initSort = index }
                hotList.clear()
                binding.noData.root.isVisible = BaseUtils.isEmptyList(it)
                it?.let {
                    hotList.addAll(it.take(10))
                    increaseAdapter.setNewData(hotList)
                }
            }

            newListBean.observe(this@HomeCoinListFragment)
            {
                // Unlike the other observers, this one sets no initSort.
                hotList.clear()
                binding.noData.root.isVisible = BaseUtils.isEmptyList(it)
                it?.let {
                    hotList.addAll(it.take(10))
                    // take(10) builds a new list holding the same bean objects. Price changes
                    // written to those beans still show, but later reorderings of hotList would
                    // not reach this adapter.
                    newAdapter.setNewData(hotList.take(10))
                }
            }

        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketUContractListBinding.inflate(inflater)
        return binding.root
    }

    fun notifyData() {
        // Newest uses its own fixed header instead of the sort header.
        if (type == HomeTabType.Newest) {
            binding.header.root.isVisible = false
            binding.newCoinHeader.isVisible = true
        } else {
            binding.header.root.isVisible = true
            binding.newCoinHeader.isVisible = false

            // The callback redraws the whole adapter for the current type, because the header
            // works on hotList directly.
            AdapterRankSortHeaderTools(hotList, binding.header.root)
            {
                when (type) {
                    HomeTabType.Hot -> {
                        hotAdapter.notifyDataSetChanged()
                    }

                    HomeTabType.ChiNext -> {
                        chiNextAdapter.notifyDataSetChanged()
                    }

                    HomeTabType.Main -> {
                        mainAdapter.notifyDataSetChanged()
                    }

                    HomeTabType.Increase -> {
                        increaseAdapter.notifyDataSetChanged()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (!isVisibleToUser) return
        // Skips the event when it is inside the 500 ms window, when no list has loaded yet, or
        // when the payload is empty.
        if (System.currentTimeMillis() - lastEventTime > 500 && !BaseUtils.isEmptyList(hotList) && !BaseUtils.isEmptyList(response.data)) {
            lastEventTime = System.currentTimeMillis()
            // Keys the payload by symbol and matches it against each row's product_name. If two
            // entries share a symbol, the last one wins.
            response.data.associateBy { it.symbol }.let { resultMap ->
                hotList.forEachIndexed { index, hotListBean ->
                    if (resultMap[hotListBean.product_name] != null) {
                        // Rows with no matching symbol, or whose market is null, keep their old
                        // values.
                        resultMap[hotListBean.product_name]?.market?.let { item ->
                            hotListBean.apply {
                                price = item.close
                                price_change = item.change_percent
                            }
                            // The hotList index is used as the adapter position. This holds
                            // because each adapter shows hotList, or for Newest a copy of it, in
                            // the same order.
                            when (type) {
                                HomeTabType.ChiNext -> {
                                    chiNextAdapter.notifyItemChanged(index)
                                }

                                HomeTabType.Hot -> {
                                    hotAdapter.notifyItemChanged(index)
                                }

                                HomeTabType.Main -> {
                                    mainAdapter.notifyItemChanged(index)
                                }

                                HomeTabType.Increase -> {
                                    increaseAdapter.notifyItemChanged(index)
                                }

                                HomeTabType.Newest -> {
                                    newAdapter.notifyItemChanged(index)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This is the only place the flag changes, so it decides whether onGetMessage applies
        // updates.
        this.isVisibleToUser = isVisibleToUser
    }

    override fun onResume() {
        super.onResume()
        // Each resume reattaches the adapter and asks the view model for fresh data, so returning
        // to the screen reloads the list.
        when (type) {
            HomeTabType.ChiNext -> {
                binding.recyclerView.adapter = chiNextAdapter
                viewModel.getChiNextList()
            }

            HomeTabType.Hot -> {
                binding.recyclerView.adapter = hotAdapter
                viewModel.getHotList()
            }

            HomeTabType.Main -> {
                binding.recyclerView.adapter = mainAdapter
                viewModel.getMainStreamCoinsList()
            }

            HomeTabType.Increase -> {
                binding.recyclerView.adapter = increaseAdapter
                viewModel.getIncreaseList()
            }

            HomeTabType.Newest -> {
                binding.recyclerView.adapter = newAdapter
                viewModel.getNewListedList()
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews. Between onDestroyView and this point the
        // fragment is still subscribed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, while the EventBus registration is kept until onDestroy.
        timer?.cancel()
    }

    companion object {
        /**
         * Stores the type under the "type" key, which is the key initViews reads, so fragments
         * should be created here rather than with the bare constructor.
         */
        fun newInstance(type: HomeTabType): HomeCoinListFragment {
            return HomeCoinListFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable("type", type)
                }
                arguments = bundle
            }
        }
    }

}
