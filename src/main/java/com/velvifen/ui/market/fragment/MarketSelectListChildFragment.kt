/*
 * Shows the collected (optional) symbols for one market tab, narrowed by a search word, and
 * reports row taps to a listener. getInstance stores the tab in the arguments. initViews reads it
 * back, wires the buttons and adapter, and builds the first list through notifyData. notifyData
 * rebuilds everything from CoinData whenever a sub-tab button is pressed or an event with tag 15
 * arrives, while OverviewResponse events patch prices on the rows already shown. EventBus
 * registration in initViews is paired with unregistration in onDestroy.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.adapter.SelfChildListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.base.setOptional
import com.velvifen.common.SelectCoinUListener
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentChildMarketSelectListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.home.OptionalListBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketSelectListChildFragment : BaseFragment() {

    private lateinit var binding: FragmentChildMarketSelectListBinding
    /**
     * Set only through getInstance or setListener; row taps are silently dropped while it is null.
     */
    private var listener: SelectCoinUListener? = null

    companion object {
        fun getInstance(
            type: TabType,
            listener: SelectCoinUListener
        ): MarketSelectListChildFragment {
            val fragment = MarketSelectListChildFragment()
            val args = Bundle()
            // initViews reads this key with requireArguments, so an instance built without
            // getInstance throws there.
            args.putSerializable("type", type)
            fragment.arguments = args
            fragment.setListener(listener)
            return fragment
        }
    }

    private lateinit var viewModel: UContractViewModel
    private val mAdapter = SelfChildListAdapter()
    /**
     * Search-filtered subset of totalSymbolList; both lists are cleared and refilled on every
     * notifyData call.
     */
    private val showSymbolList = ArrayList<OptionalListBean>()
    private val totalSymbolList = ArrayList<OptionalListBean>()
    private var type = TabType.All
    /**
     * Tells the adapter how to render rows and, on the Contract tab, which sub-list notifyData
     * loads.
     */
    private var typeValue = TabValueType.ContractU
    /**
     * Empty means no filtering.
     */
    private var searchFilterString: String = ""

    fun setListener(listener: SelectCoinUListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChildMarketSelectListBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        type = requireArguments().getSerializable("type") as TabType
        typeValue = when (type) {
            TabType.All -> TabValueType.All
            TabType.ChiNext -> TabValueType.ChiNext
            TabType.Spot -> TabValueType.Spot
            TabType.Contract -> TabValueType.ContractU
        }
        viewModel = ViewModelProvider(this)[UContractViewModel::class.java]

        // The Contract tab shows the sub-tab row and starts on the U button via changeData(2);
        // other tabs hide the row.
        if (type == TabType.Contract) {
            binding.llContract.visibility = View.VISIBLE
            changeData(2)
        } else {
            binding.llContract.visibility = View.GONE
            binding.btnContractSpot.visibility = View.GONE
        }
        binding.btnContractSpot.setOnClickListener {
            changeData(1)
            notifyData()
        }
        binding.btnContractU.setOnClickListener {
            changeData(2)
            notifyData()
        }
        binding.btnContractB.setOnClickListener {
            changeData(3)
            notifyData()
        }
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // A bean with no type is reported as type 1.
            listener?.onSelected(item.symbol, item.type ?: 1)
        }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mAdapter.data[position]
            if (item != null) {
                // notifyData hands the adapter only beans with a non-null symbol, so this
                // assertion holds for those items.
                val symbol: String = item.symbol!!
                val type: Int = item.type ?: 1
                // Passes the inverse of the current collected state, so each tap toggles the
                // symbol in or out of the collection.
                setOptional(this, type, symbol, !CoinData.isCollect(type, symbol))
            }
        }
        notifyData()
    }

    /**
     * Codes 1, 2 and 3 map to the Spot, U and B buttons; any other code selects ContractB, and
     * background 0 clears the highlight.
     */
    private fun changeData(type: Int) {
        binding.btnContractSpot.setBackgroundResource(if (type == 1) R.drawable.shape_bg_edeff2_262729_2 else 0)
        binding.btnContractU.setBackgroundResource(if (type == 2) R.drawable.shape_bg_edeff2_262729_2 else 0)
        binding.btnContractB.setBackgroundResource(if (type == 3) R.drawable.shape_bg_edeff2_262729_2 else 0)

        typeValue = when (type) {
            1 -> TabValueType.Spot
            2 -> TabValueType.ContractU
            else -> TabValueType.ContractB
        }
    }

    fun setSearchWord(searchWord: String?) {
        // Kotlin turns a null word into the text "null", which is then used as the filter. Nothing
        // is refreshed here, so the caller must follow with notifyData.
        searchFilterString = searchWord.toString()
    }

    fun notifyData() {
        mAdapter.setTabValueType(typeValue)

        showSymbolList.clear()
        totalSymbolList.clear()

        when (type) {
            TabType.All -> {
                totalSymbolList.addAll(CoinData.getOptionalList())
            }
            TabType.ChiNext -> {
                totalSymbolList.addAll(CoinData.getOptionalList(TabType.ChiNext.code))
            }
            TabType.Spot -> {
                totalSymbolList.addAll(CoinData.getOptionalList(TabType.Spot.code))
            }
            TabType.Contract -> {
                // Any sub-tab other than ContractU loads the ContractB code list.
                if (typeValue == TabValueType.ContractU) {
                    totalSymbolList.addAll(CoinData.getOptionalList(TabType.Contract.code))
                } else {
                    totalSymbolList.addAll(CoinData.getOptionalList(TabValueType.ContractB.code))
                }
            }
        }
        if (searchFilterString.isEmpty()) {
            showSymbolList.addAll(totalSymbolList)
        } else {
            showSymbolList.addAll(totalSymbolList.filter {
                // Case-sensitive substring match: "BTC" keeps "BTCUSDT", but "btc" does not.
                it.symbol?.contains(searchFilterString) == true
            })
        }

        // The adapter receives a new filtered list, so adapter positions can differ from
        // showSymbolList indices. The visibility checks below test showSymbolList, which may still
        // hold beans with null symbols.
        mAdapter.setNewData(showSymbolList.filter { it.symbol != null })
        binding.recyclerView.visibility =
            if (!BaseUtils.isEmptyList(showSymbolList)) View.VISIBLE else View.GONE
        binding.noData.tvNoData.visibility =
            if (!BaseUtils.isEmptyList(showSymbolList)) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Only tag 15 rebuilds the list; every other tag is ignored.
        when (normalEvent.tag) {
            15 -> {
                notifyData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {

        // Updates that arrive while the fragment is hidden are dropped, not queued.
        if (!isVisible) return
        if (!BaseUtils.isEmptyList(showSymbolList)) {
            if (!BaseUtils.isEmptyList(response.data)) {
                // If the response repeats a symbol, associateBy keeps the last entry for it.
                val map = response.data.associateBy {
                    it.symbol
                }
                // The adapter holds a filtered copy of this list, but the beans are the same
                // objects, so updating a bean's fields in place and notifying its adapter index
                // redraws it with the new values.
                mAdapter.data.forEachIndexed { index, bean ->
                    map[bean.symbol]?.let {
                        // Rows whose entry carries no market block keep their old values and are
                        // not redrawn.
                        it.market?.let { market ->
                            bean.price = market.close
                            bean.price_change = market.change_percent
                            bean.turnover = market.turn_over
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so events stop reaching this fragment after
        // destruction.
        EventBus.getDefault().unregister(this)
    }
}
