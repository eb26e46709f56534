/*
 * Shows the user's finance order records as a paged list in a refresh layout. initViews requests
 * page 1 from FinanicalViewModel. Pull-to-refresh resets the shared page counter and load-more
 * increments it. The orderListFlow collector replaces the list on page 1 and appends on later
 * pages.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityFinanicalJoinRecordBinding
import com.velvifen.ui.financial.adapter.FinanicalJoinRecordAdapter
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch

class JoinRecordActivity : BaseActivity() {
    private val binding by lazy { ActivityFinanicalJoinRecordBinding.inflate(layoutInflater) }
    private val viewModel by lazy { FinanicalViewModel() }
    private val adapter by lazy { FinanicalJoinRecordAdapter() }
    /**
     * The collector reads this counter when a result arrives, so it must already hold the page
     * that was requested.
     */
    private var page = 1

    override fun getContentView(): View? = binding.root
    override fun initViews(savedInstanceState: Bundle?) {

        binding.apply {
            recycler.adapter = adapter
            viewModel.getFinanceOrder(page)
            refreshLayout.setOnRefreshListener {
                page = 1
                // Re-enables load-more, which an empty page may have turned off.
                refreshLayout.setEnableLoadMore(true)
                viewModel.getFinanceOrder(page)
                refreshLayout.finishRefresh(1500)
            }
            refreshLayout.setOnLoadMoreListener {
                page ++
                viewModel.getFinanceOrder(page)
                refreshLayout.finishLoadMore(1500)
            }
        }
        lifecycleScope.launch {
                viewModel.orderListFlow.flowWithLifecycle(lifecycle).collect {
                    // After a refresh, page is 1, so the list is replaced; after two load-mores,
                    // page is 3, so results are appended.
                    if (page == 1){
                        adapter.setNewData(it)
                    }else{
                        if (!it.isNullOrEmpty()){
                            adapter.addData(it)
                        }else{
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }


        }
        }


    }
}
