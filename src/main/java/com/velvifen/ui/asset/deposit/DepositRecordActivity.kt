/*
 * Lists deposit records page by page, filtered by coin, a deposit type index and a start/end time
 * range. Every filter change and pull-to-refresh sets page back to 1 and calls requestData, while
 * load-more increments page first. Results arrive through the view model's depositRecordListFlow.
 * The collector reads the shared page field to decide whether to replace the list or append to it.
 * Tapping a row passes that record under the "data" key that DepositDetailsActivity reads.
 */
package com.velvifen.ui.asset.deposit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDepositRecordBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.tool.SelectTimeTool
import com.velvifen.ui.asset.adapter.DepositRecordAdapter
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

/**
 * 描述：充币记录
 */
class DepositRecordActivity : BaseActivity() {

    val binding by lazy { ActivityDepositRecordBinding.inflate(layoutInflater) }
    private val viewModel by lazy { AssetViewModel() }
    val adapter by lazy { DepositRecordAdapter() }
    /**
     * Shared by requestData and the flow collector, so it must be updated before each request for
     * the collector to pick replace or append correctly.
     */
    var page = 1
    private var coin: String = ""
    /**
     * Time bounds are kept as strings and only parsed with toLong in requestData; "0" is the
     * default for both.
     */
    private var startTime = "0"
    private var entrustTypeIndex: Int = 0
    private var endTime = "0"

    private val coinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // If the result carries no coin bean, the filter falls back to USDT rather than
            // staying on the previous coin.
            coin = it.data?.getParcelableExtra<WithdrawCoinBean>("data")?.coin_name ?: "USDT"
            binding.symbol.setText(coin)
            page = 1
            requestData()
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requestData()

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val bean = adapter.data[i]
            val bundle = Bundle().apply { putParcelable("data", bean) }
            jumpToActivity(DepositDetailsActivity::class.java, bundle)
        }
        lifecycleScope.launch {
            viewModel.depositRecordListFlow.flowWithLifecycle(lifecycle).collect {
                // On page 1 the emission replaces the list, even when it is null. On later pages a
                // null emission is ignored and a list is appended.
                if (page == 1) adapter.setNewData(it) else if (it != null) adapter.addData(it)
                // The empty placeholder depends on the adapter's total size, not on the latest
                // page, so an empty later page keeps it hidden.
                binding.noData.tvNoData.visibility = if (adapter.data.size != 0) View.GONE else View.VISIBLE
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestData()
            // The indicator is closed after a fixed delay instead of when the response arrives.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incrementing before the request makes the collector append the next page rather than
            // replace the list.
            page++
            requestData()
            binding.refreshLayout.finishLoadMore(1500)
        }
        binding.symbol.onClick {
            val intent = Intent().apply {
                putExtra("isNeedResult", true)
                setClass(this@DepositRecordActivity, SelectDeposiCoinActivity::class.java)
            }
            // The chosen coin comes back through coinLauncher, which resets paging and reloads.
            coinLauncher.launch(intent)
        }

        binding.entrustType.onClick {
            val list = resources.getStringArray(R.array.filter_deposit_type).toList()

            // The dialog opens with the current type preselected, and the chosen position itself
            // becomes the type sent in the request.
            SelectListBottomDialog.getInstance(ArrayList(list), entrustTypeIndex, object :
                SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    page = 1
                    entrustTypeIndex = index
                    binding.entrustType.setText(list[index])
                    requestData()
                }
            }).show(supportFragmentManager, "entrustType")
        }

        binding.bar.setRightIcon(R.drawable.svg_icon_history_order) {
            showTimePickerView()
        }
    }


    private fun requestData() {
        viewModel.getDepositRecordList(
            page,
            coin,
            entrustTypeIndex,
            startTime.toLong(),
            endTime.toLong()
        )
    }

    private fun showTimePickerView() {
        // The picker opens on the current range, and the strings it returns must parse as Long
        // because requestData converts them.
        SelectTimeTool(this) { startTime, endTime ->
            this.startTime = startTime
            this.endTime = endTime
            page = 1
            requestData()
        }.show(startTime, endTime)
    }
}
