/*
 * Shows a paged list of trade bill records, filtered by coin, entry type and time range, and
 * loaded through AssetViewModel. A filter change or pull-to-refresh sets page back to 1, clears
 * lastOrderBillItem, turns load-more back on and calls requestData; load-more only increments
 * page. requestData first fetches the trading-type list while that is missing, and the arrival of
 * that list triggers the actual bill request. The bill collector replaces the adapter data on page
 * 1, appends on later pages, and keeps the last row as the cursor for the next page.
 */
package com.velvifen.ui.order_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentFundFlowBinding
import com.velvifen.entity.asset.OrderBillItem
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.asset.adapter.TradeBillListAdapter
import com.velvifen.ui.dialog.OrderCenterCoinsSelectDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 交易明细
 */
class TransactionDetailsFragment : BaseFragment() {
    private var symbol: String = ""
    var coinId: Long = 0
    var coinIndex: Int = 0
    var entrustTypeIndex: Int = 0
    var streamType: String = ""
    lateinit var binding: FragmentFundFlowBinding
    var page: Int = 1
    val userStreamListAdapter = TradeBillListAdapter()
    /**
     * Last row currently in the adapter; its last_id and last_ts go with the next bill request,
     * and null asks for the list from the start.
     */
    var lastOrderBillItem: OrderBillItem? = null
    var coin: String = ""
    private var billType: Int = 0
    /**
     * Parsed with toLong in requestData, where a blank value becomes 0L; the "0" defaults reach
     * the request as 0.
     */
    private var startTime: String = "0"
    private var endTime: String = "0"

    private var lastTs: String = ""
    private var lastId: String = ""

    private val viewModel: AssetViewModel by lazy { AssetViewModel() }
    override fun initViews(savedInstanceState: Bundle?) {
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.adapter = userStreamListAdapter
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            requestData()
        }
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                page = 1
                lastOrderBillItem = null
                binding.refreshLayout.setEnableLoadMore(true)
                requestData()
                // The refresh indicator closes after a fixed 1.5 s, not when data arrives, because
                // the bill collector only calls finishLoadMore.
                delay(1500L)
                binding.refreshLayout.finishRefresh()
            }
        }
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            requestData()
        }
        lifecycleScope.launch {
            viewModel.assetTradeBillListFlow.flowWithLifecycle(
                lifecycle
            ).collect {
                // Page 1 replaces the list, so results from an earlier filter are dropped even
                // when the new result is empty.
                if (page == 1) {
                    userStreamListAdapter.setNewData(it)
                } else {
                    if (!it.isNullOrEmpty()) {
                        userStreamListAdapter.addData(it)
                    } else {
                        // An empty later page turns load-more off, and only a refresh, filter or
                        // time change turns it back on.
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                // The cursor is reset from the adapter after every emission, so an empty page 1
                // leaves it null.
                if (userStreamListAdapter.data.size > 0) {
                    lastOrderBillItem = userStreamListAdapter.data[userStreamListAdapter.data.size - 1]
                } else {
                    lastOrderBillItem = null
                }
                binding.noData.tvNoData.visibility =
                    if (userStreamListAdapter.data.size == 0) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {

            viewModel.tradingTypeResultFlow.flowWithLifecycle(lifecycle).collect {
                // A null value means the types have not been loaded yet, so nothing is requested.
                if (it == null) return@collect
                userStreamListAdapter.setSubBillTypeListData(it.sub_bill_type)
                // Now that the flow holds a value, requestData takes the bill-list branch instead
                // of fetching the types again.
                requestData()
            }
        }
        // On first display this fetches the trading types, and the collector above then issues the
        // first bill request.
        requestData()

        binding.symbol.setOnClickListener {
            OrderCenterCoinsSelectDialog.getInstance(coin).let {
                it.setCallBack(object : OrderCenterCoinsSelectDialog.CallBack {
                    override fun callBack(index: Int, pName: String) {
                        coinIndex = index
                        // An empty name stands for all coins, so the label shows the "all" string
                        // and coinId falls back to 0.
                        binding.symbol.text = when (pName.length) {
                            0 -> {
                                getString(R.string.all)
                            }

                            else -> {
                                pName
                            }
                        }
                        lastOrderBillItem = null
                        page = 1
                        binding.refreshLayout.setEnableLoadMore(true)
                        coin = pName
                        // A coin that CoinData cannot resolve also gives 0L, the same id sent for
                        // all coins.
                        coinId = CoinData.getCoinId(coin)?.toLong() ?: 0L
                        requestData()

                    }
                })
                it.show(childFragmentManager, "coin")
            }
        }
        binding.entrustType.setOnClickListener {
            val array = resources.getStringArray(R.array.filter_trade_fill)
            val list = arrayListOf<String>().apply {
                addAll(array!!.toList())
            }
            SelectListBottomDialog.getInstance(
                list,
                entrustTypeIndex,
                object : SelectListBottomDialog.CallBack {
                    override fun callBack(index: Int) {
                        lastOrderBillItem = null
                        page = 1
                        entrustTypeIndex = index
                        binding.entrustType.text = list[entrustTypeIndex]
                        // Index 0 sends an empty streamType, index 1 sends "SWAP,BASE" and every
                        // higher index sends "SPOT", so this mapping depends on the order of
                        // R.array.filter_trade_fill.
                        when (index) {
                            0 -> {
                                streamType = ""
                            }

                            1 -> {
                                streamType = "SWAP,BASE"
                            }

                            else -> {
                                streamType = "SPOT"
                            }
                        }
                        page = 1
                        binding.refreshLayout.setEnableLoadMore(true)
                        requestData()
                    }
                })
                .show(childFragmentManager, "entrustType")
        }
    }

    fun requestData() {
        // Both branches only start a view-model request; results reach the collectors in initViews
        // rather than coming back from this call.
        return if (viewModel.tradingTypeResultFlow.value == null) {
            viewModel.getTradingTypeList()
        } else {
            // For example, startTime "" gives 0L, while a non-numeric value makes toLong throw.
            val startL = if (startTime.isBlank()) 0L else startTime.toLong()
            val endL = if (endTime.isBlank()) 0L else endTime.toLong()
            viewModel.getTradeBillList(
                page,
                billType,
                coinId,
                streamType,
                startL,
                endL,
                lastOrderBillItem?.last_id, // 上一页的last_id
                lastOrderBillItem?.last_ts // 上一页的last_ts
            )
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentFundFlowBinding.inflate(layoutInflater)
        return binding.root
    }

    fun showTimePickerView() {
        // The picker opens with the current range, and its callback stores the chosen start and
        // end strings and reloads from page 1.
        SelectTimeTool(context) { s, e ->
            startTime = s
            endTime = e
            SentryLogcatAdapter.e("TAG", "showTimePickerView: " + "$s $e")
            lastOrderBillItem = null
            page = 1
            binding.refreshLayout.setEnableLoadMore(true)
            requestData()
        }.show(startTime, endTime)
    }
}
