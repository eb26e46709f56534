/*
 * Shows a searchable list of market rows for one product type and tag, and lets the user pick a
 * symbol or toggle it as a favourite. The view model's market data lands in `list`. `notifyData`
 * copies it, filtered by the search word, into `symbolList`, which the adapter shows. `onViewShow`
 * starts the fetch once, guarded by `isLoad`. EventBus events refresh favourite flags and live
 * prices on the same row objects, and the registration in `initViews` is undone in `onDestroy`.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.velvifen.adapter.MarketSelectThirdListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.base.setOptional
import com.velvifen.common.SelectCoinUListener
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketThirdListBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.entity.market.MarketData
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketSelectThirdListFragment : BaseFragment() {
    lateinit var binding: FragmentMarketThirdListBinding

    private val mAdapter = MarketSelectThirdListAdapter()

    /**
     * Holds every received row; symbolList holds references to these same objects, so in-place
     * edits show in the adapter.
     */
    private val list = ArrayList<MarketData>()

    private lateinit var viewModel: UContractViewModel
    private val symbolList = ArrayList<MarketData>()


    private var isLoad = false


    //筛选关键字
    private var searchFilterString = ""


    fun setSearchWord(searchWord: String?) {
        // Takes effect only on the next notifyData call.
        searchFilterString = searchWord.toString()
    }

    private var listener: SelectCoinUListener? = null

    fun setListener(listener: SelectCoinUListener?) {
        this.listener = listener
    }

    companion object {
        /**
         * Type and tag go into the arguments bundle; the listener is set directly on the instance.
         */
        fun getInstance(productType: Int,tagId:Int,listener: SelectCoinUListener): MarketSelectThirdListFragment {
            val fragment = MarketSelectThirdListFragment()
            val bundle = Bundle()
            bundle.putInt("product_type", productType)
            bundle.putInt("tag_id", tagId)
            fragment.arguments = bundle
            fragment.setListener(listener)
            return fragment
        }
    }

    var tagId = 0

    var productType = 0

    fun isLoad(): Boolean {
        return isLoad
    }

    fun setLoad(load: Boolean) {
        isLoad = load
    }


    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this);
        tagId = requireArguments().getInt("tag_id")
        productType = requireArguments().getInt("product_type")

        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)

        //market
        viewModel.marketData.observe(this, {
            if (it != null) {
                // Appends to any rows already held.
                list.addAll(it)

                for ((i, da) in list.withIndex()) {
                    // Numeric code passed to CoinData: "SPOT" gives 1, "SWAP" gives 2, and any
                    // other value, null included, gives 3.
                    val insType = when (da.ins_type) {
                        "SPOT" -> 1
                        "SWAP" -> 2
                        else -> 3
                    }
                    list[i].isSelect = CoinData.isCollect(insType, da.symbol)
                    // True only when productType is 5.
                    list[i].isChiNext = productType==5
                }
            }

            // Also runs on a null emission, so the list and the empty view are refreshed either
            // way.
            notifyData()

        })

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        // Leaving no animator means the frequent notifyItemChanged calls redraw without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->

            val clickedItem = mAdapter.getItem(i)
            val insType = when (clickedItem?.ins_type) {
                "SPOT" -> 1
                "SWAP" -> 2
                else -> 3
            }
            listener?.onSelected(mAdapter.data[i].symbol,insType)
        }

        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val rec = mAdapter.data[i]
            rec?.apply {
                val insType = when (ins_type) {
                    "SPOT" -> 1
                    "SWAP" -> 2
                    else -> 3
                }
                // Passes the opposite of the current favourite state, so a tap adds a symbol that
                // is not a favourite and removes one that is.
                this@MarketSelectThirdListFragment.setOptional(insType, symbol, !CoinData.isCollect(insType, symbol))
            }
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketThirdListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewShow() {
        super.onViewShow()

        // Fetches only once per fragment; setLoad(false) makes the next show fetch again.
        if (!isLoad) {
            viewModel.getMarketList(
                when (productType) {
                    0 -> MarketTabType.Coins
                    1 -> MarketTabType.Spot
                    2 -> MarketTabType.Contract_U
                    // Types 3, 4 and any other value fall to Contract_B.
                    5 -> MarketTabType.ChiNext
                    else -> MarketTabType.Contract_B
                }, tagId
            )
            isLoad = true
        }
    }

    override fun obtainData() {
        super.obtainData()
    }

    fun notifyData() {
        symbolList.clear()
        if (searchFilterString.isEmpty()) {
            symbolList.addAll(list)
        } else {
            // Case-sensitive substring match: "BTC" matches "BTC-USDT" but "btc" does not.
            symbolList.addAll(list.filter { it.symbol.contains(searchFilterString) })

        }
        mAdapter.setNewData(symbolList)
        // The recycler and the no-data view flip together on whether the filtered list is empty.
        binding.recyclerView.isVisible = !BaseUtils.isEmptyList(symbolList)
        binding.noData.tvNoData.isGone = !BaseUtils.isEmptyList(symbolList)

    }


    override fun onResume() {
        super.onResume()

    }


    //----数据交互---
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        when (normalEvent.tag) {
            // Tag 15 re-reads the favourite state of every held row without re-filtering.
            15 -> {
                if (!BaseUtils.isEmptyList(list)) {

                    for ((i, da) in list.withIndex()) {
                        val insType = when (da.ins_type) {
                            "SPOT" -> 1
                            "SWAP" -> 2
                            else -> 3
                        }
                        list[i].isSelect = CoinData.isCollect(insType, da.symbol)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    //全量行情
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Price pushes are ignored while the fragment is hidden.
        if (!isVisible) return
        if (!BaseUtils.isEmptyList(list))
            if (!BaseUtils.isEmptyList(response.data)) {

                // Keyed by symbol; if a symbol repeats, the later entry wins.
                val map = response.data.associateBy { it.symbol }

                for ((index, item2) in list.withIndex()) {
                    val temp = map[item2.symbol]
                    if (temp != null) {
                        temp.market?.apply {
                            item2.last_price = close
                            item2.change = change_percent
                            item2.turnover = turn_over
                            // Rows are found by identity because adapter positions follow the
                            // filtered list, not `list`. A row filtered out gets its new price but
                            // no redraw.
                            val pos = mAdapter.data.indexOfFirst { it === item2 }
                            if (pos >= 0) mAdapter.notifyItemChanged(pos)
                        }
                    }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
