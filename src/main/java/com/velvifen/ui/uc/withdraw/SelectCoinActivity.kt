/*
 * Shows the coins available for withdrawal, lets the user narrow them by typing, and hands the
 * tapped coin onward. The view model's getWithdrawCoin fills withdrawCoinListFlow, and a
 * lifecycle-bound collector pushes each list into SelectCoinAdapter. The search box filters the
 * flow's current value by a case-insensitive substring of coin_name. A tap either returns the coin
 * to the caller under "data" when isSelect is set, or opens SelectChainActivity with it under
 * "coin"; the screen closes in both cases.
 */
package com.velvifen.ui.uc.withdraw

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityUcSelectCoinBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

/**
 * 提现
 */
class SelectCoinActivity : BaseActivity() {

    private val binding by lazy { ActivityUcSelectCoinBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        UCViewModel()
    }
    val adapter by lazy { SelectCoinAdapter() }

    /**
     * Without the extra this is false, so a tap goes on to chain selection instead of returning a
     * result.
     */
    private val isSelect by lazy { intent.getBooleanExtra(KEY_ISSELECT, false) }
    companion object {
        const val KEY_ISSELECT = "isSelect"
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recyclerCoin.adapter = adapter
        binding.tvCancle.onClick {
            finish()
        }
        binding.searchView.onTextInputListener {
            // Filtering reads the flow's value rather than the adapter, so an empty query restores
            // the full list; "usd" matches "USDT".
            val sampleDataList =
                if (it.isNotEmpty()) viewModel.withdrawCoinListFlow.value?.filter { item->
                    item?.coin_name?.uppercase()?.contains(it.uppercase()) == true
            } else viewModel.withdrawCoinListFlow.value
            adapter.setNewData(sampleDataList)
        }
        viewModel.getWithdrawCoin()
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            if (isSelect){
                val intent  = Intent()
                intent.putExtra("data",data)
                setResult(RESULT_OK,intent)
            }else{
                val bundle = Bundle()
                bundle.putParcelable("coin",data)
                jumpToActivity(SelectChainActivity::class.java,bundle)
            }
            finish()
        }

        lifecycleScope.launch {
            viewModel.withdrawCoinListFlow.flowWithLifecycle(lifecycle).collect {
             // Each emission replaces the adapter data and drops any search filter.
             adapter.setNewData(it)
            }
        }
    }
}
