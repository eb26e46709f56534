/*
 * Shows a paged list of fund flow records that the user can filter by coin, bill type and time
 * range, with pull-to-refresh and load-more. Every refresh, load-more or filter change updates the
 * shared page and filter fields and then calls requestData. requestData asks AssetViewModel either
 * for the funding type list or for one page of records. Results come back through two view model
 * flows, collected while the view's lifecycle is at least started. The type list feeds the
 * adapter's labels and triggers the first record request, and each record page either replaces or
 * extends the adapter's data.
 */
package com.velvifen.ui.order_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFundFlowBinding
import com.velvifen.data.CoinData
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.asset.adapter.StreamListAdapter
import com.velvifen.ui.dialog.OrderCenterCoinsSelectDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransactionStreamFragment : BaseFragment() {
    var coinIndex = 0
    var entrustTypeIndex = 0
    lateinit var binding: FragmentFundFlowBinding
    /**
     * 1-based page number sent with each request. The list collector reads it to decide between
     * replacing and appending, so it must be set before requestData is called.
     */
    var page = 1
    val userStreamListAdapter: StreamListAdapter = StreamListAdapter()
    private var symbol = ""
    var coin = ""
    var billType = 0
    /**
     * Start and end of the time range as numeric strings; the initial "0" is sent as 0.
     */
    private var startTime = "0"
    private var endTime = "0"
    var coinId: Long = 0
    var streamType = ""

    private val viewModel by lazy { AssetViewModel() }

    override fun initViews(savedInstanceState: Bundle?) {
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        binding.recyclerView.adapter = userStreamListAdapter


        binding.refreshLayout.setOnLoadMoreListener {
            page++
            requestData()
        }
        getSecurityInfo()

        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                page = 1
                binding.refreshLayout.setEnableLoadMore(true)
                requestData()
                // The refresh indicator closes after a fixed 1.5 seconds, not when the results
                // arrive.
                delay(1500)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(true)
            }
        }

        binding.refreshLayout.setOnLoadMoreListener {
            page++
            requestData()

        }

        lifecycleScope.launch {
            viewModel.assetFunStreamListFlow.flowWithLifecycle(lifecycle).collect { it ->
                if (page == 1) {
                    userStreamListAdapter.setNewData(it)
                } else {
                    if (!it.isNullOrEmpty()) {
                        userStreamListAdapter.addData(it)
                    } else {
                        // An empty later page means no more records, so load-more stays off until
                        // a refresh or a filter change turns it back on.
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    binding.refreshLayout.finishLoadMore()
                }
                val size = userStreamListAdapter.data.size
                SentryLogcatAdapter.e("TAG", "assetFunStreamListFlow: $it $size $page")
                // The no-data view follows the adapter's total count, not just the latest page.
                binding.noData.tvNoData.visibility = if (userStreamListAdapter.data.size != 0) View.GONE
                else View.VISIBLE
            }
        }

        lifecycleScope.launch {
            viewModel.fundingTypeResultFlow.flowWithLifecycle(lifecycle).collect { it ->

                if(it==null) return@collect
                userStreamListAdapter.setEventTypeListData(it.event_type)

                // Once the types are loaded, this call to requestData takes the branch that
                // fetches records; the earlier call only loaded the types.
                requestData()
            }
        }

        requestData()

        binding.symbol.setOnClickListener {
            val dialog = OrderCenterCoinsSelectDialog.getInstance(coin)
            dialog.setCallBack(object : OrderCenterCoinsSelectDialog.CallBack {
                override fun callBack(index: Int, pName: String) {
                    coinIndex = index
                    binding.symbol.text = if (pName.isNotEmpty()) pName else getString(R.string.all)
                    page = 1
                    binding.refreshLayout.setEnableLoadMore(true)
                    this@TransactionStreamFragment.coin = pName
                    // If the lookup yields no id for the chosen name, 0 is sent as coinId.
                    coinId = CoinData.getCoinId(this@TransactionStreamFragment.coin)?.toLong() ?: 0
                    requestData()
                }

            })
            dialog.show(childFragmentManager, "coin")
        }

        binding.entrustType.setOnClickListener {
            // The type picker opens only after the funding types have loaded.
            viewModel.fundingTypeResultFlow.value ?: return@setOnClickListener
            val data = viewModel.fundingTypeResultFlow.value!!

            val filterBillType =
                data.bill_type.filter { i -> i.value != 7 && i.value != 12 }
            val titles = arrayListOf<String>().apply {
                add(getString(R.string.all))
                addAll(filterBillType.map { it.label })
            }
            SelectListBottomDialog.getInstance(
                ArrayList(titles),
                entrustTypeIndex,
                object : SelectListBottomDialog.CallBack {
                    override fun callBack(index: Int) {
                        entrustTypeIndex = index
                        binding.entrustType.text = titles[index]
                        // Row 0 is the added "all" entry, so every other row maps one place lower
                        // in filterBillType. For example, row 3 uses filterBillType[2].
                        if (index == 0) {
                            billType = 0
                            streamType = ""
                        } else {
                            billType = filterBillType[index - 1].value
                            streamType = titles[index]
                        }
                        page = 1
                        binding.refreshLayout.setEnableLoadMore(true)
                        requestData()
                    }
                }).show(childFragmentManager, "entrustType")
        }

    }

    fun requestData() {
        // Until the funding types have loaded, this loads them instead of records, and the type
        // flow's collector then calls back here.
        if (viewModel.fundingTypeResultFlow.value == null) {
            viewModel.getFundingTypeList()
        } else {
            viewModel.getFunStreamList(
                page,
                billType,
                coinId,
                if (startTime.isNotBlank()) startTime.toLong() else 0,
                if (endTime.isNotBlank()) endTime.toLong() else 0
            )
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentFundFlowBinding.inflate(layoutInflater)
        return binding.root
    }


    fun showTimePickerView() {
        SelectTimeTool(context) { startTime, endTime ->
            this.startTime = startTime
            this.endTime = endTime
            page = 1
            binding.refreshLayout.setEnableLoadMore(true)
            requestData()
        }.show(startTime, endTime)
    }

}
