/*
 * Shows a paged list of withdrawal records that can be filtered by coin, record type and time
 * range. Every query goes through requestData, which sends the current page and filter fields to
 * AssetViewModel. Results arrive on withdrawRecordListFlow, which is collected while the screen is
 * started. Whether a result replaces or extends the list depends on the page number in use at that
 * moment. So every filter change resets page to 1 before it requests.
 */
package com.velvifen.ui.asset.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import com.velvifen.ui.asset.adapter.WithdrawRecordAdapter
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

/**提币记录*/
class WithdrawRecordActivity : BaseActivity() {
    val binding: ActivityDepositRecordBinding by lazy { ActivityDepositRecordBinding.inflate(layoutInflater) }
    private val viewModel: AssetViewModel   by lazy { AssetViewModel() }
    val adapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter() }
    /**
     * Starts at 1; the refresh action and each filter change set it back to 1, and load-more
     * increments it.
     */
    var page = 1
    private var coin = ""

    override fun getContentView(): View = binding.root
    /**
     * Type code sent to the server, derived from the dialog position kept in selectIndex.
     */
    var entrustTypeIndex = 0
    var selectIndex = 0
    /**
     * Held as strings because that is what SelectTimeTool returns; requestData converts both with
     * toLong on every call.
     */
    private var startTime = "0"
    private var endTime = "0"
    fun requestData() {
        viewModel.getWithdrawRecordList(page, coin, entrustTypeIndex, startTime.toLong(), endTime.toLong())
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.bar.setTitle(getString(R.string.mention_money_record))
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            val bundle = Bundle().apply {
                // The detail screen receives the whole parcelable record plus its transaction id
                // as a separate extra.
                putParcelable("data", bean)
                putString("id", bean.transaction_id)
            }
            jumpToActivity(WithdrawDetailsActivity::class.java, bundle)
        }

        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestData()
            // Stops the refresh animation after 1500 ms, whether or not the response has arrived.
            binding.refreshLayout.finishRefresh(1500)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // With page above 1, the collector below appends the next result instead of replacing
            // the list.
            page++
            requestData()
            binding.refreshLayout.finishLoadMore(1500)
        }

        requestData()

        lifecycleScope.launch {
            viewModel.withdrawRecordListFlow.flowWithLifecycle(lifecycle).collect {
                // The first page replaces the adapter data, even when the result is null; later
                // pages are appended only when non-null.
                if (page == 1) {
                    adapter.setNewData(it)
                } else {
                    it?.let {
                        adapter.addData(it)
                    }
                }
                // Checked after every emission, so the placeholder shows when the first page comes
                // back empty.
                binding.noData.tvNoData.visibility = if (adapter.data.size == 0) View.VISIBLE else View.GONE

            }
        }

        binding.symbol.onClick {
            val intent = Intent()
            // Tells the coin picker to return its choice as a result rather than open another
            // screen.
            intent.putExtra("isNeedResult", true)
            intent.setClass(this, SelectWithdrawCoinActivity::class.java)
            coinLauncher.launch(intent)
        }
        binding.entrustType.onClick {
            val strings = resources.getStringArray(R.array.filter_withdraw_type).toList()
            val list = ArrayList(strings)
            SelectListBottomDialog.getInstance(list, selectIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    page = 1
                    selectIndex = index
                    // Maps dialog position to type code, for example position 1 gives 3 and
                    // position 3 gives 4; any unmapped position keeps the previous code.
                    entrustTypeIndex = when (index) {
                        0 -> index
                        1 -> 3
                        2 -> 1
                        3 -> 4
                        else -> entrustTypeIndex
                    }

                    binding.entrustType.text = list[index]
                    requestData()
                }
            }).show(supportFragmentManager, "entrustType")
        }

        binding.bar.setRightIcon(R.drawable.svg_icon_history_order) {
            showTimePickerView()
        }
    }

    private fun showTimePickerView() {
        // The picker opens with the current range, and confirming stores the new range and
        // restarts from page 1.
        SelectTimeTool(
            this@WithdrawRecordActivity,
            { start, end ->
                startTime = start
                endTime = end
                page = 1
                requestData()
            }
        ).show(startTime, endTime)
    }


    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val coinLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            val coinBean = it.data?.getParcelableExtra<WithdrawCoinBean>("data")
            // If no coin comes back in the result, the filter falls back to "USDT".
            coin = coinBean?.coin_name ?: "USDT"
            binding.symbol.text = coin
            page = 1
            requestData()
        }
    }


}
