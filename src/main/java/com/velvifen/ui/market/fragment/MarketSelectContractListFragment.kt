/*
 * Shows the contract symbols from CoinData.symbolsList in a RecyclerView and keeps their prices
 * current from OverviewResponse events sent over EventBus. initViews registers for events, sets up
 * the list and calls notifyData. notifyData copies the symbols, records each row's starting
 * position in initSort, and attaches AdapterSortHeaderTools to the header view. onGetMessage
 * matches incoming data to rows by symbol and changes close, chg and vol in place. The EventBus
 * registration in initViews is matched by the unregister call in onDestroy.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.velvifen.adapter.MarketUContractListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketUContractListBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.tool.AdapterSortHeaderTools
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MarketSelectContractListFragment : BaseFragment() {
    lateinit var binding: FragmentMarketUContractListBinding

    private lateinit var viewModel: UContractViewModel
    private val mAdapter = MarketUContractListAdapter()

    /**
     * Rows are updated in place by onGetMessage, so the adapter only sees a change through the
     * notify calls.
     */
    private val list = mutableListOf<ContractListDetailsBean>()
    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)

        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.itemAnimator = null //禁止刷新动画
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, mAdapter.getItem(position)?.product_name, 1)
        }

        notifyData()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketUContractListBinding.inflate(inflater)
        return binding.root
    }

    fun notifyData() {
        list.clear()
        list.addAll(CoinData.symbolsList)

        mAdapter.setNewData(list)

        //记录初始排序
        list.forEachIndexed { index, data ->
            data.initSort = index
        }

        // After the header reorders list, this callback redraws the whole adapter.
        AdapterSortHeaderTools(list, binding.header.root) {mAdapter.notifyDataSetChanged()}
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(response: OverviewResponse) {
        // Events that arrive while the fragment is not visible are dropped, not queued.
        if (!isVisible) return
        if (BaseUtils.isEmptyList(list) || BaseUtils.isEmptyList(response.data)) return

        // associateBy keeps the last entry for a repeated symbol. If two entries share symbol X,
        // the later one's market values are applied.
        val map = response.data.associateBy { it.symbol }

        list.forEachIndexed { index, quickbean ->
            val newQuickBean = map[quickbean.product_name]
            // Rows with no matching symbol, or whose match has a null market, keep their old
            // values.
            newQuickBean?.market?.let { newMarket ->
                quickbean.run {
                    close = newMarket.close
                    chg = newMarket.change_percent
                    vol = newMarket.turn_over
                    // Only the changed row at its current index is rebound.
                    mAdapter.notifyItemChanged(index)
                }
            }


        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
