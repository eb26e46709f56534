/*
 * Shows one order's profit records as a paged list, filtered by the orderId and orderType extras,
 * with a header built from the profit and unit extras. initViews asks FinanicalViewModel for page
 * 1 and for getMyPosition_2. Pull-to-refresh resets the page counter and load-more advances it. A
 * collector on profitListFlow reads that same counter to choose between replacing and appending
 * the list.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityFinanceProfitNewBinding
import com.velvifen.ui.financial.adapter.FinanicalProfitAdapter
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch

class FinanicalProfitNewActivity : BaseActivity() {
    private val binding by lazy { ActivityFinanceProfitNewBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FinanicalViewModel() }
    private val adapter by lazy { FinanicalProfitAdapter() }
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val orderType by lazy { intent.getStringExtra("orderType") }
    private val profit by lazy { intent.getStringExtra("profit") }
    private val unit by lazy { intent.getStringExtra("unit") }
    /**
     * The listeners and the list collector share this counter, so each listener sets it before
     * requesting that page.
     */
    private var page = 1

    override fun getContentView(): View? = binding.root
    override fun initViews(savedInstanceState: Bundle?) {

        binding.apply {
            recycler.adapter = adapter
            viewModel.getFinanceProfitList(page, orderId = orderId, orderType = orderType)
            viewModel.getMyPosition_2()
            refreshLayout.setOnRefreshListener {
                page = 1
                // Load-more may have been switched off when an earlier run reached the end, so a
                // refresh turns it back on.
                refreshLayout.setEnableLoadMore(true)
                viewModel.getFinanceProfitList(page, orderId = orderId, orderType = orderType)
                refreshLayout.finishRefresh(1500)
            }
            refreshLayout.setOnLoadMoreListener {
                // For example, after a refresh and two load-mores, page is 3 and the next result
                // is appended.
                page++
                viewModel.getFinanceProfitList(page, orderId = orderId, orderType = orderType)
                refreshLayout.finishLoadMore(1000)
            }
        }
        lifecycleScope.launch {
            viewModel.profitListFlow.flowWithLifecycle(lifecycle).collect {
                if (page == 1) {
                    adapter.setNewData(it)
                } else {
                    // A null or empty result after page 1 means there are no more records, so
                    // load-more stays off until the next refresh.
                    if (!it.isNullOrEmpty()) {
                        adapter.addData(it)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.myPosition.flowWithLifecycle(lifecycle).collect {
                // The emitted value is ignored; each emission only writes the profit and unit
                // extras, such as "5 (x)".
                binding.tvProfit.text = "$profit ($unit)"
            }
        }

    }
}
