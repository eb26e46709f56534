/*
 * Lets the user pick a coin to deposit, from a searchable, letter-indexed list or from a grid of
 * recently picked coins. The view model fills depositCoinListFlow, which is collected while the
 * screen is at least started, sorted by CoinSortUtils and shown in adapterDeposit. Search text
 * filters the flow's current value rather than the adapter's data. Recent picks are stored as a
 * JSON array in LocalData.searchCoinHistory, reloaded on every resume and rewritten by saveData. A
 * pick either returns the coin to the caller or, after checking the deposit permission data
 * fetched on resume, opens SelectDepositChainActivity.
 */
package com.velvifen.ui.asset.deposit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityDeposieSelectCoinBinding
import com.velvifen.entity.asset.WithdrawCoinBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.BottomDialog
import com.velvifen.ui.home.adapter.CoinHistoryGridListAdapter
import com.velvifen.utils.CoinSortUtils
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import com.velvifen.widget.sidebar.listener.OnQuickSideBarTouchListener
import kotlinx.coroutines.launch

class SelectDeposiCoinActivity : BaseActivity() {
    private val binding by lazy { ActivityDeposieSelectCoinBinding.inflate(layoutInflater) }
    private val coinHistoryAdapter by lazy { CoinHistoryGridListAdapter() }
    private var historyList: ArrayList<WithdrawCoinBean> = arrayListOf()
    override fun getContentView(): View = binding.root
    private val viewModel by lazy { AssetViewModel() }
    internal val adapterDeposit by lazy { SelectDepositCoinAdapter() }
    /**
     * Read from the launching intent and false when absent; it decides whether a pick returns a
     * result or opens the chain screen.
     */
    private val isNeedResult: Boolean by lazy {
        intent.getBooleanExtra("isNeedResult", false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerCoin.adapter = adapterDeposit

        viewModel.getDepositCoin()

        binding.imgDel.setOnClickListener {
            LocalData.searchCoinHistory = ""
            historyList.clear()
            refreshHistory()
        }
        // Saving here moves an already listed coin back to the front of the history.
        coinHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val data = coinHistoryAdapter.data[position]!!
            saveData(data)
            itemClickEvent(data)
        }
        // No save here; itemClickEvent saves only when it goes on to the chain screen.
        adapterDeposit.setOnItemClickListener { adapter, view, position ->
            itemClickEvent(adapterDeposit.data[position]!!)
        }

        binding.tvCancle.onClick {
            finish()
        }
        binding.searchView.onTextInputListener {
            // Case-insensitive substring match on coin_name, so typing "eth" keeps both "ETH" and
            // "WETH"; empty text restores the full list.
            val list = if (it.isNotEmpty()) viewModel.depositCoinListFlow.value?.filter { bean -> bean?.coin_name?.uppercase()?.contains(it.uppercase()) == true }
            else viewModel.depositCoinListFlow.value
            adapterDeposit.setNewData(CoinSortUtils.sortWithdrawCoinList(list))
        }

        lifecycleScope.launch {
            viewModel.depositCoinListFlow.flowWithLifecycle(lifecycle).collect {
                // A null or empty emission leaves the previous list on screen.
                if (!it.isNullOrEmpty()) {
                    adapterDeposit.setNewData(CoinSortUtils.sortWithdrawCoinList(it))
                }
            }
        }
        binding.quickSideBarView.setOnQuickSideBarTouchListener(object : OnQuickSideBarTouchListener {
            override fun onLetterChanged(letter: String, position: Int, y: Float) {
                binding.quickSideBarTipsView.setText(letter, position, y)
                val list = adapterDeposit.data
                if (!list.isNullOrEmpty()) {
                    // Scroll to the first coin whose index letter matches the touched one
                    list.forEachIndexed { index, withdrawCoinBean ->
                        withdrawCoinBean?.sortClassifyStr?.run {
                            if (this.startsWith(letter)) {
                                // Adapter positions count header views, so headerLayoutCount is
                                // added; the return leaves onLetterChanged at the first match.
                                binding.recyclerCoin.scrollToPosition(index + (adapterDeposit.headerLayoutCount))
                                return
                            }
                        }
                    }
                }
            }

            override fun onLetterTouching(touching: Boolean) {
                binding.quickSideBarTipsView.visibility = if (touching) View.VISIBLE else View.INVISIBLE
            }
        })

    }

    private fun itemClickEvent(data: WithdrawCoinBean) {
        if (isNeedResult) {
            val intent = Intent()
            intent.putExtra("data", data)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val bundle = Bundle()
            bundle.putString("coin_name", data.coin_name)
            bundle.putParcelable("coin", data)
            // If permission data has not arrived yet, the value is null and the click does
            // nothing.
            viewModel.depositPermissionData.value?.run {
                if (!BaseUtils.isEmptyList(notSatisfiedCondition)) {
                    // Only this condition stops the user with a dialog; any other unmet condition
                    // still leads to the chain screen.
                    if (this@run.notSatisfiedCondition.contains("REALNAME_NOT_FINISH")) {
                        val msg = getString(R.string.text_d_and_w_tips)
                        val tips = getString(R.string.text_d_and_w_verification)
                        BottomDialog.getInstance(tips, msg).show(supportFragmentManager, "Confirm_Info_Bottom")
                    } else {
                        saveData(data)
                        jumpToActivity(SelectDepositChainActivity::class.java, bundle)
                    }
                } else {
                    saveData(data)
                    jumpToActivity(SelectDepositChainActivity::class.java, bundle)
                }

            }
        }

    }

    private fun findCoin(coinName: String?): WithdrawCoinBean? {
        return viewModel.depositCoinListFlow.value?.find { it?.coin_name == coinName }
    }


    private fun refreshHistory() {
        val historyJson = LocalData.searchCoinHistory
        if (historyJson.isEmpty()) {
            binding.clHistory.gone()
            historyList.clear()
        } else {
            binding.clHistory.visibility()
            // Replaces historyList with the parsed list, so later saveData calls work on what was
            // stored.
            historyList = Gson().fromJson(
                LocalData.searchCoinHistory,
                object : TypeToken<ArrayList<WithdrawCoinBean>>() {}.type
            )
        }
        // Sets up a four-column grid and reattaches the adapter on every refresh.
        BaseUtils.initGridRecyclerView(this, binding.textRecyclerview, 4)
        binding.textRecyclerview.adapter = coinHistoryAdapter
        coinHistoryAdapter.setNewData(historyList)
    }

    // Moves the coin to the front of the search history and stores at most 20 entries
    fun saveData(data: WithdrawCoinBean) {
        // Drops an entry with the same coin_name so the coin appears once; with history BTC, ETH,
        // USDT, picking ETH gives ETH, BTC, USDT.
        historyList.find { it.coin_name == data.coin_name }?.let {
            historyList.remove(it)
        }
        historyList.add(0, data)
        // Only the first 20 entries are stored, while the list in memory keeps every entry until
        // refreshHistory parses the stored JSON again.
        LocalData.searchCoinHistory = Gson().toJson(historyList.take(20))
    }

    override fun onResume() {
        super.onResume()
        // Both run on every resume, so returning from the chain screen shows the coin that was
        // just saved and fresh permission data.
        viewModel.getCheckDepositCondition()
        refreshHistory()
    }
}
