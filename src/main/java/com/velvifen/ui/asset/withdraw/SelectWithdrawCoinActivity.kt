/*
 * Lets the user pick a coin either for on-chain withdrawal or for in-site transfer, chosen by an
 * intent flag that also selects which view-model load runs. The coin list comes from collecting
 * withdrawCoinListFlow into the adapter, and search text filters the flow's current value. A grid
 * of past coins is read from LocalData as JSON on every resume. A tap either returns the coin to
 * the caller or passes a pass-key check and opens the next screen.
 */
package com.velvifen.ui.asset.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityUcSelectCoinBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.jumpWithdrawCoinActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.visibility
import com.velvifen.ui.asset.checkWithdrawAllowForNotPassKey
import com.velvifen.ui.asset.transfer.TransferInnerActivity
import com.velvifen.ui.home.adapter.CoinHistoryGridListAdapter
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import java.util.Locale
import kotlinx.coroutines.launch

class SelectWithdrawCoinActivity : BaseActivity() {


    companion object {
        const val KEY_NEED_RESULT = "isNeedResult"
        const val KEY_IS_CHAIN_WITHDRAW = "isChainWithdraw"

        /**
         * Vibrates before navigating. Note that isChainWithdraw defaults to true here, while the
         * activity reads a missing extra as false.
         */
        fun startActivity(
            context: Context,
            amplitude: Int = 150,
            type: Int = 1,
            isChainWithdraw: Boolean = true,
            isNeedResult: Boolean = false
        ) {
            VibrationUtils.vibrateOnClick(context, amplitude = amplitude, type = type)
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_CHAIN_WITHDRAW, isChainWithdraw)
            bundle.putBoolean(KEY_NEED_RESULT, isNeedResult)
            context.jumpToActivity(SelectWithdrawCoinActivity::class.java, bundle)
        }
    }

    private val binding by lazy {
        ActivityUcSelectCoinBinding.inflate(layoutInflater)
    }

    /**
     * Kept in step with LocalData.withdrawCoinHistory. refreshHistory reassigns it with a freshly
     * parsed list rather than mutating it.
     */
    private var historyList = ArrayList<WithdrawCoinBean>()
    private val coinHistoryAdapter by lazy {
        CoinHistoryGridListAdapter()
    }
    private val viewModel by lazy { AssetViewModel() }
    private val adapterWithdraw by lazy { SelectWithdrawCoinAdapter() }
    private val isNeedResult by lazy { intent.getBooleanExtra(KEY_NEED_RESULT, false) }
    private val isChainWithdraw by lazy { intent.getBooleanExtra(KEY_IS_CHAIN_WITHDRAW, false) }

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerCoin.adapter = adapterWithdraw
        if (isChainWithdraw) {
            viewModel.getWithdrawCoin()
        } else {
            viewModel.getTransferInSiteCoin()
        }

        //去除历史提币搜索
        binding.imgDel.setOnClickListener {
            // An empty string is what refreshHistory treats as no history, so the history block
            // gets hidden.
            LocalData.withdrawCoinHistory = ""
            historyList.clear()
            refreshHistory()
        }
        coinHistoryAdapter.setOnItemClickListener { _, _, position ->
            onCoinItemClickEvent(coinHistoryAdapter.data[position])
        }
        adapterWithdraw.setOnItemClickListener { _, _, position ->
            onCoinItemClickEvent(adapterWithdraw.data[position])
        }

        binding.tvCancle.onClick {
            finish()
        }
        // Filters the full flow value rather than the adapter's data, so each keystroke starts
        // from the whole list. Matching is a case-insensitive substring test, e.g. "bt" matches
        // "BTC", and null names never match; empty text restores everything.
        binding.searchView.onTextInputListener { text ->
            val list = if (text.isNotEmpty()) {
                viewModel.withdrawCoinListFlow.value?.filter {
                    it?.coin_name?.uppercase(Locale.ROOT)
                        ?.contains(text.uppercase(Locale.ROOT)) ?: false
                }
            } else {
                viewModel.withdrawCoinListFlow.value
            }
            adapterWithdraw.setNewData(list)
        }
        lifecycleScope.launch {
            // Collects only while the lifecycle is at least STARTED, and each emission replaces
            // the adapter data, including any filtered view.
            viewModel.withdrawCoinListFlow.flowWithLifecycle(lifecycle).collect {
                adapterWithdraw.setNewData(it)
            }
        }
    }

    private fun onCoinItemClickEvent(data: WithdrawCoinBean) {
        // Result mode hands back the chosen bean under "data" and closes, skipping the pass-key
        // check.
        if (isNeedResult) {
            val intent = Intent()
            intent.putExtra("data", data)
            // 重要的部分：回传数据
            setResult(RESULT_OK, intent)
            finish()
        } else {
            binding.searchView.setText("")
            if (!checkWithdrawAllowForNotPassKey()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("coin_name", data.coin_name)
            bundle.putParcelable("coin", data)
            // Both destinations receive the coin name and the parcelable bean in the same bundle.
            val c = if (isChainWithdraw) {
                SelectWithdrawChainActivity::class.java
            } else
                TransferInnerActivity::class.java
            jumpWithdrawCoinActivity(this, c, bundle, supportFragmentManager)
        }
    }

    private fun refreshHistory() {
        // An empty stored string hides the block and empties the list; otherwise the JSON array is
        // parsed into a new list. The grid is re-set to 4 columns on every call.
        if (LocalData.withdrawCoinHistory.isEmpty()) {
            binding.clHistory.gone()
            historyList.clear()
        } else {
            binding.clHistory.visibility()
            historyList = Gson().fromJson(
                LocalData.withdrawCoinHistory,
                object : TypeToken<ArrayList<WithdrawCoinBean>>() {}.type
            )
        }

        BaseUtils.initGridRecyclerView(this, binding.textRecyclerview, 4)
        binding.textRecyclerview.adapter = coinHistoryAdapter
        coinHistoryAdapter.setNewData(historyList)
    }

    //需要储存的历史搜索数据
    fun saveData(data: WithdrawCoinBean) {
        //存储搜索历史之前，先看看有没有当前输入框已存在的值
        val currentItem = historyList.firstOrNull { it.coin_name == data.coin_name }
        // Deduplicates by coin_name and puts the newest first, e.g. [ETH, BTC] plus BTC gives
        // [BTC, ETH]. Only the first 20 entries are persisted.
        currentItem?.let { historyList.remove(it) }
        historyList.add(0, data)
        LocalData.withdrawCoinHistory = Gson().toJson(historyList.take(20))
    }


    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns, so the withdraw condition and the stored history are
        // reloaded.
        viewModel.getCheckWithdrawCondition()
        refreshHistory()
    }
}
