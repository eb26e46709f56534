/*
 * Lists contract symbols from CoinData.symbolsList in a sortable RecyclerView and keeps their
 * close, change and volume figures current from a socket overview stream. initViews sets up the
 * view model and adapter, then loads the list once through notifyData. The stream is collected
 * only between onResume and onPause, tracked by overviewJob. Updates change the beans in list in
 * place and then redraw the whole adapter.
 */
package com.velvifen.ui.market.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvifen.adapter.MarketUContractListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentMarketUContractListBinding
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.socket.ws.SocketFlowManager
import com.velvifen.tool.AdapterSortHeaderTools
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class MarketUContractListFragment : BaseFragment() {

    var type = 0

    companion object {
        /**
         * type travels in the arguments bundle, which initViews reads back, so it survives
         * fragment recreation.
         */
        fun getInstance(type: Int): MarketUContractListFragment {
            val fragment = MarketUContractListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentMarketUContractListBinding

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentMarketUContractListBinding.inflate(inflater)
        return binding.root
    }

    private lateinit var viewModel: UContractViewModel

    /**
     * Cancelled and replaced on each resume and set to null on pause.
     */
    private var overviewJob: Job? = null

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[UContractViewModel::class.java]
        type = requireArguments().getInt("type")
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, view, position ->
        }
        notifyData()
    }

    val list = ArrayList<ContractListDetailsBean>()

    internal val mAdapter = MarketUContractListAdapter()


    fun notifyData() {
        list.clear()
        list.addAll(CoinData.symbolsList)
        mAdapter.setNewData(list)
        // initSort records each bean's load position, so the third bean gets 2.
        // AdapterSortHeaderTools gets the same list and the header view, and its callback redraws
        // the adapter.
        list.forEachIndexed { index, bean ->
            bean.initSort = index
        }
        AdapterSortHeaderTools(list, binding.header.root) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()

        // viewModelScope outlives a pause, so the old job is cancelled here and in onPause to keep
        // a single collector.
        overviewJob?.cancel()
        overviewJob = viewModel.viewModelScope.launch {
            // Nulls are dropped, and sample passes at most the latest value per 400 ms, which
            // limits redraws.
            SocketFlowManager.requestOverview(1).filterNotNull()
                .sample(400.milliseconds)
                .collect {
                    SentryLogcatAdapter.e("SelectCoinUListDialogFragment", "requestOverview flow get")
                    if (!BaseUtils.isEmptyList(list) && !BaseUtils.isEmptyList(it.data)) {
                        loop@ for (i in list) {
                            loop1@ for (j in it.data) {
                                // Each bean is checked against every entry, so a later entry with
                                // a duplicate symbol overwrites an earlier one.
                                if (i.product_name == j.symbol) {
                                    i.close = j.market.close
                                    i.chg = j.market.change_percent
                                    i.vol = j.market.vol
                                }
                            }
                        }
                    }
                    // Runs after every sample, even when nothing matched.
                    mAdapter.notifyDataSetChanged()
                }
        }
    }
    override fun onPause() {
        overviewJob?.cancel()
        overviewJob = null
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
