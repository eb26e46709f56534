/*
 * Shows the user's starred coins for one market tab in a refreshable list, reading them from
 * CoinData and patching prices from overview socket messages delivered by EventBus. initViews
 * reads the tab type and home flag from the arguments. It then wires the contract U/B toggle, item
 * taps, which open the K-line screen, and long presses, which open a menu, and finally calls
 * notifyData. notifyData refills the shared list and hands it to the adapter, or only its first
 * ten items on home. onGetMessage mutates the same bean objects in place, and registration in
 * initViews is balanced by unregistration in onDestroy.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.adapter.MarketSelfListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.base.setMoveToTop
import com.velvifen.base.setOptional
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketSelfListBinding
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.tool.AdapterSelfSortHeaderTools
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import com.velvifen.widget.pop.MarketListPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketSelfListFragment : BaseFragment() {

    lateinit var binding: FragmentMarketSelfListBinding
    private var isHome = false
    /**
     * Set only by setUserVisibleHint, so socket updates are ignored until the fragment has been
     * reported visible.
     */
    private var isVisibleToUser = false
    private var viewModel: UContractViewModel? = null
    private val mAdapter = MarketSelfListAdapter()
    /**
     * Refilled by notifyData and mutated by onGetMessage; the adapter shows these same bean
     * objects, so price edits here reach the rows.
     */
    private val list = ArrayList<OptionalListBean>()

    private var type = TabType.All
    /**
     * Code used for querying on the Contract tab, where the U/B buttons switch it; other tabs keep
     * the value mapped from type.
     */
    var typeValue: TabValueType = TabValueType.ContractU

    companion object {

        /**
         * The argument keys written here must match those read back in initViews.
         */
        fun getInstance(type: TabType, isHome: Boolean = false) = MarketSelfListFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                    putBoolean("isHome", isHome)
                }
            }
    }
    override fun initViews(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        type = requireArguments().getSerializable("type") as TabType
        // The Contract tab starts on ContractU, matching the highlighted default.
        typeValue = when (type) {
            TabType.All -> TabValueType.All
            TabType.ChiNext -> TabValueType.ChiNext
            TabType.Spot -> TabValueType.Spot
            TabType.Contract -> TabValueType.ContractU
        }
        isHome = requireArguments().getBoolean("isHome")

        mAdapter.setIsHome(true)

        if (isHome) binding.btnMore.visibility = if (isHome) View.VISIBLE else View.GONE

        // The U/B toggle row exists only on the Contract tab.
        binding.llContract.visibility = if (type == TabType.Contract) View.VISIBLE else View.GONE

        // Each toggle moves the highlight (0 clears the background) and reloads the list for the
        // chosen sub-type.
        binding.btnContractU.setOnClickListener {
            binding.btnContractU.setBackgroundResource(R.drawable.shape_bg_edeff2_262729_2)
            binding.btnContractB.setBackgroundResource(0)
            typeValue = TabValueType.ContractU
            notifyData()
        }

        binding.btnContractB.setOnClickListener {
            binding.btnContractU.setBackgroundResource(0)
            binding.btnContractB.setBackgroundResource(R.drawable.shape_bg_edeff2_262729_2)
            typeValue = TabValueType.ContractB
            notifyData()
        }

        binding.btnMore.setOnClickListener {
            (activity as MainActivity).jumpPage(1)
        }

        // Reloading is synchronous, so finishRefresh is given a fixed 1000 rather than waiting for
        // a load callback.
        binding.refreshLayout.setOnRefreshListener {
            notifyData()
            binding.refreshLayout.finishRefresh(1000)
        }

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        // No item animator, so the frequent notifyItemChanged calls from socket updates redraw
        // rows without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                // Only the All tab looks at the item: isChiNextFlag gives ChiNext, otherwise type
                // 2 gives ContractU, 3 gives ContractB, and anything else, null included, gives
                // Spot.
                val coinType = when (typeValue) {
                    TabValueType.All -> {
                        if (item.isChiNextFlag) {
                            KLineCoinType.ChiNext
                        } else {
                            when (item.type) {
                                2 -> KLineCoinType.ContractU
                                3 -> KLineCoinType.ContractB
                                else -> KLineCoinType.Spot
                            }
                        }
                    }
                    TabValueType.Spot -> KLineCoinType.Spot
                    TabValueType.ContractU -> KLineCoinType.ContractU
                    TabValueType.ContractB -> KLineCoinType.ContractB
                    TabValueType.ChiNext -> KLineCoinType.ChiNext
                }

                OpenActUtils.openKlineAct(requireContext(),item.symbol, coinType)
            }
        }

        // Any in-range long press is consumed, but the menu opens only off the home screen.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            return@setOnItemLongClickListener if (position in 0 until adapter.data.size) {
                if (!isHome) showPop(view, position)
                true
            } else {
                false
            }
        }

        notifyData()
    }

    /**
     * Time in milliseconds of the last socket message that passed the visibility check.
     */
    var lastEventTime = 0L

    /**
     * pos is captured at press time; each menu action re-reads the item at that position and
     * returns if there is none. Pin sends typeValue.code, Unstar passes false to setOptional, and
     * Edit does nothing.
     */
    fun showPop(view: View, pos: Int) {
        val pop = MarketListPopupWindow(context, 0, true, object : MarketListPopupWindow.OnMenuClickListener{
            override fun onPin() {
                val item = mAdapter.getItem(pos) ?: return
                setMoveToTop(this@MarketSelfListFragment, item.type!!, item.symbol!!, typeValue.code)
            }

            override fun onUnstar() {
                val item = mAdapter.getItem(pos) ?: return
                setOptional(this@MarketSelfListFragment, item.type!!, item.symbol!!, false)
            }

            override fun onEdit() {

            }
        })
        // Shifted up by the row's height so the popup lines up with the pressed row instead of
        // dropping below it.
        pop.showAsDropDown(view, 0, -view.height, Gravity.TOP)

    }

    override fun getContentView(inflater: LayoutInflater): View? {
        binding = FragmentMarketSelfListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * With 12 starred items on home, 10 are shown and More is visible; with 7, all 7 are shown and
     * More is hidden.
     */
    fun notifyData() {
        mAdapter.setTabValueType(typeValue)
        list.clear()
        if (type == TabType.Contract)list.addAll(CoinData.getOptionalList(typeValue.code))
        else list.addAll(CoinData.getOptionalList(type.code))
        if (isHome) {
            mAdapter.setNewData(list.take(10))
            binding.btnMore.visibility = if (list.take(10).size >= 10) View.VISIBLE else View.GONE
        }else {
            mAdapter.setNewData(list)
        }
        // The sort header is bound to the adapter's current data and redraws the whole list
        // through its callback.
        AdapterSelfSortHeaderTools(mAdapter.data, binding.header.root) {
            mAdapter.notifyDataSetChanged()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is displayed.
        if (BaseUtils.isEmptyList(mAdapter.data)) {
            notifyData()
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        if (!isVisibleToUser) return
        // Throttle: if the last message was handled at 10,000 ms, one at 10,400 is dropped and one
        // at 10,600 proceeds. The timestamp is stored before the emptiness check, so empty
        // messages also restart the window.
        if (System.currentTimeMillis() - lastEventTime <= 500 ) return
        lastEventTime = System.currentTimeMillis()
        if (BaseUtils.isEmptyList(list) || BaseUtils.isEmptyList(response.data)) return

        // Map by symbol for direct lookup; if a symbol repeats, its last entry wins.
        val result = response.data.associateBy { it.symbol }
        for ((index, bean) in list.withIndex()) {
            val overviewData = result[bean.symbol]
            if (overviewData != null) {
                overviewData.market?.let {
                    bean.price = it.close
                    bean.price_change = it.change_percent
                    bean.turnover = it.turn_over
                }
            }

            // Every row is notified, including rows that had no matching symbol.
            mAdapter.notifyItemChanged(index)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initViews.
        EventBus.getDefault().unregister(this)
    }
}
