/*
 * Shows the user's fund-flow records in a list and lets the user filter them by coin, flow type
 * and time range. Each filter change stores its value in a field and calls requestData, which
 * passes every current filter to the view model. The view model's userStreamBean LiveData then
 * updates the adapter or swaps in the empty-state view. The observer is registered before the
 * first request, so that first result is rendered.
 */
package com.velvifen.ui.order_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.adapter.FinancialExpenseListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentFinancialExpenseBinding
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.dialog.OrderCenterCoinsSelectDialog
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UContractViewModel

class FinancialExpenseListFragment : BaseFragment() {

    private val binding by lazy {
        FragmentFinancialExpenseBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in initViews before any request. requestData must not run earlier, or this lateinit
     * access throws.
     */
    private lateinit var viewModel: UContractViewModel
    private var page = 1
    private val financialExpenseListAdapter = FinancialExpenseListAdapter()
    /**
     * Never reassigned here, so getUserStream always receives this initial value as its first
     * argument.
     */
    private var symbol = ""
    private var coinIndex = 0
    var entrustTypeIndex = 0
    /**
     * Sent as the flow-type filter. It is either empty or the selected list index as text.
     */
    var streamType = ""
    var coin = ""
    private var startTime = ""
    private var endTime = ""


    override fun initViews(savedInstanceState: Bundle?) {
        BaseUtils.initVerticalRecyclerView(
            context,
            binding.recyclerView
        )

        binding.recyclerView.adapter = financialExpenseListAdapter
        // Scoped to this fragment, so the view model and its LiveData live as long as this
        // fragment does.
        viewModel = ViewModelProvider(this).get(UContractViewModel::class.java)
        viewModel.userStreamBean.observe(this) {
            // A null bean or an empty list shows the no-data view and hides the list. The adapter
            // keeps its previous data in that case; it is only hidden.
            if (!BaseUtils.isEmptyList(it?.list)) {
                financialExpenseListAdapter.setNewData(it?.list)
                binding.noData.tvNoData.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.noData.tvNoData.visibility = View.VISIBLE
            }

        }
        requestData()
        binding.symbol.setOnClickListener {
            // The current coin is passed in so the dialog can reflect the present selection.
            val orderCenterCoinsSelectDialog = OrderCenterCoinsSelectDialog.getInstance(coin)
            orderCenterCoinsSelectDialog.setCallBack(
                object : OrderCenterCoinsSelectDialog.CallBack {
                    override fun callBack(index: Int, pName: String) {
                        // The label and the filter are chosen separately. The label falls back to
                        // the "all" string only when the name is empty. The filter clears whenever
                        // index is 0, whatever the name.
                        binding.symbol.text = if (pName.isNotEmpty()) {
                            pName
                        } else {
                            getString(R.string.all)
                        }
                        coin = if (index == 0) {
                            ""
                        } else {
                            pName
                        }
                        requestData()
                    }
                })
            orderCenterCoinsSelectDialog.show(childFragmentManager, "coin")

        }

        binding.entrustType.setOnClickListener {
            // The list is copied into an ArrayList for the dialog. The callback also reads it, so
            // its order must match the flow-type indexes the server expects.
            val list =
                ArrayList(resources.getStringArray(R.array.order_center_flow_type_select).toList())
            val selectListBottomDialog =
                SelectListBottomDialog.getInstance(list, entrustTypeIndex,
                    object : SelectListBottomDialog.CallBack {
                        override fun callBack(index: Int) {
                            entrustTypeIndex = index
                            binding.entrustType.text = list[entrustTypeIndex]
                            // The position in the array becomes the filter. Index 0 clears it, and
                            // picking the third entry (index 2) sends "2".
                            streamType = if (index == 0) {
                                ""
                            } else {
                                index.toString()
                            }
                            requestData()
                        }
                    })
            selectListBottomDialog.show(childFragmentManager, "entrustType")
        }


    }


    /**
     * Every filter field is re-sent on each call. The second argument is always empty here.
     */
    fun requestData() {
        viewModel.getUserStream(symbol, "", streamType, coin, startTime, endTime)
    }


    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    fun showTimePickerView() {
        // The lambda parameters shadow the fields, so the fields are assigned through this before
        // refreshing.
        val selectTimeTool = SelectTimeTool(context) { startTime, endTime ->
            this.startTime = startTime
            this.endTime = endTime
            requestData()
        }
        // Passes the stored range so the picker opens on the last selection. Both fields are empty
        // until a range has been picked.
        selectTimeTool.show(this@FinancialExpenseListFragment.startTime, endTime)
    }
}
