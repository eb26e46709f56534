/*
 * Shows the user's finance orders as a paged, pull-to-refresh list. The shared `page` counter is
 * set by refresh, load-more and `onResume` before each `getFinanceOrder` call. The collector of
 * `orderListFlow` reads `page` to decide whether the result replaces the list or is appended.
 * Tapping a row or its order-manager button opens the details screen, and the arrow expands or
 * collapses a row in place.
 */
package com.velvifen.ui.financial

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMySubscribeBinding
import com.velvifen.entity.finanical.MyFinanicalOrderItem
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.financial.adapter.MySubscribeAdapter
import com.velvifen.viewmodel.FinanicalViewModel
import kotlinx.coroutines.launch

class MySubscribeActivity : BaseActivity() {

    private val binding by lazy { ActivityMySubscribeBinding.inflate(layoutInflater) }

    private val adapter by lazy { MySubscribeAdapter() }

    private val viewModel by lazy { FinanicalViewModel() }

    /**
     * Page being requested, starting at 1. The flow collector reads it, so it must be set before
     * each `getFinanceOrder` call.
     */
    private var page = 1

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        // The right icon on the top bar opens the profit-record screen.
        binding.bar.setRightIcon(R.drawable.svg_icon_finanical_profit_record) {
            jumpToActivity(FinanicalProfitActivity::class.java)
        }
        binding.recycler.adapter = adapter.apply {
            // The whole order item goes to the details screen as a Parcelable under the key
            // "data".
            setOnItemClickListener { adapter, _, position ->
                val data: MyFinanicalOrderItem = adapter.data.get(position) as MyFinanicalOrderItem
                jumpToActivity(MyOrderDetailsActivity::class.java, Bundle().apply {
                    putParcelable("data", data)
                })
            }

            setOnItemChildClickListener { adapter, view, i ->
                when (view.id) {
                    R.id.btnOrderManager -> {
                        val data: MyFinanicalOrderItem = adapter.data.get(i) as MyFinanicalOrderItem
                        jumpToActivity(MyOrderDetailsActivity::class.java, Bundle().apply {
                            putParcelable("data", data)
                        })
                    }
                    R.id.ivArrow -> {
                        // Toggle the expanded state of the tapped order
                        val myFinanicalOrderItem =
                            adapter.data.get(i) as MyFinanicalOrderItem
                        // A null `isSelect` counts as collapsed, so the first tap sets it to true.
                        myFinanicalOrderItem.isSelect =
                            !((adapter.data.get(i) as MyFinanicalOrderItem).isSelect ?: false)
                        // Rebinds every row so the adapter's layout reflects the new flag.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        binding.refreshLayout.run {
            setOnRefreshListener {
                page = 1
                viewModel.getFinanceOrder(page)
                // Closes the spinner after 1500 ms, whether or not the response has arrived.
                finishRefresh(1500)
            }
            setOnLoadMoreListener {
                // Advances before the request. After an empty page 3, `page` stays 3 until a
                // refresh or `onResume` resets it to 1.
                page++
                viewModel.getFinanceOrder(page)
                finishLoadMore(1500)
            }
        }

        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED and stops in the background.
            viewModel.orderListFlow.flowWithLifecycle(lifecycle).collect {
                if (page == 1) {
                    // Page 1 replaces the list, even when empty, and turns load-more back on.
                    adapter.setNewData(it)
                    binding.refreshLayout.setEnableLoadMore(true)
                } else if(!it.isNullOrEmpty()){
                    adapter.addData(it)
                }else{
                    // An empty or null later page ends paging by disabling load-more.
                    binding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen, for example from details, reloads from the first page.
        page = 1
        viewModel.getFinanceOrder(page)
    }
}
