/*
 * Shows a paged list of on-chain withdraw records for one coin. The coin comes from the fragment's
 * arguments. Refresh and load-more listeners, together with filter changes from an activity-scoped
 * shared view model, each set `page` and ask this fragment's own view model for a page. A second
 * collector takes each result, keeps only rows for the current coin, and replaces or appends them
 * depending on `page`. It then compares the adapter size with the reported total to decide whether
 * more can load.
 */
package com.velvifen.ui.asset.record

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMFragment
import com.velvifen.databinding.FragmentWithdrawCoinChainRecordBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.asset.adapter.WithdrawRecordAdapter
import com.velvifen.ui.asset.withdraw.WithdrawDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class WithdrawChainRecordFragment : BusinessVMFragment<WithdrawOnChainRecordVM, FragmentWithdrawCoinChainRecordBinding>() {
    companion object {
        const val KEY_COIN_NAME = "coin_name"
        fun newInstance(coinName: String): WithdrawChainRecordFragment {
            return WithdrawChainRecordFragment().apply {
                arguments = bundleOf(
                    KEY_COIN_NAME to coinName
                    )
            }
        }
    }
    /**
     * One-based page number, written by refresh, load-more and filter changes before each request
     * and read by the result collector.
     */
    var page = 1
    var coin = ""
    private var entrustTypeIndex = 0
    /**
     * Kept as digit strings because initVMData parses them with toLong; "0" parses to 0.
     */
    private var startTime: String = "0"
    private var endTime: String = "0"

    override fun initLayoutId(): Int = R.layout.fragment_withdraw_coin_chain_record

    private val viewModel: WithdrawOnChainRecordVM by lazy {
        WithdrawOnChainRecordVM()
    }

    private val sharedVM: RecordFilterSharedVM by activityViewModels()

    /**
     * Record count from the latest result; stays 0 until one arrives.
     */
    var total = 0
    val adapter: WithdrawRecordAdapter by lazy {
        WithdrawRecordAdapter()
    }

    override fun initVMData() {
        viewModel.getWithdrawRecordList(page, coin, entrustTypeIndex, startTime.toLong(), endTime.toLong())
    }

    override fun initVMView(savedInstanceState: Bundle?) {
        // Falls back to "USDT" when no coin name was passed.
        coin = requireArguments().getString(KEY_COIN_NAME, "USDT")
        initRefresh()
        initRv()
        setupData()
    }




    private fun setupData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only ON_CHAIN parameters trigger a request. collectLatest drops an
                    // unfinished handler when newer parameters arrive.
                    sharedVM.uiParams
                        .filter { it.tab == RecordTab.ON_CHAIN }   // 只处理链上
                        .collectLatest { params ->
                            page = params.page

                            // VM所需参数
                            viewModel.getWithdrawRecordList(
                                page = params.page,
                                coin = coin,
                                status = params.status,
                                begin = params.startTime.toLongOrNull() ?: 0L,
                                end = params.endTime.toLongOrNull()   ?: 0L,
                            )
                        }
                }

                launch {
                    viewModel.withdrawRecordListFlow
                        .flowWithLifecycle(lifecycle)
                        .collect { it ?: return@collect
                            // Null results are skipped, and a null list counts as empty. Rows for
                            // other coins are dropped, so a page may hold fewer rows than the
                            // server sent while total is unchanged.
                            val rows = (it.list ?: emptyList())
                                .filter { it?.coin.equals(coin, ignoreCase = true) }
                            total = it!!.total

                            // Page 1 replaces the data and clears the no-more state. A later page
                            // with matching rows is appended. A later page with none ends loading.
                            if (page == 1) {
                                adapter.setNewData(rows)
                                mViewBinding.refreshLayout.finishRefresh()
                                mViewBinding.refreshLayout.resetNoMoreData()
                            } else if (rows.isNotEmpty()) {
                                adapter.addData(rows)
                                mViewBinding.refreshLayout.finishLoadMore()
                            } else {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                            mViewBinding.noData.tvNoData.visibility =
                                if (adapter.data.size == 0) android.view.View.VISIBLE else android.view.View.GONE

                            // For example, a total of 45 with 40 rows shown keeps load-more on,
                            // while 45 rows shown turns it off.
                            val hasMore = adapter.itemCount < total
                            if (hasMore) {
                                mViewBinding.refreshLayout.setEnableLoadMore(true)
                            } else {
                                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                                mViewBinding.refreshLayout.setEnableLoadMore(false)
                            }
                        }
                }
            }
        }
    }

    private fun initRv() {
        mViewBinding.recyclerView.adapter = adapter
        // Opens the details screen with the clicked record under "data" and its transaction_id
        // under "id".
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            val bundle = Bundle().apply {
                putParcelable("data", data)
                putString("id", data.transaction_id)
            }
            jumpToActivity(WithdrawDetailsActivity::class.java, bundle)
        }
    }


    private fun initRefresh() {
        with(mViewBinding.refreshLayout) {
            setOnRefreshListener {
               page = 1
                resetNoMoreData()
                setEnableLoadMore(true)
                // Stops the refresh indicator after 1500 ms whether or not a result has come back.
                // The collector also stops it when page 1 arrives.
                finishRefresh(1500)
                request(page)
            }

            setOnLoadMoreListener {
                // A total of 0 or less means no result has arrived yet, so loading is still
                // allowed. ++page advances the field before the request is sent.
                if (adapter.itemCount < total || total <= 0) {
                    request(++page)
                } else {
                    finishLoadMoreWithNoMoreData()
                    setEnableLoadMore(false)
                }
            }
        }
    }

    private fun request(page: Int) {
        // Reuses the status and time range currently held by the shared view model, so refresh and
        // load-more keep the active filter.
        val params = sharedVM.uiParams.value

        viewModel.getWithdrawRecordList(
            page = page,
            coin = coin,
            status = params.status,
            begin = params.startTime.toLong(),
            end = params.endTime.toLong(),
        )
    }


    /**
     * Only changes the field and sends no request. The new coin is used by the next request and by
     * the row filter on the next result.
     */
    fun updateCoin(coin: String) {
        this.coin = coin
    }
}
