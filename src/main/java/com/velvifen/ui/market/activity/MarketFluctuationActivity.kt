/*
 * Lists the market's top movers: initViews attaches a FluctuationsAdapter, asks
 * MarketChanceViewModel to load the movers, then hands every emission of marketMovesListFlow to
 * the adapter.
 */
package com.velvifen.ui.market.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMarketFluctuationBinding
import com.velvifen.ui.market.FluctuationsAdapter
import com.velvifen.viewmodel.MarketChanceViewModel

// 买卖机会-市场波动
class MarketFluctuationActivity: BaseActivity() {

    private val binding by lazy {
        ActivityMarketFluctuationBinding.inflate(layoutInflater)
    }

    val adapter by lazy {
        FluctuationsAdapter()
    }

    private val viewModel by lazy {
        MarketChanceViewModel()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter

        viewModel.getMarketTopMovers()

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least started and restarts
            // collection when it returns, so updates reach the list only in that state.
            viewModel.marketMovesListFlow.flowWithLifecycle(lifecycle).collect {
                adapter.setNewData(it)
            }
        }
    }

}
