/*
 * Shows a paged, pull-to-refresh list of closed positions from the view model's history feed and
 * lets each row be shared as an image card. initViews wires the adapter, the share click handler,
 * the LiveData observer, an avatar download and the refresh and load-more listeners, then makes
 * the first request. The page field is shared state: refresh and a new time range reset it to 1,
 * load-more increments it, and the observer reads it to decide whether to replace or append rows.
 * The avatar bitmap arrives asynchronously, so a share made before it loads passes null.
 */
package com.velvifen.ui.order_center.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvifen.R
import com.velvifen.adapter.HistoryPositionListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.databinding.FragmentFinancialExpenseBinding
import com.velvifen.entity.contract.HistoryPosition
import com.velvifen.tool.SelectTimeTool
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractUtil
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getUser
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

class HistoryPositionListFragment : BaseFragment() {
    /**
     * Reading binding here triggers the lazy inflation, so the view exists before initViews
     * touches it.
     */
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    private val binding: FragmentFinancialExpenseBinding by lazy {
        FragmentFinancialExpenseBinding.inflate(
            layoutInflater
        )
    }
    private val historyPositionListAdapter = HistoryPositionListAdapter()
    private lateinit var viewModel: UContractViewModel

    private var startTime = ""
    private var endTime = ""
    private var page = 1
    /**
     * The observer compares each returned page's length with this value: a full page of 10 keeps
     * load-more enabled, a shorter one ends paging.
     */
    private var size = 10
    /**
     * lastId and lastTs are passed unchanged with every request, so they stay "" and 0 in this
     * class.
     */
    private var lastId = ""
    private var lastTs: Long = 0

    /**
     * Set only by the Glide callback below.
     */
    private var avatarBitmap: Bitmap? = null
    override fun initViews(savedInstanceState: Bundle?) {
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.adapter = historyPositionListAdapter
        historyPositionListAdapter.setOnItemChildClickListener { _, view, position ->
            val item = historyPositionListAdapter.data[position] as HistoryPosition
            // These defaults stay in effect when the product is not found or the type is neither
            // BASE nor SWAP: tick size 2, income decimals 2, quote label USDT.
            var tickSize = 2
            var swapValue: String
            var decimalNum = 2
            var quoteCoin = "USDT"
            if (item.ins_type == "BASE") { // 现货
                val baseData = CoinData.findBaseBySymbol(item.product_name)
                if (baseData != null) {
                    tickSize = baseData.price_precision
                    // Income is formatted with the quote coin's decimals, falling back to 2 when
                    // that coin is unknown.
                    decimalNum = CoinData.getCoinBean(baseData.quote_coin_name)?.decimals ?: 2
                    swapValue = baseData.swap_value
                    quoteCoin = baseData.quote_coin_name
                } else {
                    swapValue = "0.0"
                }
            } else if (item.ins_type == "SWAP") { // 合约
                val currencyData = CoinData.findCurrencyBySymbol(item.product_name)
                if (currencyData != null) {
                    tickSize = currencyData.price_precision
                    // SWAP rows always format income to 2 decimals and keep the USDT label.
                    decimalNum = 2
                    swapValue = currencyData.swap_value
                } else {
                    swapValue = "0.0"
                }
            } else {
                swapValue = "0.0"
            }

            when (view.id) {
                R.id.iconShare -> {
                    // Net income is combined from realized income, funding fee and total fee; the
                    // rate is then derived from it together with close size, open price, swap
                    // value and leverage.
                    val income = CalculationUtils.getIncome(
                        item.income,
                        item.funding_fee,
                        item.total_fee,
                    )
                    val rateStr = CalculationUtils.getIncomeRate(
                        income,
                        item.close_num,
                        item.open_avg_price,
                        swapValue,
                        item.ins_type,
                        item.leverage,
                        0.0
                    ) + "%"

                    // Side "LG" maps to 0 and any other side to 1; income and rate get an explicit
                    // "+" only when income is zero or positive.
                    ContractUtil.doShareContractU3_0(
                        requireContext(),
                        4,
                        if (item.side != "LG") 1 else 0,
                        item.product_name,
                        item.leverage,
                        NumberUtils.formatCS(item.open_avg_price, tickSize),
                        NumberUtils.formatCS(item.close_avg_price, tickSize),
                        false,
                        if (income.toDouble() >= 0) "+${NumberUtils.formatCS(
                            income,
                            decimalNum
                        )} $quoteCoin" else "${NumberUtils.formatCS(
                            income,
                            decimalNum
                        )} $quoteCoin",
                        if (income.toDouble() >= 0) "+$rateStr" else rateStr,
                        childFragmentManager,
                        avatarBitmap
                    )
                }
            }
        }
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        // Each emission first stops a running refresh spinner, then updates rows depending on the
        // current page.
        viewModel.historyPositionBean.observe(this) {
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            if (!BaseUtils.isEmptyList(it?.list)) {
                it?.list?.lastOrNull()
                // Page 1 replaces the rows, later pages append; for example 7 rows returned with
                // size 10 disables further load-more.
                if (page == 1) {
                    historyPositionListAdapter.setNewData(it?.list)
                    binding.refreshLayout.setEnableLoadMore(it?.list?.size == size)
                } else {
                    if (!BaseUtils.isEmptyList(it?.list)) {
                        it?.list?.let { data ->
                            historyPositionListAdapter.addData(data)
                        }
                    }
                    binding.refreshLayout.setEnableLoadMore(it?.list?.size == size)
                    binding.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty result clears the list on page 1 or just ends loading on later pages;
                // load-more is disabled either way.
                if (page == 1) {
                    historyPositionListAdapter.setNewData(null)
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.setEnableLoadMore(false)
            }
            // Checked after the update, so the empty view follows the adapter's final row count.
            binding.noData.tvNoData
                .setVisibility(if (historyPositionListAdapter.data.size == 0) View.VISIBLE else View.GONE)
        }
        // The avatar is center-cropped and circle-cropped into a bitmap that is kept only for
        // share cards.
        Glide.with(this).asBitmap().load(getUser()?.avatar)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        CircleCrop(),
                    )
            )
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    avatarBitmap = resource
                }
            })
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so the observer treats the response as an appended
            // page.
            page++
            requestData()
        }
        requestData()
    }

    /**
     * The picker opens on the current range; choosing a new one stores it and reloads.
     */
    fun showTimePickerView() {
        SelectTimeTool(context) { startTime, endTime ->
            this.startTime = startTime
            this.endTime = endTime
            // The new range is requested from page 1.
            page = 1
            requestData()
        }.show(this.startTime, this.endTime)
    }

    private fun requestData() {
        // Sends the current time range, page and page size to the view model, whose result reaches
        // the observer above.
        viewModel.getHistoryPositions(startTime, endTime, page, size, lastId, lastTs)
    }
}
