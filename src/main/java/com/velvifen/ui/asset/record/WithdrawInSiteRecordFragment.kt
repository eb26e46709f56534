/*
 * Shows a paged list of in-site withdrawal records for one coin, backed by `WithdrawCoinRecordVM`.
 * Requests come from three places: filter params from the activity-scoped `sharedVM` (IN_SITE tab
 * only), pull-to-refresh, and load-more. All of them call `getWithdrawInSiteRecordList`, and every
 * response arrives on `withdrawRecordListFlow`. The fields `page` and `total` are shared between
 * the listeners and the result collector. `page` must be set before each request, because the
 * collector uses it to decide whether to replace the list or append to it.
 */
package com.velvifen.ui.asset.record

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.databinding.FragmentWithdrawCoinInsiteRecordBinding
import com.velvifen.ui.asset.adapter.WithdrawInSiteRecordAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class WithdrawInSiteRecordFragment: BusinessVMFragment<WithdrawCoinRecordVM, FragmentWithdrawCoinInsiteRecordBinding>() {
    /**
     * Record count from the last response. A value of 0 or less is treated as unknown by the
     * load-more check, so paging is still allowed.
     */
    var total = 0
    private val viewModel by lazy { WithdrawCoinRecordVM() }
    private val sharedVM: RecordFilterSharedVM by activityViewModels()
    private val adapter by lazy {
        WithdrawInSiteRecordAdapter()
    }
    private var page = 1
    private var coin = ""
    /**
     * Used only by `initVMData`, which parses them with `toLong`; "0" parses to 0.
     */
    private var startTime = "0"
    private var endTime = "0"

    companion object {
        const val KEY_COIN_NAME = "coin_name"
        fun newInstance(coinName: String): WithdrawInSiteRecordFragment {
            return WithdrawInSiteRecordFragment().apply {
                arguments = bundleOf(KEY_COIN_NAME to coinName)
            }
        }
    }

    override fun initVMView(savedInstanceState: Bundle?) {
        // "USDT" is used only when the key is absent, and `orEmpty` turns missing arguments into
        // "".
        coin = arguments?.getString(KEY_COIN_NAME, "USDT").orEmpty()
        initColecte()
        initRefreshView()
        initRv()
    }

    private fun initColecte() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and are relaunched each time it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sharedVM.uiParams
                        // 只接收站内（IN_SITE）Tab的参数
                        .filter { it.tab == RecordTab.IN_SITE }
                        // 自动取消上一个任务，只执行最新任务
                        .collectLatest { params ->
                            // 更新分页页码（使用共享的页码）
                            page = params.page
                            // 调用接口
                            viewModel.getWithdrawInSiteRecordList(
                                page = params.page,
                                coin = coin,
                                begin = params.startTime.toLongOrNull() ?: 0L,
                                end = params.endTime.toLongOrNull() ?: 0L
                            )
                        }
                }
                launch {
                    viewModel.withdrawRecordListFlow
                        .collect {
                            val list = it.list.orEmpty()
                            total = it.total
                            // Page 1 replaces the list and clears the footer's no-more state.
                            // Later pages append, and an empty later page marks the end of the
                            // list.
                            if(page == 1) {
                                adapter.setNewData(list)
                                mViewBinding.refreshLayout.run {
                                    finishRefresh()
                                    resetNoMoreData()
                                }
                            } else {
                                if(list.isNotEmpty()) {
                                    adapter.addData(list)
                                    mViewBinding.refreshLayout.finishLoadMore()
                                } else {
                                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                }
                            }
                            mViewBinding.noData.tvNoData.visibility = if(adapter.itemCount == 0) View.VISIBLE else View.GONE
                            // For example, with `total` = 25, a first page of 20 items gives 20 <
                            // 25, so load-more stays on. After a second page of 5 items the count
                            // reaches 25, so load-more turns off and the footer shows no more
                            // data. A `total` of 0 always disables load-more.
                            val hasDataMore = total > 0 && adapter.itemCount < total
                            mViewBinding.refreshLayout.setEnableLoadMore(hasDataMore)
                            if(!hasDataMore) {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                }
            }
        }
    }



    private fun initRv(){
        mViewBinding.recyclerView.adapter = adapter
    }

    private fun initRefreshView(){
        with(mViewBinding.refreshLayout) {
            setOnRefreshListener {
                // `page` is reset before the request so the collector replaces the list rather
                // than appending. `finishRefresh(1500)` closes the header after a delay whether or
                // not a response has arrived.
                page = 1
                this.resetNoMoreData()
                setEnableLoadMore(true)
                this.finishRefresh(1500)
                request(page)
            }

            setOnLoadMoreListener {
                if (adapter.itemCount < this@WithdrawInSiteRecordFragment.total || total <= 0) {
                    // `page` is incremented before the request so the collector treats the result
                    // as an append.
                    page += 1
                    request(page)
                } else {
                    // 加载更多完成（无更多数据）
                    this.finishLoadMoreWithNoMoreData()
                    this@with.setEnableLoadMore(false) // 禁用后续加载
                }
            }
        }
    }

    private fun request(page: Int) {
        // Reuses the current filter times from `sharedVM`, so refresh and load-more query the same
        // range as the latest tab params.
        val params = sharedVM.uiParams.value
        viewModel.getWithdrawInSiteRecordList(
            page = page,
            coin = coin,
            begin = params.startTime.toLong(),
            end = params.endTime.toLong()
        )
    }

    override fun initVMData() {
        // The first load uses the field defaults: page 1 and begin/end 0.
        viewModel.getWithdrawInSiteRecordList(page, coin, startTime.toLong(), endTime.toLong())
    }

    override fun initLayoutId(): Int {
        return R.layout.fragment_withdraw_coin_insite_record
    }

    fun updateCoin(coin: String) {
        // Affects only later requests; nothing is reloaded here.
        this.coin = coin
    }

}
