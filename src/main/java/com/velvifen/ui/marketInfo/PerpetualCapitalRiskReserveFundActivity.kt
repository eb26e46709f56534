/*
 * Shows the risk reserve fund total and its records for one U contract in a paged list. The symbol
 * is LocalData.uSaveNewSymbol, else the first listed symbol's product_name, else "". page both
 * drives each request and tells the observer whether to replace or append the results. Every
 * request asks for 20 records with the same fixed "", 0 and false arguments.
 */
package com.velvifen.ui.marketInfo

import android.os.Bundle
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityPerpetualCapitalRiskReserveFundBinding
import com.velvifen.ui.marketInfo.adapter.HistoryRiskFundingListAdapter
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.marketInfoViewModel

/**
 * Risk reserve (insurance) fund records of one U contract: the total balance and the record list,
 * one page at a time. The symbol is the last saved U contract.
 */
class PerpetualCapitalRiskReserveFundActivity : BaseActivity() {

    private val binding by lazy { ActivityPerpetualCapitalRiskReserveFundBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { HistoryRiskFundingListAdapter() }
    private val viewModel by lazy { marketInfoViewModel() }
    /**
     * 1-based: refresh resets it to 1, and load-more increments it before requesting.
     */
    private var page = 1

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        val symbol = LocalData.uSaveNewSymbol ?: CoinData.symbolsList.firstOrNull()?.product_name ?: ""
        binding.tvSymbol.text = symbol
        BaseUtils.initVerticalRecyclerView(this, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        viewModel.historyRiskFundingResponse.observe(this) { response ->
            binding.tvTotal.text = NumberUtils.formatCS(response?.total_balance ?: "0", 2)
            val list = response?.list.orEmpty()
            // Page 1 replaces the rows, so a refresh starts clean; later pages append.
            if (page == 1) mAdapter.setNewData(list.toMutableList()) else mAdapter.addData(list)
            // The empty view follows the adapter's contents after the update, not just this page.
            binding.noData.root.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getHistoryRiskFundingData(symbol, page, 20, "", 0, false)
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, whatever the request's outcome.
            page++
            viewModel.getHistoryRiskFundingData(symbol, page, 20, "", 0, false)
            binding.refreshLayout.finishLoadMore(1500)
        }
        viewModel.getHistoryRiskFundingData(symbol, page, 20, "", 0, false)
    }
}
