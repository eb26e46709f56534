/*
 * Shows the user's profit history as a paged list that can be switched between daily and monthly
 * entries, with a total-profit figure above it. The click and refresh listeners in initViews
 * change the page and type fields first and then request that page. The single collector of
 * profitListFlow reads the shared page field to decide whether a result replaces the list or is
 * appended to it. For that reason, page must always be updated before the request it belongs to is
 * made.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityFinanceProfitBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.financial.adapter.FinanicalProfitAdapter
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch

class FinanicalProfitActivity : BaseActivity() {
    internal val binding by lazy { ActivityFinanceProfitBinding.inflate(layoutInflater) }

    private val viewModel: FinanicalViewModel by lazy { FinanicalViewModel() }
    internal val adapter: FinanicalProfitAdapter by lazy { FinanicalProfitAdapter() }
    /**
     * Tracks the page of the most recent request, and the list collector reads it when each result
     * arrives. For example, after the first load and two load-mores it is 3, so the next result is
     * appended.
     */
    var page = 1
    /**
     * Holds either "day" or "month" and is sent with every list request. Refresh and load-more
     * keep whichever range is currently selected.
     */
    private var type = "day"
    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        viewModel.getFinanceProfitList(page, type)
        viewModel.getMyPosition_2()
        binding.tvTxt1.text = getString(R.string.finance_all_profit, "USDT")
        binding.cardDay.onClick {
            type = "day"
            binding.cardDay.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color_16))
            binding.cardMoth.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_3))
            binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
            // Resetting to page 1 before the request makes the collector replace the old day or
            // month rows instead of appending the new range below them.
            page = 1
            viewModel.getFinanceProfitList(page, type)
        }
        binding.cardMoth.onClick {
            type = "month"
            binding.cardDay.setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_3))
            binding.cardMoth.setBackgroundColor(ContextCompat.getColor(this, R.color.main_color_16))
            binding.tvDay.setTextColor(ContextCompat.getColor(this, R.color.color_text_2))
            binding.tvMonth.setTextColor(ContextCompat.getColor(this, R.color.main_color))
            page = 1
            viewModel.getFinanceProfitList(page, type)
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getFinanceProfitList(page, type)
            // The refresh indicator closes after a fixed delay, whether or not the response has
            // arrived by then.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            viewModel.getFinanceProfitList(page, type)
            binding.refreshLayout.finishLoadMore(1000)
        }

        binding.tvFinanceRecord.onClick {
            jumpToActivity(JoinRecordActivity::class.java)
        }

        lifecycleScope.launch {
            viewModel.profitListFlow.flowWithLifecycle(lifecycle).collect {
                // A first-page result always replaces the contents and turns load-more back on,
                // since an earlier empty page may have switched it off.
                if (page == 1) {
                    adapter.setNewData(it)
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // A later page that comes back null or empty is taken as the end of the data,
                    // so further load-more is disabled.
                    if (it.isNullOrEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        adapter.addData(it)
                    }
                }
            }

        }

        lifecycleScope.launch {
            viewModel.myPosition.flowWithLifecycle(lifecycle).collect {
                // Shows "0" when either the position or its totalProfit is null.
                binding.tvProfit.text = NumberUtils.formatCS(it?.totalProfit ?: "0",2)
            }
        }

    }


}
