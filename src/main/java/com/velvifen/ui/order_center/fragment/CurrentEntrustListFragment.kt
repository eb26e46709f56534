/*
 * Lists open orders for one tab, filtered by trading symbol. Requests go through
 * UContractViewModel.getAllOrders, and results come back on currentEntrustResponse, which fills
 * the adapter or shows the no-data view. The tab index from the arguments is turned into an
 * order-type string by request. Cancelling an order sets resultSuccess to 1, and an observer on it
 * reloads the list.
 */
package com.velvifen.ui.order_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.adapter.CurrentEntrustDiffAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentCurrentEnturstListBinding
import com.velvifen.entity.contract.CommOrderData
import com.velvifen.manager.EntrustDataManager
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.dialog.OrderCenterSymbolSelectDialog
import com.velvifen.ui.dialog.SelectGridListBottomDialog
import com.velvifen.utils.GsonUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

class CurrentEntrustListFragment : BaseFragment() {
    private var orderTypeIndex = 0
    /**
     * Assigned in getContentView; initViews reads it, so getContentView must run first.
     */
    lateinit var binding: FragmentCurrentEnturstListBinding

    lateinit var viewModel: UContractViewModel

    private val entrustAdapter = CurrentEntrustDiffAdapter()

    private var entrustType = 0

    private var startTime: String = ""
    private var endTime: String = ""
    internal var symbolName: String = ""
    private var type: String = ""
    internal var symbolIndex: Int = 0

    /**
     * The receiver is unused; this returns a fresh fragment whose tab index is stored in its
     * arguments.
     */
    fun getInstance(entrustType: Int): CurrentEntrustListFragment {
        val fragment = CurrentEntrustListFragment()
        val bundle = Bundle()
        bundle.putInt("entrustType", entrustType)
        fragment.arguments = bundle
        return fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key reads as 0, which selects the unfiltered tab.
            entrustType = it.getInt("entrustType")
        }
        // Scoped to this fragment, so each tab has its own view model and its own LiveData.
        viewModel = ViewModelProvider(this)[UContractViewModel::class.java]
        BaseUtils.initVerticalRecyclerView(context, binding.recyclerView)
        entrustAdapter.notifyDataSetChanged()
        binding.recyclerView.adapter = entrustAdapter
        entrustAdapter.setOnItemChildClickListener { _, _, position ->
            val orderJson = entrustAdapter.data[position] as String
            val data = GsonUtils.gson.fromJson<CommOrderData>(
                orderJson, object : TypeToken<CommOrderData>() {}.type
            )
            EntrustDataManager.showCancelOrderDialog(
                requireContext(),
                childFragmentManager,
                data
            ) {
                // This feeds the resultSuccess observer below, which reloads the list after a
                // successful cancel.
                viewModel.resultSuccess.value = 1
            }
        }
        viewModel.resultSuccess.observe(this) {
            if (it != null && it.toInt() == 1) {
                request()
            }
        }
        // The first request can start before currentEntrustResponse is observed. LiveData hands
        // its latest value to a new active observer, so a quick reply is not lost.
        request()
        viewModel.apply {
            currentEntrustResponse.observe(this@CurrentEntrustListFragment) {
                // The refresh header is closed on every reply, whether it is empty or not.
                binding.refreshLayout.finishRefresh()
                // On a null or empty list, the old adapter rows are kept but hidden behind the
                // no-data view.
                if (!BaseUtils.isEmptyList(it)) {
                    entrustAdapter.setNewData(it)
                    binding.noData.tvNoData.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                } else {
                    binding.noData.tvNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            request()
            // A failed request posts nothing, so the header is closed after 1500 ms at the latest.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.apply {
            symbol.setOnClickListener {
                //查询币种
                val dialog = OrderCenterSymbolSelectDialog.getInstance(symbolName)
                dialog.setCallBack(object : OrderCenterSymbolSelectDialog.CallBack {
                    override fun callBack(index: Int, pName: String) {
                        symbolIndex = index
                        // The "all" entry clears symbolName, so the request carries an empty
                        // symbol, meaning no symbol filter.
                        if (index == 0 && pName == getString(R.string.all)) {
                            symbolName = ""
                            symbol.text = pName
                        } else {
                            symbolName = pName
                            symbol.text = pName
                        }
                        request()
                    }
                })
                dialog.show(childFragmentManager, "symbol")
            }
            orderType.setOnClickListener {
                val ary = resources.getStringArray(R.array.order_center_type_select)
                val list = ArrayList(listOf(*ary))
                val dialog = SelectGridListBottomDialog.getInstance(
                    list,
                    resources.getString(R.string.order_type),
                    orderTypeIndex,
                    {
                        orderTypeIndex = it
                        if (orderTypeIndex == 0) {
                            orderType.text = resources.getString(R.string.text_entrust_type)
                        } else {
                            orderType.text = list[orderTypeIndex]
                        }

                        // Index-to-code mapping: 0 gives "", 1 to 5 give the same digit, 6/7/8
                        // give "101"/"102"/"103", and 9 gives "9". Any higher index leaves type
                        // unchanged.
                        if (orderTypeIndex == 0) {
                            type = ""
                        } else if (orderTypeIndex in 1..5) {
                            type = orderTypeIndex.toString()
                        } else if (orderTypeIndex == 6) {
                            type = "101"
                        } else if (orderTypeIndex == 7) {
                            type = "102"
                        } else if (orderTypeIndex == 8) {
                            type = "103"
                        } else if (orderTypeIndex == 9) {
                            type = "9"
                        }
                        request()
                    }
                )
                dialog.show(childFragmentManager, "entrustType")
            }
        }
    }

    internal fun request() {
        // 页签索引 4 与 5 对应的请求类型互换
        var type = entrustType
        // Tabs 4 and 5 swap codes: tab 4 sends 5, which is "trigger", and tab 5 sends 4, which is
        // "plan".
        if (entrustType == 5) {
            type = 4
        } else if (entrustType == 4) {
            type = 5
        }
        viewModel.getAllOrders(symbolName, getOrderType(type))
    }

    /**
     * 0 and any code outside 1 to 5 give "", so the unfiltered tab requests every order type.
     */
    fun getOrderType(orderType: Int): String {
        return when (orderType) {
            1 -> "limit"
            2 -> "advanced-limit"
            3 -> "stop"
            4 -> "plan"
            5 -> "trigger"
            else -> ""
        }
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentCurrentEnturstListBinding.inflate(layoutInflater)
        return binding.root
    }

    //时间
    fun showTimePickerView() {
        // The chosen range is stored, so the next call opens the picker on the previous dates.
        val timeTool = SelectTimeTool(context, { startDateVal, endDateVal ->
            this.startTime = startDateVal
            this.endTime = endDateVal
        })
        timeTool.show(startTime, endTime)
    }

}
